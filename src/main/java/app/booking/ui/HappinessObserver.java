/*
 * Shows an applied happiness voucher on the landing sheet. For each non-null code it reveals the
 * layout's info button, then passes the code and the view model's voucherAmount as text to
 * showApplied. A null code changes nothing, so a voucher already shown stays shown.
 */
package app.booking.ui;

import com.telsanor.barbeque.activity.booking.BookLandingSheet;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import app.databinding.AbstractScreenBinding;
import app.viewmodel.BookLandingViewModel;

public final class HappinessObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookLandingSheet sheet;

    public HappinessObserver(BookLandingSheet bookLandingSheet) {
        super(1);
        this.sheet = bookLandingSheet;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            BookLandingSheet bookLandingSheet = this.sheet;
            AbstractScreenBinding abstractScreenBinding3 = bookLandingSheet.binding;
            if (abstractScreenBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // binding is read again before each use; if binding is unset,
            // UninitializedPropertyAccessException is thrown before any view changes.
            abstractScreenBinding3.secondaryView.happinessApplyLayout.showInfoButton();
            AbstractScreenBinding abstractScreenBinding4 = bookLandingSheet.binding;
            if (abstractScreenBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            HappinessApplyLayout happinessApplyLayout = abstractScreenBinding4.secondaryView.happinessApplyLayout;
            BookLandingViewModel addressViewModel2 = bookLandingSheet.viewModel;
            if (addressViewModel2 != null) {
                // String.valueOf gives showApplied the amount's text form; viewModel must be
                // assigned by now, or the info button is already showing when the call throws.
                happinessApplyLayout.showApplied(str, String.valueOf(addressViewModel2.voucherAmount));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

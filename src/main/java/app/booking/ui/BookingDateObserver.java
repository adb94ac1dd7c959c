/*
 * Selects the booking date control that matches each DateType value the sheet observes, but only
 * while the view model's dateSelectionEnabled holds TRUE. It reads the sheet's viewModel and
 * binding on every call, so both must be assigned before the first value arrives.
 */
package app.booking.ui;

import app.databinding.AbstractScreenBinding;
import app.viewmodel.BookLandingViewModel;
import com.telsanor.barbeque.activity.booking.BookLandingSheet;

public final class BookingDateObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BookLandingSheet sheet;

    public BookingDateObserver(BookLandingSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override // oi.l_2
    public final Object invoke(Object obj) {
        BookLandingViewModel.DateType dateType = (BookLandingViewModel.DateType) obj;
        BookLandingSheet bookLandingSheet = this.sheet;
        // viewModel must already be assigned; otherwise the call throws
        // UninitializedPropertyAccessException before any view is touched.
        BookLandingViewModel addressViewModel2 = bookLandingSheet.viewModel;
        if (addressViewModel2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // areEqual against Boolean.TRUE means a null or false flag leaves every control unchanged.
        if (kotlin.jvm.internal.Intrinsics.areEqual(addressViewModel2.dateSelectionEnabled.getValue(), Boolean.TRUE)) {
            if (dateType == BookLandingViewModel.DateType.DATE_TODAY) {
                AbstractScreenBinding abstractScreenBinding5 = bookLandingSheet.binding;
                if (abstractScreenBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractScreenBinding5.primaryView.radioOne.setChecked(true);
            } else if (dateType != null && dateType.ordinal() == 1) {
                // second constant of DateType
                AbstractScreenBinding abstractScreenBinding7 = bookLandingSheet.binding;
                if (abstractScreenBinding7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractScreenBinding7.primaryView.radioTwo.setChecked(true);
            } else {
                AbstractScreenBinding abstractScreenBinding6 = bookLandingSheet.binding;
                if (abstractScreenBinding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractScreenBinding6.primaryView.datePicker.setSelection(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

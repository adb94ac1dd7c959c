/*
 * Makes the cancel dialog's action button visible when given true. False leaves the button exactly
 * as it is, so this handler never hides it. A null flag or a missing binding throws.
 */
package app.booking.ui;

import app.databinding.CancelDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ShowSectionHandler extends Lambda implements Function1 {
    public final CancelBookingFragment dialog;

    public ShowSectionHandler(CancelBookingFragment cancelBookingFragment) {
        super(1);
        this.dialog = cancelBookingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNull(bool);
        // Works alongside RefundSuccessHandler, which hides and re-enables this same button.
        if (bool.booleanValue()) {
            CancelDialogBinding cancelDialogBinding = this.dialog.binding;
            Intrinsics.checkNotNull(cancelDialogBinding);
            cancelDialogBinding.actionButton.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}

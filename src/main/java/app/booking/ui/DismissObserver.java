/*
 * Closes the cancellation sheet when it receives true. It hides the progress bar, tells the cancel
 * listener that cancelling failed if one is set, and then dismisses the sheet. False does nothing,
 * and a null value fails the check. The binding must still be non-null when true arrives.
 */
package app.booking.ui;

import app.databinding.CancelDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class DismissObserver extends Lambda implements Function1 {
    public final CancelBookingFragment fragment;

    public DismissObserver(CancelBookingFragment cancellationBottomSheet) {
        super(1);
        this.fragment = cancellationBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNull(value);
        if (value) {
            CancelBookingFragment cancellationBottomSheet = this.fragment;
            CancelDialogBinding cancelDialogBinding = cancellationBottomSheet.binding;
            Intrinsics.checkNotNull(cancelDialogBinding);
            cancelDialogBinding.progressBar.setVisibility(View.GONE);
            if (cancellationBottomSheet.cancelListener != null) {
                cancellationBottomSheet.cancelListener.onCancelFailed();
            }
            cancellationBottomSheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a successful refund in the cancel dialog by switching it from the time details to the
 * reason details. On true it hides the time section and the action button, shows the reason
 * section, stops the progress bar, re-enables the action button and records a refund success
 * event. On false nothing is touched, and the progress bar keeps its current state.
 */
package app.booking.ui;

import android.util.Log;

import com.telsanor.barbeque.R;

import app.databinding.CancelDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class RefundSuccessHandler extends Lambda implements Function1 {
    public final CancelBookingFragment dialog;

    public RefundSuccessHandler(CancelBookingFragment cancelBookingFragment) {
        super(1);
        this.dialog = cancelBookingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null flag throws before any view changes.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            CancelDialogBinding cancelDialogBinding = this.dialog.binding;
            // The binding is checked again before each change. A null binding throws, and any
            // earlier changes stay applied.
            Intrinsics.checkNotNull(cancelDialogBinding);
            cancelDialogBinding.timeDetails.root.setVisibility(View.GONE);
            CancelDialogBinding cancelDialogBinding2 = this.dialog.binding;
            Intrinsics.checkNotNull(cancelDialogBinding2);
            cancelDialogBinding2.reasonDetails.getRoot().setVisibility(View.VISIBLE);
            CancelDialogBinding cancelDialogBinding3 = this.dialog.binding;
            Intrinsics.checkNotNull(cancelDialogBinding3);
            cancelDialogBinding3.actionButton.setVisibility(View.GONE);
            CancelDialogBinding cancelDialogBinding4 = this.dialog.binding;
            Intrinsics.checkNotNull(cancelDialogBinding4);
            cancelDialogBinding4.progressBar.setVisibility(View.GONE);
            CancelDialogBinding cancelDialogBinding5 = this.dialog.binding;
            Intrinsics.checkNotNull(cancelDialogBinding5);
            // The button is enabled while it is still hidden, so when ShowSectionHandler later
            // makes it visible it can already be tapped.
            cancelDialogBinding5.actionButton.setEnabled(true);
            CancelBookingFragment cancelBookingFragment = this.dialog;
            String string = cancelBookingFragment.getString(R.string.booking_refund_status);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = cancelBookingFragment.getString(R.string.booking_refund_success_value);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = cancelBookingFragment.getString(R.string.booking_event);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The arguments are the refund status label, the success value, the literal "value"
            // and the success value again.
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(string, string2, "value", string2);
            Log.d("FIREBASE_EVENTS", "setEvent: " + string3);
        }
        return Unit.INSTANCE;
    }
}

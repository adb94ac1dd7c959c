/*
 * Handles the refund failure flag in the cancel dialog. The progress bar is hidden on every call,
 * before the flag is read. On true the dialog is dismissed and a refund event is recorded with the
 * refund failure value. On false the dialog stays open with its spinner gone.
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

public final class RefundFailureHandler extends Lambda implements Function1 {
    public final CancelBookingFragment dialog;

    public RefundFailureHandler(CancelBookingFragment cancelBookingFragment) {
        super(1);
        this.dialog = cancelBookingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        CancelDialogBinding cancelDialogBinding = this.dialog.binding;
        // A missing binding throws before anything else; a null flag throws only after the
        // progress bar is hidden.
        Intrinsics.checkNotNull(cancelDialogBinding);
        cancelDialogBinding.progressBar.setVisibility(View.GONE);
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            this.dialog.dismiss();
            CancelBookingFragment cancelBookingFragment = this.dialog;
            String string = cancelBookingFragment.getString(R.string.booking_refund_status);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = cancelBookingFragment.getString(R.string.booking_refund_failure_value);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = cancelBookingFragment.getString(R.string.booking_event);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // Passes the status label, the value string, the literal "value" and the value string
            // again; the event-name string only goes to the debug log.
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEventNamedByValue2(string, string2, "value", string2);
            Log.d("FIREBASE_EVENTS", "setEvent: " + string3);
        }
        return Unit.INSTANCE;
    }
}

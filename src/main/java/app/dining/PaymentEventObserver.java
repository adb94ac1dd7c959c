/*
 * Reacts to LiveData values for a DinningPaymentSheet, with kind choosing the branch. Kind 0 logs
 * an analytics event built from string resources. Any other kind takes a Bundle and, when it is
 * non-null, opens a VoucherSelectionSheet under the sheet's child fragment manager with the
 * payment sheet as its listener.
 */
package app.dining;

import android.os.Bundle;
import android.util.Log;

import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.Observer;
import androidx.activity.ActivityHelper;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.booking.ui.VoucherSelectionSheet;

public final class PaymentEventObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    public PaymentEventObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // The event value comes from the name resource, and both go to
                // FirebaseEvents.logEvent under a "value" key before the logcat echo.
                String eventCode = ActivityHelper.getString(R.string.event_code_ap09);
                String eventName = ActivityHelper.getString(R.string.event_name_ap09);
                String eventValue = ActivityHelper.getString(R.string.event_name_ap09);
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                DinningPaymentViewModel dinningPaymentViewModel = dinningPaymentSheet.viewModel;
                if (dinningPaymentViewModel != null) {
                    Intrinsics.throwUninitializedPropertyAccessException("razorPayModel");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null Bundle opens nothing.
                if (bundle != null) {
                    VoucherSelectionSheet voucherSelectionSheet = new VoucherSelectionSheet();
                    // Arguments are set before show, so the new sheet already has them when it is
                    // added; the class name serves as the fragment tag.
                    voucherSelectionSheet.setArguments(bundle);
                    voucherSelectionSheet.show(dinningPaymentSheet.getChildFragmentManager(), VoucherSelectionSheet.class.getName());
                    voucherSelectionSheet.setListener(dinningPaymentSheet);
                    return;
                }
                return;
        }
    }
}

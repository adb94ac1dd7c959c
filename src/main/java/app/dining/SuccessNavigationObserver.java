/*
 * Reacts to Boolean LiveData values for a DinningPaymentSheet, with kind choosing the branch. Kind
 * 0 disables the first coupon layout whenever a value arrives. Any other kind ends the payment
 * flow: true logs one analytics event, opens SuccessActivity with AFTER_DINNING and dismisses the
 * sheet, while false logs a different event and leaves the sheet open.
 */
package app.dining;

import app.databinding.DiningPaymentBinding;
import app.databinding.DinningPaymentChildLayoutBinding;

import android.content.Intent;
import android.util.Log;

import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.Observer;
import androidx.activity.ActivityHelper;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.SuccessActivity;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessNavigationObserver implements Observer {
    /** Selects which observed value this instance handles. */
    public final int kind;
    public final DinningPaymentSheet sheet;

    public SuccessNavigationObserver(DinningPaymentSheet dinningPaymentSheet, int i) {
        this.kind = i;
        this.sheet = dinningPaymentSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        DinningPaymentChildLayoutBinding summaryBinding;
        CouponApplyLayout couponApplyLayout;
        int kind = this.kind;
        DinningPaymentSheet dinningPaymentSheet = this.sheet;
        switch (kind) {
            case 0:
                // The Boolean is not read, so false disables the layout just as true does.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                DiningPaymentBinding diningPaymentBinding = dinningPaymentSheet.binding;
                if (!(diningPaymentBinding == null || (summaryBinding = diningPaymentBinding.summaryInclude) == null || (couponApplyLayout = summaryBinding.couponLayout) == null)) {
                    couponApplyLayout.disableCoupon();
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(dinningPaymentSheet, "this$0");
                // A null Boolean throws NullPointerException here, before either event is logged.
                Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    String eventCode = ActivityHelper.getString(R.string.event_code_ap10a);
                    String eventName = ActivityHelper.getString(R.string.event_name_ap10a);
                    String eventValue = ActivityHelper.getString(R.string.event_name_ap10a);
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                    // The Intent is built from getActivity and started through the sheet, which
                    // must still be attached, so dismiss comes after startActivity.
                    Intent intent = new Intent(dinningPaymentSheet.getActivity(), SuccessActivity.class);
                    // The success_screen_type extra carries the AFTER_DINNING enum value to
                    // SuccessActivity.
                    intent.putExtra("success_screen_type", SuccessActivity.SuccessScreenType.AFTER_DINNING);
                    dinningPaymentSheet.startActivity(intent);
                    dinningPaymentSheet.dismiss();
                    return;
                }
                // On false only the second event is logged; there is no navigation and the sheet
                // stays open.
                String eventCode = ActivityHelper.getString(R.string.event_code_ap10b);
                String eventName = ActivityHelper.getString(R.string.event_name_ap10b);
                String eventValue = ActivityHelper.getString(R.string.event_name_ap10b);
                FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
                Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
                return;
        }
    }
}

package upi;

import com.razorpay.ApplicationDetails;
import com.razorpay.RzpUpiSupportedAppsCallback;
import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;

import java.util.List;

/**
 * Receives the UPI apps on the phone for the checkout screen: keeps them on its view model and
 * shows the UPI-app list (or hides it when there is none).
 */
public final class UpiAppsCallback implements RzpUpiSupportedAppsCallback {
    public final CustomPaymentActivity activity;
    public final int kind;

    public UpiAppsCallback(CustomPaymentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceiveUpiSupportedApps(List<ApplicationDetails> list) {
        if (list != null) {
            activity.paymentViewModel.applicationDetails = list;
        }
        CustomPaymentActivity.observeUpiApps(activity);
    }
}

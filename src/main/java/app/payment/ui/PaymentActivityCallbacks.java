/*
 * Dialog callback that closes the payment activity whether the dialog is confirmed or dismissed.
 */
package app.payment.ui;

import com.telsanor.barbeque.activity.razorpay.PaymentActivity;

import app.dialog.DialogCallback;

public final class PaymentActivityCallbacks implements DialogCallback {
    public final PaymentActivity activity;

    public PaymentActivityCallbacks(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public final void onConfirm() {
        this.activity.finish();
    }

    /**
     * Same effect as onConfirm, so leaving the dialog either way ends the activity.
     */
    public final void onDismiss() {
        this.activity.finish();
    }
}

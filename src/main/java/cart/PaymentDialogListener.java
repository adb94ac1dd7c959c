package cart;

import com.telsanor.barbeque.sharedcode.Interfaces.CartPaymentSuccessListener;

import app.dialog.DialogCallback;

/**
 * Reports a cancelled payment dialog as a failed payment; dismissing reports nothing.
 */
public final class PaymentDialogListener implements DialogCallback {
    public final MyCartBottomSheet bottomSheet;

    public PaymentDialogListener(MyCartBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onCancel() {
        CartPaymentSuccessListener cartPaymentSuccessListener = bottomSheet.paymentListener;
        // A sheet without a payment listener ignores the cancel.
        if (cartPaymentSuccessListener != null) {
            cartPaymentSuccessListener.onPaymentFailed();
        }
    }

    public final void onDismiss() {
    }
}

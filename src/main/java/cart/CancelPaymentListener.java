/*
 * Treats a cancelled dialog as a failed cart payment: onCancel tells the bottom sheet's
 * paymentListener, if one is set, and onDismiss does nothing.
 */
package cart;

import com.telsanor.barbeque.sharedcode.Interfaces.CartPaymentSuccessListener;

import app.dialog.DialogCallback;

public final class CancelPaymentListener implements DialogCallback {
    public final MyCartBottomSheet bottomSheet;

    public CancelPaymentListener(MyCartBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onCancel() {
        // The listener is read at cancel time, not at construction.
        CartPaymentSuccessListener cartPaymentSuccessListener = bottomSheet.paymentListener;
        if (cartPaymentSuccessListener != null) {
            cartPaymentSuccessListener.onPaymentFailed();
        }
    }

    public final void onDismiss() {
    }
}

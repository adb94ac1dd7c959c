/*
 * DialogCallback in which confirm and cancel both do nothing, for dialogs that need no reaction to
 * either choice.
 */
package delivery.cart;

import app.dialog.DialogCallback;

public final class NoOpListener implements DialogCallback {
    @Override
    public final void onConfirm() {
    }
    
    @Override
    public final void onCancel() {
    }
}

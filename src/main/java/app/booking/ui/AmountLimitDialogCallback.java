package app.booking.ui;

import app.dialog.DialogCallback;

/**
 * Both callbacks do nothing; the limit dialog only informs.
 */
public final class AmountLimitDialogCallback implements DialogCallback {

    @Override
    public final void onConfirm() {
    }

    public final void onDismiss() {
    }
}

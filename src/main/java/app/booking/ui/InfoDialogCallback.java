package app.booking.ui;

import app.dialog.DialogCallback;

/**
 * Both callbacks do nothing; the amount-limit and voucher-info dialogs only inform.
 */
public final class InfoDialogCallback implements DialogCallback {

    @Override
    public final void onConfirm() {
    }

    public final void onDismiss() {
    }
}

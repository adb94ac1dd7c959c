package app.booking.ui;

import app.dialog.DialogCallback;

/**
 * Both callbacks do nothing; the info dialog only informs.
 */
public final class VoucherInfoDialogCallback implements DialogCallback {

    @Override
    public final void onConfirm() {
    }

    public final void onDismiss() {
    }
}

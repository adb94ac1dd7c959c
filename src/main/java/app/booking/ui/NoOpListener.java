/*
 * Dialog callback that ignores both confirm and cancel.
 */
package app.booking.ui;

import app.dialog.DialogCallback;

public final class NoOpListener implements DialogCallback {
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}

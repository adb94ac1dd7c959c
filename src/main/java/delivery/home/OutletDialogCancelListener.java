package delivery.home;

import android.content.DialogInterface;

/**
 * Cancel listener of the delivery home's no-outlet dialog: a cancelled dialog is dropped, so the
 * next no-outlet alert builds a fresh one.
 */
public final class OutletDialogCancelListener implements DialogInterface.OnCancelListener {
    public final DeliveryHomeFragment fragment;

    public OutletDialogCancelListener(DeliveryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.setNoOutletDialog(null);
    }
}

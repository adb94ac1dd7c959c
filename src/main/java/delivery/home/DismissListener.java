/*
 * Shows the owning DeliveryHomeFragment's no-outlet alert whenever the dialog this listener is
 * attached to gets cancelled, rather than dismissed in code.
 */
package delivery.home;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class DismissListener implements DialogInterface.OnCancelListener {

    public final DeliveryHomeFragment fragment;

    public DismissListener(@NonNull DeliveryHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.displayNoOutletAlert();
    }
}

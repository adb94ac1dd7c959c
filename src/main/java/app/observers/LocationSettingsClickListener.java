/*
 * Acts as a dialog button listener that opens the system location settings screen from one of
 * three hosts chosen by `type`: a BaseActivity for 0, the address-search fragment for 1, and the
 * delivery home fragment for any other value. The constructor takes the owner before the type, the
 * reverse of ClickHandler's argument order.
 */
package app.observers;

import android.content.DialogInterface;
import android.content.Intent;

import com.telsanor.barbeque.activity.BaseActivity;

import delivery.DeliveryAddressSearchFragment;
import delivery.home.DeliveryHomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;

    public LocationSettingsClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object owner = this.owner;
        // The button index `which` is ignored, so any button wired to this listener opens
        // settings.
        switch (type) {
            case 0:
                BaseActivity activity = (BaseActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 1:
                DeliveryAddressSearchFragment searchFragment = (DeliveryAddressSearchFragment) owner;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                // Settings open only while the fragment is attached to an activity; otherwise the
                // click does nothing.
                if (searchFragment.getActivity() != null) {
                    searchFragment.startActivity(intent);
                    return;
                }
                return;
            // Any type other than 0 or 1 treats the owner as the delivery home fragment.
            default:
                DeliveryHomeFragment homeFragment = (DeliveryHomeFragment) owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
        }
    }
}

/*
 * Observes a Boolean LiveData value for a DeliveryCartFragment and chooses its reaction from the
 * mode fixed at construction. In mode 0 a true value shows a long toast asking for an address. In
 * any other mode the fragment's progress dialog is cancelled first, and a true value then adds a
 * BookingResultFragment into the intermediate container through the activity's fragment manager.
 * Both paths read the owning fragment, so it should still be attached when a value arrives.
 */
package delivery.cart;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.telsanor.barbeque.R;

import app.flow.BookingResultFragment;

public final class CartObserver implements Observer {
    /**
     * 0 selects the address-toast branch; any other value, not only 1, falls to the default
     * booking-result branch.
     */
    public final int mode;
    public final DeliveryCartFragment owner;

    public CartObserver(DeliveryCartFragment deliveryCartFragment, int i) {
        this.mode = i;
        this.owner = deliveryCartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FragmentManager supportFragmentManager;
        int i = this.mode;
        DeliveryCartFragment deliveryCartFragment = this.owner;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                // A null emission throws NullPointerException here, while false is ignored.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Toast.makeText(deliveryCartFragment.requireContext(), "Add address to continue", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                // Cancelled before the value is checked, so the spinner closes on both a true and
                // a false result.
                Dialog dialog = deliveryCartFragment.progressDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool2);
                if (bool2.booleanValue()) {
                    FragmentActivity activity = deliveryCartFragment.getActivity();
                    // When the fragment is detached, getActivity returns null, so no transaction
                    // exists and the result fragment is built but never shown.
                    if (activity != null) {
                        supportFragmentManager = activity.getSupportFragmentManager();
                    } else {
                        supportFragmentManager = null;
                    }
                    FragmentTransaction transaction = null;
                    if (supportFragmentManager != null) {
                        transaction = supportFragmentManager.beginTransaction();
                    }
                    Fragment bookingResultFragment = new BookingResultFragment();
                    Bundle bundle = new Bundle();
                    // The arguments hand the result fragment the cart fragment's class name and a
                    // delivery_cart flag of true.
                    bundle.putString("fragment_name", DeliveryCartFragment.class.getName());
                    bundle.putBoolean("delivery_cart", true);
                    bookingResultFragment.setArguments(bundle);
                    if (transaction != null) {
                        // add keeps whatever is already in the container and stacks the result
                        // screen on top instead of replacing it.
                        transaction.add(R.id.intermediateContainer, bookingResultFragment);
                    }
                    if (transaction != null) {
                        transaction.commit();
                    }
                    return;
                }
                return;
        }
    }
}

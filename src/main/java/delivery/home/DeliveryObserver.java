/*
 * Reacts to two kinds of LiveData changes for the delivery home fragment, chosen by kind. Kind 0
 * takes a Boolean and, on false, cancels the fragment's progress dialog if it is showing. Any
 * other kind takes an Item: an item with options is stored in AppState.selectedItem and opened in
 * a selection sheet, and an item without options goes straight to the cart.
 */
package delivery.home;

import app.session.AppState;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemFragment;
import com.telsanor.barbeque.model.Item;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryObserver implements Observer {
    /**
     * Fixed at construction and selects which branch of onChanged runs, so the value must match
     * the type the observed LiveData emits.
     */
    public final int kind;
    public final DeliveryHomeFragment fragment;

    public DeliveryObserver(DeliveryHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        int i = this.kind;
        DeliveryHomeFragment fragment = this.fragment;

        switch(i) {
            case 0:
                Boolean it = (Boolean) state;
                int code = DeliveryHomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unboxing the Boolean means the observed value must not be null. A true value
                // leaves the dialog as it is.
                if (it == false) {
                    Dialog dialog = fragment.progressDialog;
                    // Throws if the fragment has not created its progress dialog yet, even though
                    // only a showing dialog would be cancelled.
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                        throw null;
                    }

                    if (dialog.isShowing()) {
                        Dialog shownDialog = fragment.progressDialog;
                        if (shownDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                            throw null;
                        }
                        shownDialog.cancel();
                    }
                }
                break;

            default:
                Item item = (Item) state;
                code = DeliveryHomeFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!item.getOptions().isEmpty()) {
                    // The sheet takes the item from this shared field, so it is set before the
                    // sheet is created and shown.
                    AppState.selectedItem = item;
                    DeliverySelectedItemFragment sheetFragment = new DeliverySelectedItemFragment();
                    // The home fragment listens for cart changes made in the sheet.
                    sheetFragment.cartItemsListener = fragment;
                    FragmentActivity activity = fragment.getActivity();
                    // With no attached activity or fragment manager the sheet is not shown, though
                    // selectedItem has already been set.
                    if (activity != null) {
                        FragmentManager fm = activity.getSupportFragmentManager();
                        if (fm != null) {
                            sheetFragment.show(fm, sheetFragment.getTag());
                        }
                    }

                } else {
                    // An item with an empty options list skips the sheet entirely.
                    fragment.getViewModel().addItemToCart(item);
                    break;
                }

        }
    }
}

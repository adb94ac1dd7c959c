/*
 * Handles clicks in a saved address's popup menu for delete and edit. The address is looked up in
 * the holder's live list at the holder's adapter position. Delete marks the view model, logs an
 * analytics event and launches DeleteAddressCoroutine in the view model's scope; edit starts an
 * EditAddressCoroutine for the same address. The listener holds only the holder, so the address is
 * read when the item is clicked, not when the menu opens.
 */
package delivery.home;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Address;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final AddressListAdapter.AddressViewHolder holder;

    public AddressMenuItemListener(AddressListAdapter.AddressViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AddressListAdapter.AddressViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        int id = menuItem.getItemId();
        List<Address> addresses = holder.addresses;
        AddressViewModel viewModel = holder.viewModel;

        // Item ids other than delete and edit fall through both branches and do nothing.
        if (id == R.id.delete) {
            // The position indexes the adapter's current list, and it is -1 when the holder is
            // detached, which throws here.
            Address address = addresses.get(holder.getAdapterPosition());
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(address, "address");
            // The flag is set before the event is logged and before the delete coroutine is
            // launched.
            viewModel.initialized = true;
            MainApplication appContext = MainApplication.appContext;
            String code = androidx.activity.ActivityHelper.getString(R.string.event_code_ma04);
            String name = androidx.activity.ActivityHelper.getString(R.string.event_name_ma04);
            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ma04);
            // The same string resource is read twice, so name and eventName carry the same text;
            // eventName is also written to the debug log.
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(code, name, "value", name, eventName);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventName));
            // viewModelScope ties the delete to the view model's lifetime, so clearing the view
            // model cancels work still running.
            text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                    (scope, continuation) -> new DeleteAddressCoroutine(viewModel, address).execute(continuation), 3);
        } else if (id == R.id.edit) {
            Address address = addresses.get(holder.getAdapterPosition());
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(address, "address");
            ua.b_2.j0(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new EditAddressCoroutine(viewModel, address, null), 3);
        }

        // Returns false for every item, including those handled above.
        return false;
    }
}

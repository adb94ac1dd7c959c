/*
 * Binds the address-list screen to a DeliveryAddressViewModel. The two recycler views receive the
 * view model's serviceable and unserviceable address adapters, and the header row gets a click
 * callback. Setters and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and applies only the parts they mark. A
 * header click comes back through _internalCallbackOnClick, which logs an event and posts TRUE to
 * the view model's addAddressClicked.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;

import delivery.cart.AddressListAdapter;
import delivery.cart.DeliveryAddressViewModel;
import delivery.cart.SelectableAddressAdapter;

public final class AddressListFragmentBindingImpl extends AddressListFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    /**
     * Gives each layout id that has no binding expression its own slot in the mapBindings array;
     * slots 0 to 3 are the root and the three bound views, so 16 slots are needed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.select_an_address, 6);
        sViewsWithIds.put(R.id.header_divider, 7);
        sViewsWithIds.put(R.id.plus_icon, 8);
        sViewsWithIds.put(R.id.addAddressButton, 9);
        sViewsWithIds.put(R.id.address_divider, 10);
        sViewsWithIds.put(R.id.no_address_layout, 11);
        sViewsWithIds.put(R.id.no_address_text, 12);
        sViewsWithIds.put(R.id.scrollLayout, 13);
        sViewsWithIds.put(R.id.deliversTo, 14);
        sViewsWithIds.put(R.id.doesNotDeliversTo, 15);
    }
    // listeners
    public final com.telsanor.barbeque.generated.callback.OnClickListener mCallback1;

    public AddressListFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AddressListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.header.setTag(null);
        this.recyclerTop.setTag(null);
        this.recyclerBottom.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass installs the header listener and reads the
        // adapters, which stay null until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the view-model bit, so the next pass refreshes the adapters but does not
            // touch the header listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the view model never cause a rebind
        // on their own; only setViewModel or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs mid-pass
            // raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableAddressAdapter selectableAddressAdapter = null;
        DeliveryAddressViewModel viewModel = this.mViewModel;
        AddressListAdapter addressListAdapter = null;

        // Example: after the constructor and setViewModel the flags are 0x3, so the 0x3 mask
        // matches and both adapters are read, or they stay null for a null view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.serviceableAddressAdapter
                    selectableAddressAdapter = viewModel.serviceableAddressAdapter;
                    // read viewModel.unserviceableAddressAdapter
                    addressListAdapter = viewModel.unserviceableAddressAdapter;
                }
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass or after a
        // full invalidate, never on a plain view-model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.header.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerTop.setAdapter(selectableAddressAdapter);
            this.recyclerBottom.setAdapter(addressListAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is not checked, since mCallback1, created with id 1, is the only callback
        // routed here; the view model is read once into a local.
        DeliveryAddressViewModel viewModel = this.mViewModel;
        // With no view model set, the click is dropped and no event is logged.
        if (viewModel != null) {
            MainApplication application = MainApplication.instance;
            String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_ca04);
            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_ca04);
            String eventValue = androidx.activity.ActivityHelper.getString(R.string.event_name_ca04);
            androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
            viewModel.addAddressClicked.postValue(Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

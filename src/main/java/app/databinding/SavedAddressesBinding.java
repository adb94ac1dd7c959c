/*
 * Binds the saved-address screen: it hands the view model's addressAdapter to the RecyclerView and
 * routes taps on the header and on titleView to that view model. setAdapter marks a dirty bit and
 * requests a rebind, and executeBindings then swaps the list adapter. Listeners are attached only
 * on full invalidation. Both click ids set isLoaded to true on the view model held at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.home.AddressListAdapter;
import delivery.home.AddressViewModel;

public final class SavedAddressesBinding extends ListContentBinding implements OnClickListener.Listener {
    public static final SparseIntArray sViewsWithIds;

    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    /**
     * Bit 1 is the view model, bit 2 full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBarLayout, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.title, 6);
        sViewsWithIds.put(R.id.top_border, 7);
        sViewsWithIds.put(R.id.plus_icon, 8);
        sViewsWithIds.put(R.id.address_divider, 9);
        sViewsWithIds.put(R.id.no_saved_address, 10);
    }

    public SavedAddressesBinding(DataBindingComponent data, View view) {
        this(data, view, mapBindings(data, view, 11, null, sViewsWithIds));
    }

    private SavedAddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (RelativeLayout) bindings[1],
                (ImageView) bindings[5], (MaterialTextView) bindings[10], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.header.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.listView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The id is the constructor argument, not the field suffix: mCallback2 carries id 1 and is
        // attached to header, and mCallback1 carries id 2 and is attached to titleView.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback1 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setAdapter(AddressViewModel Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AddressListAdapter repository = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressViewModel Adapter = this.adapter;
        // The list adapter is read only when something is dirty and a view model is set. Example:
        // setAdapter(null) gives flags 1, repository stays null, and the RecyclerView's adapter is
        // set to null, so the list shows nothing.
        if (!((dirtyFlags & 3) == 0 || Adapter == null)) {
            repository = Adapter.addressAdapter;
        }
        // This runs after construction through invalidateAll; a later setAdapter leaves the
        // listeners alone, since clicks read this.adapter when they happen.
        if ((dirtyFlags & 2) != 0) {
            this.titleView.setOnClickListener(this.mCallback1);
            this.header.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 3) != 0) {
            this.listView.setAdapter(repository);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 (header) and id 2 (titleView) both set isLoaded to true; nothing happens without a
        // view model or for any other id.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AddressViewModel addressViewModel = this.adapter;
                if (addressViewModel != null) {
                    addressViewModel.isLoaded.setValue(true);
                }
            }
        } else {
            AddressViewModel addressViewModel = this.adapter;
            if (addressViewModel != null) {
                addressViewModel.isLoaded.setValue(true);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

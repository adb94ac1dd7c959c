/*
 * Binds the address list screen to its AddressListViewModel. It locates the layout's views once,
 * then keeps a bit mask of pending work that the setters fill and executeBindings drains. Bit 0x1
 * marks a new view model and bit 0x2 marks a full refresh. executeBindings pushes the model's two
 * adapters into the two RecyclerViews and, on a full refresh, attaches the add-address click
 * listener. Taps come back through _internalCallbackOnClick, which forwards to whichever view
 * model is current at tap time.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class AddressListFragmentBindingImpl extends AddressListFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 3 have no entry here and
        // are found by their layout tags instead; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddAddressCallback;

    public AddressListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags that located slots 1 to 3 and, below, the root, since the lookup is
        // finished.
        this.addAddressLayout.setTag(null);
        this.deliversToRecycler.setTag(null);
        this.doesNotDeliversToRecycler.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mAddAddressCallback = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it no adapter or click listener would be set until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes both masks in executeBindings
                // (0x2 & 0x3 and 0x2 & 0x2 are both non-zero), so every binding runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 routes to setViewModel. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.deliverycart.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.deliverycart.AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the model bit. The next pass reloads the adapters (0x1 & 0x3 is 1) but
            // does not re-set the click listener (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so nothing outside the setters
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A setter that runs during the pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.deliverycart.AddressListViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.deliverycart.AddressListAdapter viewModelAdapter = null;
        com.telsanor.barbeque.deliverymodule.deliverycart.AddressDoesNotDeliverToAdapter viewModelAddressDoesNoDeliverToAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both adapters stay null, so the recyclers below are given null
                // adapters.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.addressDoesNoDeliverToAdapter
                    viewModelAddressDoesNoDeliverToAdapter = viewModel.getAddressDoesNoDeliverToAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.addAddressLayout.setOnClickListener(mAddAddressCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.deliversToRecycler.setAdapter(viewModelAdapter);
            this.doesNotDeliversToRecycler.setAdapter(viewModelAddressDoesNoDeliverToAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsanor.barbeque.deliverymodule.deliverycart.AddressListViewModel viewModel = mViewModel;



        // A tap with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickAddAddress();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

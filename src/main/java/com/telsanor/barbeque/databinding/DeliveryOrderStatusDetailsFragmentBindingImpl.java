/*
 * Concrete binding for the order status details screen: it gives the view model's bill and status
 * item adapters to the two recycler views, and sends clicks on the close icon to the view model.
 * setViewModel sets flag 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock, reattaches the adapters when either bit is set, and installs the click
 * listener only on 0x2. The click handler reads mViewModel at click time.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryOrderStatusDetailsFragmentBindingImpl extends DeliveryOrderStatusDetailsFragmentBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 8; slots 0 to 3 hold the root, the close icon and both
        // recycler views, which are located by tag, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.header_text, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.total, 7);
        sViewsWithIds.put(R.id.total_value, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    public DeliveryOrderStatusDetailsFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeliveryOrderStatusDetailsFragmentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the marker tags that mapBindings used on each view located by tag.
        this.billRecycler.setTag(null);
        this.crossIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusItemRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks, 0x3 and 0x2, so a full invalidation sets the
                // adapters and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; any other id returns false with no change, and a value of the
        // wrong type fails the cast.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryOrderStatusDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryOrderStatusDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a changed adapter in the view model only reaches
        // the recyclers after another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.DeliveryOrderStatusDetailsViewModel viewModel = mViewModel;
        com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryBillRecyclerAdapter viewModelBillAdapter = null;
        com.telsanor.barbeque.deliverymodule.OrderStatusDetailsItemAdapter viewModelOrderStatusItemAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both adapters null, and setAdapter(null) then detaches
                // whatever adapter each recycler had.
                if (viewModel != null) {
                    // read viewModel.billAdapter
                    viewModelBillAdapter = viewModel.getBillAdapter();
                    // read viewModel.orderStatusItemAdapter
                    viewModelOrderStatusItemAdapter = viewModel.getOrderStatusItemAdapter();
                }
        }
        // Example: after setViewModel alone the flags are 0x1; 0x1 & 0x2 = 0 keeps the listener
        // already attached, while 0x1 & 0x3 = 0x1 rebinds both adapters.
        if ((dirtyFlags & 0x2L) != 0) {

            this.crossIcon.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.billRecycler.setAdapter(viewModelBillAdapter);
            this.statusItemRecycler.setAdapter(viewModelOrderStatusItemAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.telsanor.barbeque.deliverymodule.DeliveryOrderStatusDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, a click on the close icon does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickCrossIcon();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

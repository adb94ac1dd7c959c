/*
 * Concrete binding for the order item: it writes the order's state and state info into two text
 * views, and sends clicks on the root layout to the view model. Setters and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only what they cover. The click handler reads the fields at click time, not
 * values cached during binding.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryHomeOrderItemBindingImpl extends DeliveryHomeOrderItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 13 of the bindings array; slots 0 to 2 hold the root
        // and the two text views, which are located by tag, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_image, 3);
        sViewsWithIds.put(R.id.status_time_unit, 4);
        sViewsWithIds.put(R.id.status_time, 5);
        sViewsWithIds.put(R.id.status_time_text, 6);
        sViewsWithIds.put(R.id.track_order, 7);
        sViewsWithIds.put(R.id.star_layout, 8);
        sViewsWithIds.put(R.id.star_unselected_1, 9);
        sViewsWithIds.put(R.id.star_unselected_2, 10);
        sViewsWithIds.put(R.id.star_unselected_3, 11);
        sViewsWithIds.put(R.id.star_unselected_4, 12);
        sViewsWithIds.put(R.id.star_unselected_5, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public DeliveryHomeOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeliveryHomeOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find the root and the two bound text
        // views.
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.statusTextDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: it falls inside both
                // masks, 0x6 and 0x4, that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only ids 44 and 25 are accepted, matching the ids the setters report; any other id
        // returns false with no change, and a value of the wrong type fails the cast.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else if (25 == variableId) {
            setLstOrder((com.telsanor.barbeque.model.LstRunningOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 lies outside both masks in executeBindings, so a new view model refreshes
            // no view; clicks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLstOrder(@Nullable com.telsanor.barbeque.model.LstRunningOrder LstOrder) {
        this.mLstOrder = LstOrder;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so both status texts are rewritten, and 0x2
            // & 0x4 = 0, so the listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        com.telsanor.barbeque.model.LstRunningOrder lstOrder = mLstOrder;
        java.lang.String lstOrderStateInfo = null;
        java.lang.String lstOrderState = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null order leaves both strings null, and null is what the two text views then
                // receive.
                if (lstOrder != null) {
                    // read lstOrder.state_info
                    lstOrderStateInfo = lstOrder.getState_info();
                    // read lstOrder.state
                    lstOrderState = lstOrder.getState();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, lstOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextDescription, lstOrderStateInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        // lstOrder
        com.telsanor.barbeque.model.LstRunningOrder lstOrder = mLstOrder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click do nothing; a null order is still passed on to
        // onClickOrderLayout.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickOrderLayout(lstOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): lstOrder
        flag 2 (0x4L): null
    flag mapping end*/
}

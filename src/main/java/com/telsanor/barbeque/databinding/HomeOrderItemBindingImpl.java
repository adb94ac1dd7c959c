/*
 * Binds a running-order card: it writes the order's state and state info into two text views and
 * sends clicks on the card to the view model along with the current order. mDirtyFlags uses bit
 * 0x1 for the view model, 0x2 for the order and 0x4 for full invalidation. executeBindings
 * refreshes the texts when bit 0x2 or 0x4 is set. It attaches the click listener only on 0x4, so
 * the listener is attached again only after invalidateAll. The listener is built once in the
 * constructor and calls _internalCallbackOnClick, which reads the view model and order when the
 * click happens rather than when binding runs.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

@SuppressWarnings("unchecked")
public class HomeOrderItemBindingImpl extends HomeOrderItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 13 hold views with ids but no binding expression, while slots 0 to 2 hold the
        // root and the two bound status texts.
        sViewsWithIds.put(R.id.star_unselected_1, 9);
        sViewsWithIds.put(R.id.star_unselected_2, 10);
        sViewsWithIds.put(R.id.star_unselected_3, 11);
        sViewsWithIds.put(R.id.star_unselected_4, 12);
        sViewsWithIds.put(R.id.star_unselected_5, 13);
        sViewsWithIds.put(R.id.status_image, 3);
        sViewsWithIds.put(R.id.status_time_unit, 4);
        sViewsWithIds.put(R.id.status_time, 5);
        sViewsWithIds.put(R.id.status_time_text, 6);
        sViewsWithIds.put(R.id.track_order, 7);
        sViewsWithIds.put(R.id.star_layout, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback98;

    public HomeOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size for slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order: for
        // example, slot 5 is statusTime while slot 4 is statusTimeUnit.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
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
        this.orderLayout.setTag(null);
        this.statusText.setTag(null);
        this.statusTextDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first binding pass attaches a non-null click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag that makes executeBindings attach the click listener.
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
        // Unknown ids return false and change nothing; the two accepted ids are the same ones the
        // setters report through notifyPropertyChanged.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.viewmodel.LandingViewModel) variable);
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
    public void setViewModel(@Nullable com.telsanor.barbeque.viewmodel.LandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so this rebind updates no view;
            // the new model takes effect on the next click, when the handler reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLstOrder(@Nullable com.telsanor.barbeque.model.LstRunningOrder LstOrder) {
        this.mLstOrder = LstOrder;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new order refreshes both status texts on the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.viewmodel.LandingViewModel viewModel = mViewModel;
        com.telsanor.barbeque.model.LstRunningOrder lstOrder = mLstOrder;
        java.lang.String lstOrderState = null;
        java.lang.String lstOrderStateInfo = null;

        // The mask 0x6 is the order bit 0x2 plus the invalidate bit 0x4. If only the view model
        // changed, the flags are 0x1, 0x1 & 0x6 is 0, and the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null order leaves both strings null, which clears the two status texts.
                if (lstOrder != null) {
                    // read lstOrder.state
                    lstOrderState = lstOrder.getState();
                    // read lstOrder.state_info
                    lstOrderStateInfo = lstOrder.getState_info();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.orderLayout.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, lstOrderState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextDescription, lstOrderStateInfo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // lstOrder
        com.telsanor.barbeque.model.LstRunningOrder lstOrder = mLstOrder;
        // viewModel
        com.telsanor.barbeque.viewmodel.LandingViewModel viewModel = mViewModel;



        // A click before any view model is set does nothing; the order is passed as it is, even
        // when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOrderLayoutClicked(lstOrder);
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

/*
 * Binds one delivery-history row. It copies the branch name, creation date and item list text from
 * an LstOrder into three text views. It also sends clicks on the row, the order button and the
 * rate-food view to the DeliveryHistoryViewModel, along with fields of that same order. Each
 * setter records a bit in mDirtyFlags and requests a rebind; executeBindings later consumes the
 * bits and updates only the views that depend on them. The click handlers read mLstOrder and
 * mViewModel at the moment of the tap, so a row can show a new order without reinstalling its
 * listeners.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

/**
 * Implementing Listener lets each of the three OnClickListener instances pass its tap to
 * _internalCallbackOnClick together with its own source id.
 */
public class DeliveryHistoryItemBindingImpl extends DeliveryHistoryItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 19 are filled by looking
        // up these ids, while slots 0 to 5 hold the root and the views that receive bound values
        // or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barbeque_nation, 6);
        sViewsWithIds.put(R.id.order_id, 7);
        sViewsWithIds.put(R.id.imageStatus, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.chevron_right, 11);
        sViewsWithIds.put(R.id.order_status, 12);
        sViewsWithIds.put(R.id.foodTypeLayout, 13);
        sViewsWithIds.put(R.id.foodList, 14);
        sViewsWithIds.put(R.id.status, 15);
        sViewsWithIds.put(R.id.food_layout, 16);
        sViewsWithIds.put(R.id.food_rated_layout, 17);
        sViewsWithIds.put(R.id.check_mark, 18);
        sViewsWithIds.put(R.id.foodRated, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks root and fills a 20-slot array of views. The private constructor then
     * hands those views to the base class by position.
     */
    public DeliveryHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DeliveryHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.branchName.setTag(null);
        this.date.setTag(null);
        this.itemsText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderButton.setTag(null);
        this.rateFood.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback82 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.telsanor.barbeque.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings attaches the listeners. Because mask 0x5
        // also contains 0x4, that first pass writes the three texts even if no order is set; they
        // are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value. 0x4 alone
                // already makes every block in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id setLstOrder reports and 44 the id setViewModel reports. Any other id
        // returns false. A value of the wrong type for either id fails the cast with
        // ClassCastException.
        if (25 == variableId) {
            setLstOrder((com.telsanor.barbeque.model.LstOrder) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLstOrder(@Nullable com.telsanor.barbeque.model.LstOrder LstOrder) {
        this.mLstOrder = LstOrder;
        synchronized(this) {
            // Bit 0x1 marks the order as changed; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set, but no block in executeBindings tests it, so changing only the view
            // model updates no views. The click handlers read the new mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.LstOrder lstOrder = mLstOrder;
        com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel viewModel = mViewModel;
        java.lang.String lstOrderCreatedOn = null;
        java.lang.String lstOrderItemsList = null;
        java.lang.String lstOrderBranchName = null;

        // Example: after setLstOrder on a new binding, the flags are 0x4|0x1 = 0x5, so both the
        // text block and the listener block run. A later setLstOrder alone gives 0x1, which
        // matches 0x5 but not 0x4, so only the texts change.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null order the three strings stay null, and the text views are set to
                // null text.
                if (lstOrder != null) {
                    // read lstOrder.created_on
                    lstOrderCreatedOn = lstOrder.getCreated_on();
                    // read lstOrder.items_list
                    lstOrderItemsList = lstOrder.getItems_list();
                    // read lstOrder.branch_name
                    lstOrderBranchName = lstOrder.getBranch_name();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.branchName, lstOrderBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, lstOrderCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsText, lstOrderItemsList);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on a full invalidation rather
        // than on every order change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback81);
            this.orderButton.setOnClickListener(mCallback82);
            this.rateFood.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies the fields into locals once and skips the call when the view model or
        // the order is null, so a tap on an unbound row does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                com.telsanor.barbeque.model.LstOrder lstOrder = mLstOrder;





                // Source 1 is the row root: it passes the order's id and status to onClickOrder.
                if (viewModelJavaLangObjectNull && lstOrder != null) {




                    viewModel.onClickOrder(lstOrder.getOrder_id(), lstOrder.getStatus());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                com.telsanor.barbeque.model.LstOrder lstOrder = mLstOrder;





                // Source 2 is orderButton: only the order id is passed.
                if (viewModelJavaLangObjectNull && lstOrder != null) {




                    viewModel.onClickTrackOrder(lstOrder.getOrder_id());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.telsanor.barbeque.model.LstOrder lstOrder = mLstOrder;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);


                // Source 3 is rateFood: it passes the order id, transaction type and branch name.
                if (viewModelJavaLangObjectNull && lstOrder != null) {



                    viewModel.onClickRateOrder(lstOrder.getOrder_id(), lstOrder.getTransaction_type(), lstOrder.getBranch_name());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lstOrder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

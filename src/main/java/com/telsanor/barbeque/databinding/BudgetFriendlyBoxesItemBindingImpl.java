/*
 * Binds an Item and a DeliveryHomeViewModel to a card layout. The item's name and description fill
 * two text views, the view model's serviceability enables or disables the friendlyBoxAdd button,
 * and a click on the inner ConstraintLayout goes to the view model along with the current item.
 * Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The click listener is built once in the constructor, attached only on a
 * full rebind, and reads the fields when the click happens.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.generated.callback.OnClickListener;

public class BudgetFriendlyBoxesItemBindingImpl extends BudgetFriendlyBoxesItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_picker_layout, 5);
        sViewsWithIds.put(R.id.imageCard, 6);
        sViewsWithIds.put(R.id.budgetFriendlyMealImage, 7);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 8);
        sViewsWithIds.put(R.id.rupeeText, 9);
        sViewsWithIds.put(R.id.boxValue, 10);
        sViewsWithIds.put(R.id.customizable, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback100;

    public BudgetFriendlyBoxesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 to 11 used below. An
        // index added beyond 11 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BudgetFriendlyBoxesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks which array slot feeds which base-class field, so the order must match
        // the base constructor's parameter order. The 0 means no observable fields are tracked,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that mapBindings used to place these views in the array.
        this.budgetFriendlyBoxDescription.setTag(null);
        this.budgetFriendlyBoxTitle.setTag(null);
        this.friendlyBoxAdd.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // Runs after the listener exists, so the first executeBindings pass attaches it instead of
        // attaching null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full refresh, because every mask tested in executeBindings
                // (0x5, 0x6, 0x4) includes it.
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

    /**
     * Returns false for ids this layout does not use, so callers can tell the variable was
     * ignored. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setItem((com.telsanor.barbeque.model.Item) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telsanor.barbeque.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Passing null still marks it, so the next pass
            // writes null text to both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Item item = mItem;
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        java.lang.String itemItemName = null;
        boolean viewModelIsServiceable = false;
        java.lang.String itemItemDesc = null;
        java.lang.Boolean viewModelIsServiceable1 = null;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the texts
        // refresh, and 0x1 & 0x6 is 0, so the button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item_name
                    itemItemName = item.getItem_name();
                    // read item.item_desc
                    itemItemDesc = item.getItem_desc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isServiceable()
                    viewModelIsServiceable1 = viewModel.isServiceable();
                }


                // read viewModel.isServiceable().booleanValue()
                viewModelIsServiceable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsServiceable1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.budgetFriendlyBoxDescription, itemItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.budgetFriendlyBoxTitle, itemItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.friendlyBoxAdd.setEnabled(viewModelIsServiceable);
        }
        // Only a full rebind reattaches the listener, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.telsanor.barbeque.model.Item item = mItem;
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel and mItem at click time. With no view model the click does nothing, and
        // a null item is passed on as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickAddShowBottomSheet(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

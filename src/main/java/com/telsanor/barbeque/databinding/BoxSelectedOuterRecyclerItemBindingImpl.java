/*
 * Concrete binding for box_selected_outer_recycler_item that copies the Option's title and
 * description into the two labels. setOption sets dirty bit 0x2, notifies listeners and schedules
 * a rebind. executeBindings atomically takes and clears the bits, then writes both texts when bit
 * 0x2 or 0x4 is set. The view model is only stored, and the RecyclerView is held but receives no
 * bound value.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Option;

public class BoxSelectedOuterRecyclerItemBindingImpl extends BoxSelectedOuterRecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, in slot 3. Slots 1 and 2 come from the binding
        // tags.
        sViewsWithIds.put(R.id.items_recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BoxSelectedOuterRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the root ConstraintLayout, 1 is foodLabel, 2 is
        // foodLabelCondition and 3 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoxSelectedOuterRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Mapping tags on both labels are cleared once the fields hold them.
        this.foodLabel.setTag(null);
        this.foodLabelCondition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Schedules the first full bind so both labels reflect the current option.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit, which passes the 0x6 mask
                // and rewrites both labels.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flags, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 44 to the view model and id 30 to the option; every other id returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel) variable);
        }
        else if (30 == variableId) {
            setOption((com.telsanor.barbeque.model.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel ViewModel) {
        // Stores only: no dirty bit, no notification and no rebind.
        this.mViewModel = ViewModel;
    }
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Or-ing adds the option bit and keeps a pending full rebind.
            mDirtyFlags |= 0x2L;
        }
        // Id 30 matches the id setVariable maps to setOption.
        notifyPropertyChanged(30);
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
            // Copying and zeroing under one lock keeps a concurrent setOption's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Option option = mOption;
        java.lang.String optionOptionTitle = null;
        java.lang.String optionOptionDesc = null;

        // Example: setOption alone leaves flags 0x2, and 0x2 & 0x6 = 0x2, which is nonzero, so
        // both strings are read from the current option.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves both strings null, so both labels are cleared rather than
                // throwing.
                if (option != null) {
                    // read option.option_title
                    optionOptionTitle = option.getOption_title();
                    // read option.option_desc
                    optionOptionDesc = option.getOption_desc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title goes to foodLabel and the description to foodLabelCondition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodLabel, optionOptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodLabelCondition, optionOptionDesc);
        }
    }
    // dirty flag: 0x2L option changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

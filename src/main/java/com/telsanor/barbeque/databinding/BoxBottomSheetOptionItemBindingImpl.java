/*
 * Implements the option-row binding. The constructor pulls the layout's views into an array and
 * hands them to the base class, and setters record changed inputs as bits in mDirtyFlags before
 * asking for a rebind. executeBindings later takes and clears those bits under the object's lock.
 * When the option bit (0x2) or the full-refresh bit (0x4) is set, it copies the option's title and
 * description into the two labels. The view model is kept for getViewModel but never read here, so
 * setting it marks nothing dirty.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class BoxBottomSheetOptionItemBindingImpl extends BoxBottomSheetOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list lacks a binding tag, so it is found by id and placed in slot 3; slots 1
        // and 2 are the tagged labels and slot 0 is the root.
        sViewsWithIds.put(R.id.items_recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public BoxBottomSheetOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the slot array, one entry per view in this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoxBottomSheetOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The tags used to locate bound views are cleared once the views sit in the array.
        this.foodLabel.setTag(null);
        this.foodLabelCondition.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills both labels even if
        // no option is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds bits, since 0x4 alone already passes the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 30 are the ids this layout accepts; 30 matches the id setOption notifies.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel) variable);
        }
        else if (30 == variableId) {
            setOption((com.telsanor.barbeque.model.Option) variable);
        }
        else {
            // Ids that belong to no variable here are left alone and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel ViewModel) {
        // Only stores the reference; no dirty bit or rebind follows, because no binding step in
        // this class reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setOption(@Nullable com.telsanor.barbeque.model.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 marks the option as changed; the lock keeps this from interleaving with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionTitle = null;
        com.telsanor.barbeque.model.Option option = mOption;
        java.lang.String optionDesc = null;

        // Example: after setOption alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so both labels
        // are rewritten; after invalidateAll it is 0x4, and 0x4 & 0x6 = 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves both strings null, so both labels end up empty.
                if (option != null) {
                    // read option.option_title
                    optionTitle = option.getOption_title();
                    // read option.option_desc
                    optionDesc = option.getOption_desc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodLabel, optionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodLabelCondition, optionDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): option
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

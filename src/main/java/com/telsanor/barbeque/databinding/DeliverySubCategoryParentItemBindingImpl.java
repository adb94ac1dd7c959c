/*
 * Puts the description of the bound Box into the title view. The view model reference is stored
 * but drives no view. The constructor maps the root, title and recycler into three slots and
 * forces a full refresh. setCategory marks the category bit dirty, and executeBindings copies and
 * clears the flags before setting the title text whenever the category or refresh bit is set.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import com.telsanor.barbeque.R;

public class DeliverySubCategoryParentItemBindingImpl extends DeliverySubCategoryParentItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is mapped by id. The title in slot 1 is found through its binding tag.
        sViewsWithIds.put(R.id.sub_category_recycler, 2);
    }

    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public DeliverySubCategoryParentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 for the root, 1 for the title and 2 for the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeliverySubCategoryParentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared after mapping.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x5, so the title is set on the first pass even before a
                // category is given.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the category id and 44 is the viewModel id. Any other id returns false without
        // changing anything.
        if (12 == variableId) {
            setCategory((com.telsanor.barbeque.model.Box) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(com.telsanor.barbeque.model.Box Category) {
        // The field is written first, and the dirty bit is then set under the lock shared with
        // executeBindings.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        // This only stores the reference. No dirty bit is set, no change is notified and no rebind
        // is requested.
        this.mViewModel = ViewModel;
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
            // Copying and clearing under the lock lets a setCategory call made during binding be
            // handled on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryDesc = null;
        com.telsanor.barbeque.model.Box category = mCategory;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves the description null, which clears the title.
                if (category != null) {
                    // read category.category_desc
                    categoryCategoryDesc = category.getCategory_desc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a category change or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryCategoryDesc);
        }
    }
}

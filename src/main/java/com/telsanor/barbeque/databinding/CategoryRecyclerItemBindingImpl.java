/*
 * Binds a CategoryModel and a DeliveryHomeViewModel to a category row. The model's name fills the
 * text view, its selected state shows or hides the check mark, and a click anywhere on the row
 * sends the model to the view model's category filter. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings refreshes the text and check mark only when the model bit or
 * the full-refresh bit is set. The view model drives no view and is read only when a click
 * arrives.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.generated.callback.OnClickListener;

public class CategoryRecyclerItemBindingImpl extends CategoryRecyclerItemBinding implements com.telsanor.barbeque.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all three views in slots 0 to 2 are the tagged ones the
        // constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback92;

    public CategoryRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the text and the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.categoryText.setTag(null);
        this.checkMark.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        // Sets only 0x4 after the listener is built, so the first pass attaches it and refreshes
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (13 == variableId) {
            setCategoryModel((com.telsanor.barbeque.model.CategoryModel) variable);
        }
        else if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryModel(@Nullable com.telsanor.barbeque.model.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in no mask in executeBindings, so this rebind changes no view. The new view
     * model takes effect at the next click, because the callback reads the field then.
     */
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.CategoryModel categoryModel = mCategoryModel;
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        java.lang.String categoryModelCategoryName = null;
        boolean categoryModelIsSelected = false;
        int categoryModelIsSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers a model change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (categoryModel != null) {
                    // read categoryModel.categoryName
                    categoryModelCategoryName = categoryModel.getCategoryName();
                    // read categoryModel.isSelected
                    categoryModelIsSelected = categoryModel.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(categoryModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read categoryModel.isSelected ? View.VISIBLE : View.GONE
                categoryModelIsSelectedViewVISIBLEViewGONE = ((categoryModelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, categoryModelCategoryName);
            this.checkMark.setVisibility(categoryModelIsSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since it never changes.
            this.mboundView0.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryModel
        com.telsanor.barbeque.model.CategoryModel categoryModel = mCategoryModel;
        // viewModel
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Nothing happens without a view model. A null categoryModel is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickCategoryFilter(categoryModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): categoryModel.isSelected ? View.VISIBLE : View.GONE
        flag 4 (0x10L): categoryModel.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}

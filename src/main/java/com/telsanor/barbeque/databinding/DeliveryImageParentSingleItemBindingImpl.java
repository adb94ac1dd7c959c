/*
 * Concrete binding that shows an image's category description in the title view. setImage sets
 * flag 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, and
 * writes the text when 0x1 or the initial 0x4 is set. The view model is stored, but no binding
 * step reads it.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class DeliveryImageParentSingleItemBindingImpl extends DeliveryImageParentSingleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_recycler_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeliveryImageParentSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the title, located by tag, at 0 and 1, and the image list and
        // divider, found by id, at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryImageParentSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags that mapBindings used on the root and the title.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x5, so a full invalidation rewrites the title.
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
        // Only ids 21 and 44 are accepted; any other id returns false with no change.
        if (21 == variableId) {
            setImage((com.telsanor.barbeque.model.Image) variable);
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
    public void setImage(@Nullable com.telsanor.barbeque.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        // Only stores the field: no dirty bit, no notification and no rebind, so the title is
        // unaffected.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Image image = mImage;

        java.lang.String imageCategoryDesc = null;

        // Example: after setImage alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the title is
        // read and set; flag 0x2 alone would give 0 and skip it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null image leaves the description null, and null is then passed to the title.
                if (image != null) {
                    // read image.category_desc
                    imageCategoryDesc = image.getCategory_desc();
                }


        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, imageCategoryDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

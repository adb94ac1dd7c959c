/*
 * Concrete binding for recommended_recycler_item that finds two views and otherwise keeps no link
 * between its variables and the layout. mapBindings returns slot 0 for the root LinearLayout and
 * slot 1 for the RecyclerView named in the id table. The private constructor passes slot 1 up to
 * the parent. Both setters only store their values, and executeBindings just clears the pending
 * flag.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class RecommendedRecyclerItemBindingImpl extends RecommendedRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry, which puts the RecyclerView in slot 1. The constructor's cast reads
     * that same slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recommended_item_recyclerview, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecommendedRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root in slot 0 plus the one id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendedRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with a non-zero value, so the next frame rebinds.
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
        // Id 44 takes the view model and id 39 takes the SubcategoryX. Passing an object of the
        // wrong class for either id throws ClassCastException at the cast.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel) variable);
        }
        else if (39 == variableId) {
            setSubCategoryX((com.telsanor.barbeque.model.SubcategoryX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        // Stores only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSubCategoryX(@Nullable com.telsanor.barbeque.model.SubcategoryX SubCategoryX) {
        // Same as setViewModel: the value is stored and no rebind follows.
        this.mSubCategoryX = SubCategoryX;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the constructor passed 0, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on a variable, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

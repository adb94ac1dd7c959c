/*
 * Concrete binding for rating_food_item that finds its nine views once and pushes no data into
 * them. mapBindings fills an array where slot 0 is the root ConstraintLayout and slots 1 to 8
 * follow the id table below. The private constructor passes those slots up to the abstract parent.
 * One dirty-flag long tracks whether a rebind is pending. executeBindings only clears it, and
 * setViewModel stores the model without marking anything dirty.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class RatingFoodItemBindingImpl extends RatingFoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. The constructor reads the same
     * slots, so changing a number here means changing the matching cast below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.veg_non_veg_icon, 1);
        sViewsWithIds.put(R.id.item_name_quantity, 2);
        sViewsWithIds.put(R.id.star_layout, 3);
        sViewsWithIds.put(R.id.star_unselected_1, 4);
        sViewsWithIds.put(R.id.star_unselected_2, 5);
        sViewsWithIds.put(R.id.star_unselected_3, 6);
        sViewsWithIds.put(R.id.star_unselected_4, 7);
        sViewsWithIds.put(R.id.star_unselected_5, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RatingFoodItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RatingFoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links this binding to root so it
        // can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the binding dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them. Any non-zero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Only id 44 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel ViewModel) {
        // Only stores the model. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the binding observes no fields, matching the 0
        // passed as _localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

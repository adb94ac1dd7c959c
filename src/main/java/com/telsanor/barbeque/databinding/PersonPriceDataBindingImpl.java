/*
 * Concrete binding for the person price layout. The constructor maps eleven views, passes ten of
 * them to the parent class by their array slots and keeps the root ConstraintLayout for itself. A
 * Buffet can be set, but setBuffet only stores it and raises no dirty bit. executeBindings only
 * clears the mask and writes to no view, so no view content comes from this class.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class PersonPriceDataBindingImpl extends PersonPriceDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot that the private constructor's casts must repeat; for example,
        // imageMenu is slot 7 here and bindings[7] there.
        sViewsWithIds.put(R.id.imageBackground, 1);
        sViewsWithIds.put(R.id.textCount, 2);
        sViewsWithIds.put(R.id.imagePlus, 3);
        sViewsWithIds.put(R.id.imageMinus, 4);
        sViewsWithIds.put(R.id.textFoodTypeIcon, 5);
        sViewsWithIds.put(R.id.textBuffetType, 6);
        sViewsWithIds.put(R.id.imageMenu, 7);
        sViewsWithIds.put(R.id.textItemPrice, 8);
        sViewsWithIds.put(R.id.textPriceTotal, 9);
        sViewsWithIds.put(R.id.viewLineSecond, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonPriceDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: slot 0 for the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonPriceDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root lives in slot 0 and is kept only here, not in a public field of the parent
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the only id accepted and it is routed to setBuffet; any other id makes this return
        // false, and a non-Buffet object throws ClassCastException.
        if (9 == variableId) {
            setBuffet((com.telsanor.barbeque.model.Buffet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuffet(@Nullable com.telsanor.barbeque.model.Buffet Buffet) {
        // Leaves mDirtyFlags untouched and requests no rebind, so changing the buffet never
        // triggers executeBindings on its own.
        this.mBuffet = Buffet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the mask, because no view in this layout takes a value from a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means the binding is pending until invalidateAll in the constructor replaces
     * the mask with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buffet
        flag 1 (0x2L): null
    flag mapping end*/
}

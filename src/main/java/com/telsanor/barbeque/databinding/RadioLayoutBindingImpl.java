/*
 * Concrete binding for the radio layout. It maps three views, uses the root LinearLayout as
 * slotcontainer and schedules an initial rebind. The slot variable is accepted and stored but
 * raises no dirty bit. executeBindings only clears the mask, so this class sets no view text or
 * checked state from the slot.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;

public class RadioLayoutBindingImpl extends RadioLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fixes the RadioButton at slot 1 and the TextView at slot 2; the constructor reads the
        // root from slot 0.
        sViewsWithIds.put(R.id.radioTime, 1);
        sViewsWithIds.put(R.id.textDisabled, 2);
    }

    public RadioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots, for the root and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, freeing it for other uses.
        this.slotcontainer.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so a first executeBindings pass is scheduled.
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
        // 35 is the only id handled and it is routed to setSlot; other ids return false, and a
        // non-SlotsAvailable object throws ClassCastException.
        if (35 == variableId) {
            setSlot((com.telsanor.barbeque.model.SlotsAvailable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlot(@Nullable com.telsanor.barbeque.model.SlotsAvailable Slot) {
        // Stores the slot without touching mDirtyFlags or requesting a rebind, so the views stay
        // as they were.
        this.mSlot = Slot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the mask, because no view here is driven by a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slot
        flag 1 (0x2L): null
    flag mapping end*/
}

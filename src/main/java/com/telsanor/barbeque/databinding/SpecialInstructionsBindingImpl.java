/*
 * Maps the special instructions screen onto its views without writing any values to them. Each of
 * the ten child views is found by id into slots 1 to 10, the root LinearLayout takes slot 0, and
 * the constructor casts each slot into the matching field. The view model is only stored.
 * executeBindings just clears the dirty mask, so the screen's content comes from the views
 * themselves and from code that uses the fields.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class SpecialInstructionsBindingImpl extends SpecialInstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the constructor; moving an id to
        // another slot breaks those casts.
        sViewsWithIds.put(R.id.headerview, 1);
        sViewsWithIds.put(R.id.specialinstructionroot, 2);
        sViewsWithIds.put(R.id.celebrating_textView, 3);
        sViewsWithIds.put(R.id.chip_group_celebrating, 4);
        sViewsWithIds.put(R.id.joined_by_text, 5);
        sViewsWithIds.put(R.id.chip_group_joined_by, 6);
        sViewsWithIds.put(R.id.rsInstructionsTextView, 7);
        sViewsWithIds.put(R.id.rsInstructionsEditText, 8);
        sViewsWithIds.put(R.id.tncInstructions, 9);
        sViewsWithIds.put(R.id.buttonInstructionDone, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpecialInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten children registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpecialInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root is the only view with a binding tag, so only its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and nothing but invalidateAll sets
                // it.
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
        // Id 45 is the one variable this layout accepts; any other id returns false.
        if (45 == variableId) {
            setViewmodel((com.telsanor.barbeque.viewmodel.SpecialInstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.telsanor.barbeque.viewmodel.SpecialInstructionViewModel Viewmodel) {
        // Stored without a dirty bit or rebind request, since no view reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the mask, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

}

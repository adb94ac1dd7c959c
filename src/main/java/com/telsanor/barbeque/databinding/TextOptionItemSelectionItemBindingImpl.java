/*
 * Pushes an OptionItem's item name into the name text view of the text_option_item_selection_item
 * layout. Setters record changed inputs as bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * that depend on them. Bit 0x2 stands for the option item and bit 0x4 for a full invalidation. The
 * view model is stored but is not read while binding.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class TextOptionItemSelectionItemBindingImpl extends TextOptionItemSelectionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The checkbox has no binding expression, so it is located by its id and placed in slot 2 of
     * the bindings array rather than being found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextOptionItemSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, slot 1 the name text view, and slot 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextOptionItemSelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked views for mapping, once they are held in fields; the
        // checkbox was found by id, so its tag is not touched.
        this.mboundView0.setTag(null);
        this.optionItemName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every dirty test in executeBindings includes 0x4, so this single bit forces each
                // binding block to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel) variable);
        }
        else if (31 == variableId) {
            setOptionItem((com.telsanor.barbeque.model.OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // binding expression here reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setOptionItem(@Nullable com.telsanor.barbeque.model.OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            // The OR keeps any bits already pending, so an earlier invalidateAll is not lost when
            // the option item changes before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionItemItemName = null;
        com.telsanor.barbeque.model.OptionItem optionItem = mOptionItem;

        // 0x6 is the option item bit 0x2 plus the full bit 0x4. After setOptionItem, 0x2 & 0x6 is
        // 0x2, which is non-zero, so the name is re-read. A null item leaves the name null and
        // clears the text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (optionItem != null) {
                    // read optionItem.item_name
                    optionItemItemName = optionItem.getItem_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionItemName, optionItemItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the title and description of the text_option_selection_list_item layout from an Option.
 * The title is the string resource selected_option_name used as a format with the option title as
 * its argument. Dirty bits follow the same pattern as the other Impl bindings: 0x2 for the option
 * and 0x4 for a full invalidation, set under the object's lock before a rebind request. The view
 * model is stored only and plays no part in executeBindings.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class TextOptionSelectionListItemBindingImpl extends TextOptionSelectionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The item list has no binding expression, so it is found by id and stored in slot 3.
        sViewsWithIds.put(R.id.items_recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TextOptionSelectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots hold the root at 0, the title at 1, the description at 2 and the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextOptionSelectionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titleDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass formats the title even if no Option has been
        // set yet.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is routed to setViewModel and 30 to setOption; any other id returns false.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel) variable);
        }
        else if (30 == variableId) {
            setOption((com.telsanor.barbeque.model.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.TextOptionSelectionViewModel ViewModel) {
        // No dirty bit and no rebind, because no expression in this layout reads the view model.
        this.mViewModel = ViewModel;
    }
    public void setOption(@Nullable com.telsanor.barbeque.model.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // The OR preserves a pending 0x4, so a full rebind that has not run yet still happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionOption_title = null;
        java.lang.String optionOption_desc = null;
        java.lang.String titleSelectedOptionName = null;
        com.telsanor.barbeque.model.Option option = mOption;
        android.content.res.Resources titleResources = null;

        // 0x6 covers the option bit 0x2 and the full bit 0x4; for example, flags 0x2 & 0x6 = 0x2
        // takes this branch.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Option both strings stay null: the description is cleared and the
                // format gets a null argument.
                if (option != null) {
                    // read option.option_title
                    optionOption_title = option.getOption_title();
                    // read option.option_desc
                    optionOption_desc = option.getOption_desc();
                }
            // read title.getResources()
            titleResources = title.getResources();
            // read title.getResources().getString(R.string.selected_option_name)
            titleSelectedOptionName = titleResources.getString(R.string.selected_option_name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // String.format throws if the resource contains a format specifier that the single
            // argument cannot satisfy.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, java.lang.String.format(titleSelectedOptionName, optionOption_title));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDescription, optionOption_desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

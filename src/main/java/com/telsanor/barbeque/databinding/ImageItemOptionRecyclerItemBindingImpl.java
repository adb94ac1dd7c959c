/*
 * Binds an Option to the option row: the option title, formatted into the selected_option_name
 * string resource, goes to the title view and the option description to the description view.
 * setOption marks bit 0x2 and requests a rebind; executeBindings then takes the flags under the
 * lock and rewrites both texts when 0x2 or the full-rebind bit 0x4 is set. The view model is
 * stored but no binding here reads it.
 */
package com.telsanor.barbeque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel;
import com.telsanor.barbeque.model.Option;

public class ImageItemOptionRecyclerItemBindingImpl extends ImageItemOptionRecyclerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the nested recycler view is found by id and lands in slot 3; slots 0 to 2 hold the
        // root, the title and the description.
        sViewsWithIds.put(R.id.items_recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageItemOptionRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 through 3, one per view kept by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageItemOptionRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root ConstraintLayout is kept privately since the parent class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titleDescription.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag so both texts are filled on the first pass.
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
        // 44 selects the view model and 30 the option; any other id returns false.
        if (44 == variableId) {
            setViewModel((ImageItemBottomSheetViewModel) variable);
        }
        else if (30 == variableId) {
            setOption((Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageItemBottomSheetViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so calling it does
        // not refresh the views.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOption(@Nullable Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id matches the one setVariable maps to setOption.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionOptionTitle = null;
        java.lang.String optionOptionDesc = null;
        java.lang.String titleJavaLangStringOptionTitle = null;
        com.telsanor.barbeque.model.Option option = mOption;

        // Mask 0x6 is the option bit plus the full-rebind bit; bit 0x1 is never tested, and the
        // view model setter never sets it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (option != null) {
                    // read option.option_title
                    optionOptionTitle = option.getOption_title();
                    // read option.option_desc
                    optionOptionDesc = option.getOption_desc();
                }


                // read (@string/selected_option_name, ((option != null) ? option.option_title : null))
                titleJavaLangStringOptionTitle = java.lang.String.format(title.getResources().getString(R.string.selected_option_name), optionOptionTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringOptionTitle);
            // A null description clears the description view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleDescription, optionOptionDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): option
        flag 2 (0x4L): all bindings (set by invalidateAll)
    flag mapping end*/
}

/*
 * Binds the outer selected-item row: it resolves the root ConstraintLayout, the two labels and the
 * nested RecyclerView from the inflated tree, then copies the option's title and description into
 * the labels. Pending work is a dirty-bit mask guarded by synchronizing on the binding: setOption
 * sets bit 0x2, invalidateAll sets bit 0x4, and executeBindings takes and clears the mask before
 * touching any view. setViewModel only stores its field and never schedules a rebind. The
 * constructor ends with invalidateAll so the first pass fills the labels.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class SelectedItemOuterRecyclerviewItemBindingImpl extends SelectedItemOuterRecyclerviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is located by id, into slot 3; the root and both labels fill slots
        // 0 to 2 through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.items_recyclerview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SelectedItemOuterRecyclerviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root, the two labels and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectedItemOuterRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that marked these views during mapping.
        this.foodLabel.setTag(null);
        this.foodLabelCondition.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending option bit is replaced by the full-rebind
                // bit; 0x4 still passes the 0x6 test in executeBindings.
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
        // Id 44 routes to the view model and id 30 to the option; any other id returns false,
        // telling the caller this layout has no such variable.
        if (44 == variableId) {
            setViewModel((com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel) variable);
        }
        else if (30 == variableId) {
            setOption((com.telsanor.barbeque.model.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel ViewModel) {
        // No dirty bit and no rebind request, because executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOption(@Nullable com.telsanor.barbeque.model.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about the option change before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.Option option = mOption;
        java.lang.String optionOptionTitle = null;
        java.lang.String optionOptionDesc = null;

        // The 0x6 mask covers the option bit 0x2 and the invalidate bit 0x4; after setOption the
        // mask is 0x2, and 0x2 & 0x6 = 0x2, so both labels are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves both strings null, and setText then shows empty labels.
                if (option != null) {
                    // read option.option_title
                    optionOptionTitle = option.getOption_title();
                    // read option.option_desc
                    optionOptionDesc = option.getOption_desc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodLabel, optionOptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodLabelCondition, optionOptionDesc);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

}

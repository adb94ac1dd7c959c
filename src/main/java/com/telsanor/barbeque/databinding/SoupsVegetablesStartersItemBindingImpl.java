/*
 * Binds one menu item row: the text item's name and description go into the title and description
 * views, and the view model's serviceable flag enables or disables the add button. Pending work is
 * a dirty-bit mask guarded by synchronizing on the binding: setTextItem sets 0x1, setViewModel
 * sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the mask, then redoes
 * only the parts whose bits are set. Price, icon and number picker are resolved by id but no value
 * is written to them here. The constructor's closing invalidateAll makes the first pass fill every
 * bound view.
 */
package com.telsanor.barbeque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;

public class SoupsVegetablesStartersItemBindingImpl extends SoupsVegetablesStartersItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 4 to 6; the root, title, description and
        // add button fill slots 0 to 3 through their binding tags.
        sViewsWithIds.put(R.id.number_picker_layout, 4);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 5);
        sViewsWithIds.put(R.id.price, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SoupsVegetablesStartersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six child views, indexed to match the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SoupsVegetablesStartersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Only views that carry a binding tag have it cleared; the id-mapped views never had one.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAdd.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit standing for "everything", accepted by both the 0x5 and 0x6 tests
                // in executeBindings.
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
        // Id 43 routes to the text item and 44 to the view model; any other id returns false.
        if (43 == variableId) {
            setTextItem((com.telsanor.barbeque.model.ItemX) variable);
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
    public void setTextItem(@Nullable com.telsanor.barbeque.model.ItemX TextItem) {
        this.mTextItem = TextItem;
        synchronized(this) {
            // Marks only the text part dirty, so the button state is not recomputed for an item
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the button part dirty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a setter that runs mid-pass queue a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsanor.barbeque.model.ItemX textItem = mTextItem;
        java.lang.String textItemItemName = null;
        com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel viewModel = mViewModel;
        java.lang.String textItemItemDesc = null;
        java.lang.Boolean viewModelIsServiceable = null;
        boolean viewModelIsServiceable1 = false;

        // The 0x5 mask is the text item bit 0x1 plus the invalidate bit 0x4; after setViewModel
        // alone the mask is 0x2, and 0x2 & 0x5 = 0, so the texts are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null and the two labels show empty.
                if (textItem != null) {
                    // read textItem.item_name
                    textItemItemName = textItem.getItem_name();
                    // read textItem.item_desc
                    textItemItemDesc = textItem.getItem_desc();
                }
        }
        // The 0x6 mask is the view model bit 0x2 plus the invalidate bit 0x4; a lone setTextItem
        // gives 0x1 & 0x6 = 0, so the button keeps its state.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isServiceable()
                    viewModelIsServiceable = viewModel.isServiceable();
                }


                // read safeUnbox(viewModel.isServiceable())
                viewModelIsServiceable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsServiceable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, textItemItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, textItemItemName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textAdd.setEnabled(viewModelIsServiceable1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

}

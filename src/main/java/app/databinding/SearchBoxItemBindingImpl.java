package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Item;

import delivery.home.SearchBottomSheetViewModel;

/**
 * Binds a meal item: the item name fills priceText and the view model's searching flag enables the
 * action button.
 */
public final class SearchBoxItemBindingImpl extends SearchBoxItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the bound views, so these ids take 4 to 9.
        sViewsWithIds.put(R.id.number_picker_layout, 4);
        sViewsWithIds.put(R.id.imageCard, 5);
        sViewsWithIds.put(R.id.budgetFriendlyMealImage, 6);
        sViewsWithIds.put(R.id.veg_non_veg_icon, 7);
        sViewsWithIds.put(R.id.rupeeText, 8);
        sViewsWithIds.put(R.id.boxValue, 9);
    }

    public SearchBoxItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots covers the highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SearchBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , bindings[4] != null ? QuantityStepperBinding2.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[7]
            );
        this.actionButton.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks below, so every view updates on a full rebind.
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
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 26 is this layout's property id for item, not the 28 used by the item card.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        Item item = this.mItem;
        boolean viewModelIsSearching = false;
        SearchBottomSheetViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item_name
                    itemItemName = item.getItem_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSearching
                    viewModelIsSearching = viewModel.isSearching;
                }
        }
        // With no view model the button is disabled, since the flag defaults to false.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setEnabled(viewModelIsSearching);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

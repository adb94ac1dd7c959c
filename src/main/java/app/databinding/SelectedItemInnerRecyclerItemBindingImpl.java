package app.databinding;

import com.telsanor.barbeque.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.model.OptionItem;

import delivery.home.DeliverySelectedItemViewModel;

/**
 * Shows an option's name and a rupee-formatted price, and hides the price when it is exactly zero.
 */
public final class SelectedItemInnerRecyclerItemBindingImpl extends SelectedItemInnerRecyclerItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(com.telsanor.barbeque.R.id.veg_non_veg_icon, 4);
    }

    public SelectedItemInnerRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 3 uses the razorpay checkbox id; its value must match the checkbox id in this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SelectedItemInnerRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCheckBox) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.title.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        root.setTag(com.telsanor.barbeque.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OptionItem option = mOption;
        // Mask 5 is bit 1 (setOption) plus bit 4 (full rebind).
        long optionFlags = dirtyFlags & 5L;
        String itemName = null;
        int priceVisibility = 0;
        String formattedPrice;
        if (optionFlags != 0L) {
            double price;
            if (option != null) {
                itemName = option.getItem_name();
                price = option.getPrice();
            } else {
                // A null option counts as price 0.0, so the price is hidden and the name is null.
                price = 0.0;
            }
            // Exact equality, so a price of 0.001 still shows, formatted by the rupee string.
            boolean isFree = price == 0.0;
            formattedPrice = String.format(this.subtitle.getResources().getString(com.telsanor.barbeque.R.string.formatted_rupee_symbol_string),
                    Double.valueOf(price));
            if (optionFlags != 0L) {
                // Bits 16 and 8 record which branch was taken; nothing here reads them later.
                dirtyFlags |= isFree ? 16L : 8L;
            }
            // a free option hides its price
            if (isFree) {
                priceVisibility = View.GONE;
            }
        } else {
            formattedPrice = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.title, itemName);
            TextViewBindingAdapter.setText(this.subtitle, formattedPrice);
            // Visibility is reset to VISIBLE (0) on every pass, so a recycled view that once held
            // a free option shows its price again.
            this.subtitle.setVisibility(priceVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOption(OptionItem option) {
        this.mOption = option;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 35 is the property id for the option variable.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setViewModel(DeliverySelectedItemViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

/*
 * Binds a delivery history item row, showing the item's name and a quantity line formatted from a
 * string resource. setItem stores the item, sets dirty bit 1 and requests a rebind.
 * executeBindings reads the item once, formats the quantity and writes both texts only when bit 1
 * or the full-rebind bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXXXX;
import delivery.DeliveryHistoryDetailViewModel;

public final class HistoryDetailItemBindingImpl extends HistoryDetailItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 item, 4 full rebind. All bits start set until the constructor's invalidateAll sets
     * the value to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.veg_non_veg_icon, 3);
        sViewsWithIds.put(R.id.price, 4);
    }

    public HistoryDetailItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HistoryDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (MaterialTextView) objects[1], (MaterialTextView) objects[2], (MaterialTextView) objects[4], (ImageView) objects[3]);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setHandler(@Nullable DeliveryHistoryDetailViewModel deliveryHistoryDetailViewModel) {

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemXXXX item = this.item;
        // Mask 5 combines bit 1 and bit 4, so either a new item or a full rebind refreshes both
        // texts; other bits cause no view change.
        long itemDirtyFlags = dirtyFlags & 5;
        String itemName = null;
        String formattedQuantity;
        if (itemDirtyFlags != 0) {
            int quantity;
            // A null item still produces output: the name is null and the quantity falls back to
            // 0, so the quantity text is formatted with 0 rather than left unchanged.
            if (item != null) {
                itemName = item.getItem_name();
                quantity = item.getQuantity();
            } else {
                quantity = 0;
            }
            // The pattern comes from the quantity view's own resources, and String.format uses the
            // default locale. With a quantity of 3, the pattern's placeholder is filled with 3.
            formattedQuantity = String.format(this.priceView.getResources().getString(R.string.formatted_quantity), Integer.valueOf(quantity));
        } else {
            formattedQuantity = null;
        }
        if (itemDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.priceView, formattedQuantity);
        }
    }

    @Override
    public final void setItem(@Nullable ItemXXXX item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

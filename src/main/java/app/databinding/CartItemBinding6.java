package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import adapters.BindingAdapters;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXXXX;
import delivery.DeliveryHistoryDetailViewModel;

/**
 * Binds a history cart row showing the item name and a formatted quantity. It takes no handler.
 */
public final class CartItemBinding6 extends CartItemBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by ID. Slots 1 and 2 are found through binding tags.
        sViewsWithIds.put(R.ViewIds.veg_non_veg_icon, 3);
        sViewsWithIds.put(R.ViewIds.price, 4);
    }

    public CartItemBinding6(@NonNull c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.o0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CartItemBinding6(c_2 bindingComponent, View root, Object[] objects) {
        // The price slot 4 and icon slot 3 are passed after the two tagged text views, in the base
        // class's parameter order.
        super(bindingComponent, root, (MaterialTextView) objects[1], (MaterialTextView) objects[2], (MaterialTextView) objects[4], (ImageView) objects[3]);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        m0();
    }

    /**
     * Intentionally empty. This row variant has no handler to bind.
     */
    @Override
    public final void setHandler(@Nullable DeliveryHistoryDetailViewModel deliveryHistoryDetailViewModel) {

    }

    @Override
    public final boolean k0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m0() {
        synchronized (this) {
            // Bit 4 is the "initial bind" flag. Bit 1 is set by setItem.
            this.mDirtyFlags = 4;
        }
        r0();
    }

    @Override
    public final boolean p0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void h0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemXXXX item = this.item;
        // 5 is 4 plus 1, so the texts refresh on a full rebind or an item change.
        long itemDirtyFlags = dirtyFlags & 5;
        String itemName = null;
        String formattedQuantity;
        if (itemDirtyFlags != 0) {
            int quantity;
            // A null item shows a null name and a quantity of 0.
            if (item != null) {
                itemName = item.getItem_name();
                quantity = item.getQuantity();
            } else {
                quantity = 0;
            }
            // Formats the quantity through a string resource. For example, a quantity of 3 is
            // inserted into formatted_quantity as its integer argument.
            formattedQuantity = String.format(this.priceView.getResources().getString(R.string.formatted_quantity), Integer.valueOf(quantity));
        } else {
            formattedQuantity = null;
        }
        if (itemDirtyFlags != 0) {
            BindingAdapters.setText(this.nameView, itemName);
            BindingAdapters.setText(this.priceView, formattedQuantity);
        }
    }

    @Override
    public final void setItem(@Nullable ItemXXXX item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        U(26);
        r0();
    }
}

/*
 * Binds one cart row. The item's name and quantity are copied into two text views, and two other
 * text views act as buttons that call the cart view model's addOrDecrementItem with false or true.
 * Dirty bits are 1 for the item, 2 for the view model and 4 for a full rebind. The view model bit
 * triggers no view work, because both click handlers read mViewModel and mItem only when a click
 * happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telsanor.barbeque.generated.callback.OnClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.ItemXX;

import delivery.cart.DeliveryCartViewModel;

public final class DeliveryCartRecyclerItemBindingImpl extends DeliveryCartRecyclerItemBinding implements OnClickListener.Listener {
    /**
     * Generated click listeners that forward to _internalCallbackOnClick with their id: 2 for this
     * one, 1 for decreaseListener.
     */
    public final OnClickListener increaseListener;
    public final OnClickListener decreaseListener;
    /**
     * View ids for slots 5 to 9; slots 0 to 4 are the root and the four bound text views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.cart_item_name_layout, 5);
        viewIdMap.put(R.id.veg_non_veg_icon, 6);
        viewIdMap.put(R.id.cart_item_description, 7);
        viewIdMap.put(R.id.cart_quantity_layout, 8);
        viewIdMap.put(R.id.item_price, 9);
    }

    public DeliveryCartRecyclerItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIdMap));
    }

    // The layout's views are mapped once and then handed to the superclass.
    private DeliveryCartRecyclerItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (MaterialTextView) bindings[7], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4], (MaterialTextView) bindings[9], (MaterialTextView) bindings[3], (ImageView) bindings[6]);
        // -1 is replaced by 4 in invalidateAll below, so the first pass both fills the texts and
        // attaches the click listeners.
        this.dirtyFlags = -1;
        RelativeLayout cartItemNameLayout = (RelativeLayout) bindings[5];
        RelativeLayout cartQuantityLayout = (RelativeLayout) bindings[8];
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 select the add (true) and decrement (false) branches in
        // _internalCallbackOnClick.
        this.increaseListener = new OnClickListener(this, 2);
        this.decreaseListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String quantity;
        String name;
        long dirtyFlags_Local;
        synchronized (this) {
            dirtyFlags_Local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemXX obj_ItemXX = this.mItem;
        // 5 is item (1) or full rebind (4). Example: setItem alone leaves flags 1, so 1 & 5 is
        // nonzero and both texts refresh, while 1 & 4 is 0 and the listeners are not reattached; a
        // null item blanks both texts.
        if ((5 & dirtyFlags_Local) != 0) {
            if (obj_ItemXX != null) {
                name = obj_ItemXX.getItem_name();
            } else {
                name = null;
            }
            if (obj_ItemXX != null) {
                quantity = obj_ItemXX.getQuantity();
            } else {
                quantity = null;
            }
        } else {
            name = null;
            quantity = null;
        }
        if ((5 & dirtyFlags_Local) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, name);
            TextViewBindingAdapter.setText(this.descriptionText, quantity);
        }
        // Listeners are attached only on a full rebind: priceText decrements, discountText adds.
        if ((dirtyFlags_Local & 4) != 0) {
            this.priceText.setOnClickListener(this.decreaseListener);
            this.discountText.setOnClickListener(this.increaseListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object objectField, int fieldChangeFlag) {
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int variable) {
        // The item and view model are read at click time, so a row rebound to another item acts on
        // the new one; a null view model makes the click do nothing, while a null item is still
        // passed on.
        ItemXX obj_ItemXX = this.mItem;
        DeliveryCartViewModel obj_DeliveryCartViewModel = this.mViewModel;
        switch (variable) {
            case 1: {
                if (obj_DeliveryCartViewModel != null) {
                    obj_DeliveryCartViewModel.addOrDecrementItem(obj_ItemXX, false);
                }
                return;
            }
            case 2: {
                if (obj_DeliveryCartViewModel != null) {
                    obj_DeliveryCartViewModel.addOrDecrementItem(obj_ItemXX, true);
                }
                return;
            }
        }
    }

    @Override
    public void setItem(ItemXX item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 feeds mask 5 in executeBindings.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public void setViewModel(DeliveryCartViewModel viewmodel) {
        this.mViewModel = viewmodel;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings; the new model takes effect on the next
            // click.
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DataXXX;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.ItemX;
import com.telsanor.barbeque.model.ItemXX;
import com.telsanor.barbeque.model.Option;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telsanor.barbeque.generated.callback.OnClickListener;
import delivery.home.CartViewModel;
import delivery.home.OptionAdapter;
import delivery.home.TextOptionAddToCart;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Cart item row showing the item name, the veg or non-veg icon and the option list, with an
 * add-to-cart action.
 */
public final class TextOptionSelectionFragmentBindingImpl extends TextOptionSelectionFragmentBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback1;
    /**
     * Bits: 1 item, 2 view model, 4 full invalidation; 0x8 and 0x10 record which icon branch was
     * chosen.
     */
    public long mDirtyFlags = -1;

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Clicks are dropped while no view model is set.
        CartViewModel cartViewModel = this.viewModel;
        if (cartViewModel != null) {
            DeliveryCartResponse deliveryCartResponse = cartViewModel.cartResponse;
            DataXXX data;
            List<ItemXX> itemXXs;
            if (deliveryCartResponse != null && (data = deliveryCartResponse.getData()) != null) {
                itemXXs = data.getItem();
            } else {
                itemXXs = null;
            }
            ItemXX itemXX;
            if (itemXXs != null) {
                // keeps the cart item only when exactly one entry matches the selected item
                Iterator iterator = ((Iterable) itemXXs).iterator();
                boolean found = false;
                Object match = null;
                // An item that matches more than once is treated like no match, so the quantity
                // then starts at 1.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        String itemId = ((ItemXX) next).getItem_id();
                        ItemX selectedItem = cartViewModel.selectedItem;
                        if (!Intrinsics.areEqual(itemId, selectedItem != null ? selectedItem.getItem_code() : null)) {
                            continue;
                        }
                        if (!found) {
                            found = true;
                            match = next;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    match = null;
                    break;
                }
                itemXX = (ItemXX) match;
            } else {
                itemXX = null;
            }
            Ref.IntRef quantity = new Ref.IntRef();
            quantity.element = 1;
            if (itemXX != null) {
                // The existing quantity is a string; a non-numeric value throws
                // NumberFormatException. For example "2" becomes 3.
                quantity.element = Integer.parseInt(itemXX.getQuantity()) + 1;
            }
            ItemX selectedItem = cartViewModel.selectedItem;
            List<Option> options;
            List mapped;
            if (selectedItem != null && (options = selectedItem.getOptions()) != null) {
                mapped = new ArrayList();
                for (Object option : options) {
                    // Options whose threshold is "0" are left out of the count of required
                    // selections.
                    if (!Intrinsics.areEqual(((Option) option).getThreshold(), "0")) {
                        mapped.add(option);
                    }
                }
            } else {
                mapped = null;
            }
            // If the selected codes do not cover every required option, or there is no item or
            // options list, the loading flag is set and nothing is added.
            if (mapped == null || cartViewModel.selectedCodes.size() != mapped.size()) {
                cartViewModel.loading.postValue(true);
                return;
            }
            cartViewModel.shimmerVisible.postValue(true);
            final CartViewModel addViewModel = cartViewModel;
            final Ref.IntRef addQuantity = quantity;
            CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(cartViewModel), null, null,
                    (scope, continuation) -> new TextOptionAddToCart(addViewModel, addQuantity).run(continuation), 3);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String name;
        Drawable drawable;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemX itemX = this.item;
        CartViewModel viewModel = this.viewModel;
        String foodType = null;
        OptionAdapter optionAdapter = null;
        // 5 is item or full invalidation; food type "0" picks the veg icon, and any other value or
        // null picks the non-veg one.
        if ((5 & j) != 0) {
            boolean z = false;
            if (itemX != null) {
                foodType = itemX.getFood_type();
                name = itemX.getItem_name();
            } else {
                name = null;
            }
            if (foodType != null) {
                z = foodType.equals("0");
            }
            if ((j & 5) != 0) {
                j |= z ? 0x10 : 0x8;
            }
            drawable = AppCompatResources.getDrawable(this.imageView.getContext(), z ? R.drawable.ic_delivery_icon_veg : R.drawable.ic_delivery_icon_non_veg);
        } else {
            name = null;
            drawable = null;
        }
        // 6 is view model or full invalidation; a null view model sets a null adapter.
        if ((6 & j) != 0 && viewModel != null) {
            optionAdapter = viewModel.optionAdapter;
        }
        if ((j & 4) != 0) {
            // The click listener is attached only on a full invalidation.
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, name);
            this.imageView.setImageDrawable(drawable);
        }
        if ((j & 6) != 0) {
            this.recyclerView.setAdapter(optionAdapter);
        }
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
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public final void setItem(ItemX itemValue) {
        this.item = itemValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setViewModel(CartViewModel viewModelValue) {
        this.viewModel = viewModelValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public TextOptionSelectionFragmentBindingImpl(DataBindingComponent component, View view) {
        // The array has 5 slots: the root and four views, all tagged, so no id map is needed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private TextOptionSelectionFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialButton) bindings[4], (MaterialTextView) bindings[2], (RecyclerView) bindings[3], (ImageView) bindings[1]);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new OnClickListener((TextOptionSelectionFragmentBindingImpl) this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable is set through its typed setter; none is set by id.
        return false;
    }
}

/*
 * Abstract binding for the delivery_cart_single_item layout. It holds final references to eight of
 * the layout's views and the two bindable variables, mCartItem and mViewModel, which a subclass
 * assigns in setCartItem and setViewModel. Callers obtain instances through the static inflate or
 * bind methods. These pass the layout id to ViewDataBinding and return the concrete subclass
 * instance, whose executeBindings and click callbacks read the two variables.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel;
import com.telsanor.barbeque.model.ItemXX;

public abstract class DeliveryCartSingleItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView cartVoucherName;
    @NonNull
    public final View imageBackgroundCart;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView imageMinus;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView imagePlus;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textVoucherCount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textVoucherPriceTotal;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView voucherDescription;
    /**
     * Read by the subclass when binding texts and handling clicks. It stays null until setCartItem
     * is called.
     */
    @Bindable
    protected ItemXX mCartItem;
    @Bindable
    protected DeliveryCartViewModel mViewModel;

    /**
     * The subclass passes views cast from its bindings array in exactly this parameter order, so
     * adding or reordering a view means changing both places together.
     */
    protected DeliveryCartSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView cartVoucherName, View imageBackgroundCart,
        ImageView imageIcon, com.google.android.material.textview.MaterialTextView imageMinus,
        com.google.android.material.textview.MaterialTextView imagePlus,
        com.google.android.material.textview.MaterialTextView textVoucherCount,
        com.google.android.material.textview.MaterialTextView textVoucherPriceTotal,
        com.google.android.material.textview.MaterialTextView voucherDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartVoucherName = cartVoucherName;
        this.imageBackgroundCart = imageBackgroundCart;
        this.imageIcon = imageIcon;
        this.imageMinus = imageMinus;
        this.imagePlus = imagePlus;
        this.textVoucherCount = textVoucherCount;
        this.textVoucherPriceTotal = textVoucherPriceTotal;
        this.voucherDescription = voucherDescription;
    }

    /**
     * Implementations store the item and request a rebind so the texts follow it.
     */
    public abstract void setCartItem(@Nullable ItemXX CartItem);

    @Nullable
    public ItemXX getCartItem() {
        return mCartItem;
    }

    /**
     * The view model is only consulted when a click arrives, so setting it alone does not redraw
     * any view.
     */
    public abstract void setViewModel(@Nullable DeliveryCartViewModel ViewModel);

    @Nullable
    public DeliveryCartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static DeliveryCartSingleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryCartSingleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryCartSingleItemBinding>inflateInternal(inflater, R.layout.delivery_cart_single_item, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the view is inflated detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static DeliveryCartSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryCartSingleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DeliveryCartSingleItemBinding>inflateInternal(inflater, R.layout.delivery_cart_single_item, null, false, component);
    }

    /**
     * The view must have been inflated from delivery_cart_single_item. This uses the default
     * binding component.
     */
    public static DeliveryCartSingleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryCartSingleItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast to this type only holds when the view came from this layout.
        return (DeliveryCartSingleItemBinding)bind(component, view, R.layout.delivery_cart_single_item);
    }
}

/*
 * Declares the typed view fields and two bindable variables, a cart item (ItemXX) and a
 * DeliveryCartViewModel, for one row of the delivery cart list, and creates instances from the
 * delivery_cart_recycler_item layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given. The concrete subclass returned there implements the two abstract setters and does
 * the actual view updates.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel;
import com.telsanor.barbeque.model.ItemXX;

public abstract class DeliveryCartRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cartItemDescription;

  @NonNull
  public final MaterialTextView cartItemName;

  @NonNull
  public final RelativeLayout cartItemNameLayout;

  @NonNull
  public final RelativeLayout cartQuantityLayout;

  @NonNull
  public final MaterialTextView decrement;

  @NonNull
  public final MaterialTextView increment;

  @NonNull
  public final MaterialTextView itemPrice;

  @NonNull
  public final MaterialTextView quantityTv;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Read back by getCartItem; assigned only through the abstract setCartItem, which this class
   * does not implement.
   */
  @Bindable
  protected ItemXX mCartItem;

  @Bindable
  protected DeliveryCartViewModel mViewModel;

  /**
   * The nine view fields are final and set once here; the field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected DeliveryCartRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cartItemDescription, MaterialTextView cartItemName,
      RelativeLayout cartItemNameLayout, RelativeLayout cartQuantityLayout,
      MaterialTextView decrement, MaterialTextView increment, MaterialTextView itemPrice,
      MaterialTextView quantityTv, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartItemDescription = cartItemDescription;
    this.cartItemName = cartItemName;
    this.cartItemNameLayout = cartItemNameLayout;
    this.cartQuantityLayout = cartQuantityLayout;
    this.decrement = decrement;
    this.increment = increment;
    this.itemPrice = itemPrice;
    this.quantityTv = quantityTv;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  public abstract void setCartItem(@Nullable ItemXX cartItem);

  @Nullable
  public ItemXX getCartItem() {
    return mCartItem;
  }

  public abstract void setViewModel(@Nullable DeliveryCartViewModel viewModel);

  @Nullable
  public DeliveryCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated row to root, while false only
   * uses root for layout parameters.
   */
  @NonNull
  public static DeliveryCartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryCartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryCartRecyclerItemBinding>inflateInternal(inflater, R.layout.delivery_cart_recycler_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view's layout attributes are not turned into layout parameters,
   * unlike the three-argument overload with a root.
   */
  @NonNull
  public static DeliveryCartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryCartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryCartRecyclerItemBinding>inflateInternal(inflater, R.layout.delivery_cart_recycler_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static DeliveryCartRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryCartRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from delivery_cart_recycler_item.
    return (DeliveryCartRecyclerItemBinding)bind(component, view, R.layout.delivery_cart_recycler_item);
  }
}

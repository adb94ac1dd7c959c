/*
 * Binds the delivery_order_status_list_item layout to typed fields for its itemName, price and
 * vegNonVegIcon views, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil's default component and delegates to its deprecated twin. That twin
 * passes R.layout.delivery_order_status_list_item to the ViewDataBinding base class, which does
 * the actual inflating or binding.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;

public abstract class DeliveryOrderStatusListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Receives the three views already resolved by the concrete binding and keeps them for the
   * binding's lifetime; the local field count goes straight to the base class.
   */
  protected DeliveryOrderStatusListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemName, MaterialTextView price,
      ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.price = price;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  @NonNull
  public static DeliveryOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload so that only one place names the layout id for a
    // parented inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryOrderStatusListItemBinding>inflateInternal(inflater, R.layout.delivery_order_status_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryOrderStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<DeliveryOrderStatusListItemBinding>inflateInternal(inflater, R.layout.delivery_order_status_list_item, null, false, component);
  }

  public static DeliveryOrderStatusListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryOrderStatusListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (DeliveryOrderStatusListItemBinding)bind(component, view, R.layout.delivery_order_status_list_item);
  }
}

/*
 * Declares the typed view handle for a single address entry in the delivery cart. It holds a text
 * view for the address and a location image, plus two inputs: the Address to show and a
 * DeliveryCartViewModel. The factories inflate or wrap R.layout.address_single_item. The subclass
 * turns the Address into the text and only stores the model.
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

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel;
import com.telsanor.barbeque.model.Address;

public abstract class AddressSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final ImageView locationImage;

  /**
   * Source of the address text; the subclass rebuilds the text whenever this is replaced.
   */
  @Bindable
  protected Address mAddressItem;

  /**
   * Kept for getViewModel only; setting it refreshes no view.
   */
  @Bindable
  protected DeliveryCartViewModel mViewModel;

  /**
   * The two views arrive from the subclass's bindings array, slots 1 and 2.
   */
  protected AddressSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address, ImageView locationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.locationImage = locationImage;
  }

  public abstract void setAddressItem(@Nullable Address addressItem);

  @Nullable
  public Address getAddressItem() {
    return mAddressItem;
  }

  public abstract void setViewModel(@Nullable DeliveryCartViewModel viewModel);

  @Nullable
  public DeliveryCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is the path to use instead of the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressSingleItemBinding>inflateInternal(inflater, R.layout.address_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressSingleItemBinding>inflateInternal(inflater, R.layout.address_single_item, null, false, component);
  }

  public static AddressSingleItemBinding bind(@NonNull View view) {
    // The view must be the root of an address_single_item layout, since the lookup is keyed by
    // that resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressSingleItemBinding)bind(component, view, R.layout.address_single_item);
  }
}

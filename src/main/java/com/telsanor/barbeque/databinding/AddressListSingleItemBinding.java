/*
 * Declares the typed view handle for one row of the address list. It exposes the row's views as
 * final fields and carries two inputs: the row's Address and the AddressListViewModel. The
 * factories inflate or wrap R.layout.address_list_single_item. The subclass's setters store the
 * inputs and schedule a rebind, and the address is read only when the row is tapped.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.AddressListViewModel;
import com.telsanor.barbeque.model.Address;

public abstract class AddressListSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final MaterialTextView tagText;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final View view;

  /**
   * The row's Address. The subclass reads it when the click fires, not when it is set, so it can
   * be swapped as the row is reused.
   */
  @Bindable
  protected Address mGetAddress;

  /**
   * Lets a tap report which address was picked, through onClickSelectAddress in the subclass.
   */
  @Bindable
  protected AddressListViewModel mViewModel;

  protected AddressListSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addressText, ImageView homeIcon,
      MaterialTextView tagText, ConstraintLayout textLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.homeIcon = homeIcon;
    this.tagText = tagText;
    this.textLayout = textLayout;
    this.view = view;
  }

  /**
   * Set this before the row can be tapped; otherwise the tap passes a null address on to the view
   * model.
   */
  public abstract void setGetAddress(@Nullable Address getAddress);

  @Nullable
  public Address getGetAddress() {
    return mGetAddress;
  }

  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

  @Nullable
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list as root with attachToRoot false gives the row the list's layout params
    // without adding it to the list here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListSingleItemBinding>inflateInternal(inflater, R.layout.address_list_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressListSingleItemBinding>inflateInternal(inflater, R.layout.address_list_single_item, null, false, component);
  }

  public static AddressListSingleItemBinding bind(@NonNull View view) {
    // The view must be the root of an address_list_single_item layout, since the lookup is keyed
    // by that resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddressListSingleItemBinding)bind(component, view, R.layout.address_list_single_item);
  }
}

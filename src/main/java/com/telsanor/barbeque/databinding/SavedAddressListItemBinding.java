/*
 * Declares the typed view holder for the saved_address_list_item layout. It holds seven final view
 * references and two bindable variables, an Address and a ManageAddressViewModel. The inflate
 * overloads build the view tree from that layout, and the bind overloads wrap an existing tree;
 * both go through ViewDataBinding, so the returned instance is the subclass. The setters are
 * abstract, and each getter returns the last stored value, or null before any set.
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
import com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel;
import com.telsanor.barbeque.model.Address;

/**
 * Abstract so that a subclass supplies the setters and view updates; callers use the public fields
 * to reach the views.
 */
public abstract class SavedAddressListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final MaterialTextView tagText;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final MaterialTextView textViewOptions;

  /**
   * Typed as plain View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * The variable is named getAddress, so its accessors are setGetAddress and getGetAddress.
   */
  @Bindable
  protected Address mGetAddress;

  @Bindable
  protected ManageAddressViewModel mViewModel;

  /**
   * Takes the views already located, in field order. _localFieldCount is the number of observable
   * objects the base class tracks.
   */
  protected SavedAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressText, MaterialTextView distance, ImageView homeIcon,
      MaterialTextView tagText, RelativeLayout textLayout, MaterialTextView textViewOptions,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.distance = distance;
    this.homeIcon = homeIcon;
    this.tagText = tagText;
    this.textLayout = textLayout;
    this.textViewOptions = textViewOptions;
    this.view = view;
  }

  public abstract void setGetAddress(@Nullable Address getAddress);

  @Nullable
  public Address getGetAddress() {
    return mGetAddress;
  }

  public abstract void setViewModel(@Nullable ManageAddressViewModel viewModel);

  @Nullable
  public ManageAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.saved_address_list_item and returns it as this type.
    return ViewDataBinding.<SavedAddressListItemBinding>inflateInternal(inflater, R.layout.saved_address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must attach the returned root view to a parent.
    return ViewDataBinding.<SavedAddressListItemBinding>inflateInternal(inflater, R.layout.saved_address_list_item, null, false, component);
  }

  @NonNull
  public static SavedAddressListItemBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; the view must be the root of saved_address_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SavedAddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id matches this class.
    return (SavedAddressListItemBinding)bind(component, view, R.layout.saved_address_list_item);
  }
}

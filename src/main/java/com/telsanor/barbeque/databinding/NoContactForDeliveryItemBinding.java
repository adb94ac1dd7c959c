/*
 * Declares the binding type for the no-contact delivery row, exposing its description text view
 * and image view plus one bindable String. The static inflate and bind overloads all resolve
 * through ViewDataBinding using R.layout.no_contact_for_delivery_item, and setItemText is left
 * abstract for the concrete subclass.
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

public abstract class NoContactForDeliveryItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView desc;

  @NonNull
  public final ImageView imageView;

  /**
   * The string shown by this row; getItemText returns it as stored, and it may be null.
   */
  @Bindable
  protected String mItemText;

  /**
   * Both view references are final and set once here.
   */
  protected NoContactForDeliveryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView desc, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.imageView = imageView;
  }

  public abstract void setItemText(@Nullable String itemText);

  @Nullable
  public String getItemText() {
    return mItemText;
  }

  /**
   * Falls back to the default component from DataBindingUtil.
   */
  @NonNull
  public static NoContactForDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContactForDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated row is added to root.
    return ViewDataBinding.<NoContactForDeliveryItemBinding>inflateInternal(inflater, R.layout.no_contact_for_delivery_item, root, attachToRoot, component);
  }

  @NonNull
  public static NoContactForDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContactForDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<NoContactForDeliveryItemBinding>inflateInternal(inflater, R.layout.no_contact_for_delivery_item, null, false, component);
  }

  public static NoContactForDeliveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoContactForDeliveryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from no_contact_for_delivery_item.
    return (NoContactForDeliveryItemBinding)bind(component, view, R.layout.no_contact_for_delivery_item);
  }
}

/*
 * Binds the order status details screen layout. It exposes the two recycler views, close icon,
 * header, divider and total text views as public final fields, plus one bindable status details
 * view model. Each inflate overload without a component takes DataBindingUtil's default and
 * delegates to one that inflates R.layout.delivery_order_status_details_fragment through
 * inflateInternal. bind attaches to a view already inflated from that layout and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.DeliveryOrderStatusDetailsViewModel;

public abstract class DeliveryOrderStatusDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView billRecycler;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final RecyclerView statusItemRecycler;

  @NonNull
  public final MaterialTextView total;

  @NonNull
  public final MaterialTextView totalValue;

  /**
   * Last view model passed to setViewModel, null until one is set; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DeliveryOrderStatusDetailsViewModel mViewModel;

  /**
   * The subclass passes each view already found and cast, in this fixed order, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DeliveryOrderStatusDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billRecycler, ImageView crossIcon, View divider,
      RelativeLayout headerLayout, MaterialTextView headerText, RecyclerView statusItemRecycler,
      MaterialTextView total, MaterialTextView totalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billRecycler = billRecycler;
    this.crossIcon = crossIcon;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.statusItemRecycler = statusItemRecycler;
    this.total = total;
    this.totalValue = totalValue;
  }

  /**
   * Abstract, so the subclass decides what a new view model refreshes.
   */
  public abstract void setViewModel(@Nullable DeliveryOrderStatusDetailsViewModel viewModel);

  @Nullable
  public DeliveryOrderStatusDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DeliveryOrderStatusDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeliveryOrderStatusDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Takes the component as Object and passes it unchanged to inflateInternal.
    return ViewDataBinding.<DeliveryOrderStatusDetailsFragmentBinding>inflateInternal(inflater, R.layout.delivery_order_status_details_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters until it is added to one.
   */
  @NonNull
  public static DeliveryOrderStatusDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeliveryOrderStatusDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeliveryOrderStatusDetailsFragmentBinding>inflateInternal(inflater, R.layout.delivery_order_status_details_fragment, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this binding type.
   */
  public static DeliveryOrderStatusDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeliveryOrderStatusDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryOrderStatusDetailsFragmentBinding)bind(component, view, R.layout.delivery_order_status_details_fragment);
  }
}

/*
 * Binds the delivery home order item layout to a view model and a running order, and exposes its
 * views as public final fields. Each inflate overload without a component fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * inflates R.layout.delivery_home_order_item through inflateInternal, and bind attaches to a view
 * already inflated from that layout. The two bindable variables are only read here; they are
 * assigned through the abstract setters, so a subclass decides what each assignment refreshes.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.LstRunningOrder;

public abstract class DeliveryHomeOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ImageView starUnselected1;

  @NonNull
  public final ImageView starUnselected2;

  @NonNull
  public final ImageView starUnselected3;

  @NonNull
  public final ImageView starUnselected4;

  @NonNull
  public final ImageView starUnselected5;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView statusTextDescription;

  @NonNull
  public final MaterialTextView statusTime;

  @NonNull
  public final MaterialTextView statusTimeText;

  @NonNull
  public final MaterialTextView statusTimeUnit;

  @NonNull
  public final MaterialTextView trackOrder;

  /**
   * Last view model passed to setViewModel, null until one is set; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * Last order passed to setLstOrder, null until one is set.
   */
  @Bindable
  protected LstRunningOrder mLstOrder;

  /**
   * The subclass passes each view already located and cast, in this fixed order, and
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected DeliveryHomeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout starLayout, ImageView starUnselected1, ImageView starUnselected2,
      ImageView starUnselected3, ImageView starUnselected4, ImageView starUnselected5,
      ImageView statusImage, MaterialTextView statusText, MaterialTextView statusTextDescription,
      MaterialTextView statusTime, MaterialTextView statusTimeText, MaterialTextView statusTimeUnit,
      MaterialTextView trackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starLayout = starLayout;
    this.starUnselected1 = starUnselected1;
    this.starUnselected2 = starUnselected2;
    this.starUnselected3 = starUnselected3;
    this.starUnselected4 = starUnselected4;
    this.starUnselected5 = starUnselected5;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.statusTextDescription = statusTextDescription;
    this.statusTime = statusTime;
    this.statusTimeText = statusTimeText;
    this.statusTimeUnit = statusTimeUnit;
    this.trackOrder = trackOrder;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLstOrder(@Nullable LstRunningOrder LstOrder);

  @Nullable
  public LstRunningOrder getLstOrder() {
    return mLstOrder;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller adds the view, as with LayoutInflater.
   */
  @NonNull
  public static DeliveryHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeliveryHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryHomeOrderItemBinding>inflateInternal(inflater, R.layout.delivery_home_order_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static DeliveryHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeliveryHomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryHomeOrderItemBinding>inflateInternal(inflater, R.layout.delivery_home_order_item, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, since the overload it calls casts the
   * result to this binding type.
   */
  public static DeliveryHomeOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeliveryHomeOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryHomeOrderItemBinding)bind(component, view, R.layout.delivery_home_order_item);
  }
}

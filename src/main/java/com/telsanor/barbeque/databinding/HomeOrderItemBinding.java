/*
 * Declares the binding type for the home_order_item layout, which shows a running order's status,
 * timing and star row. It holds final references to the layout's views and two bindable fields:
 * the landing view model and the running order. Its setters are abstract, so the subclass that
 * implements them decides which views refresh. The static inflate and bind overloads either
 * inflate R.layout.home_order_item or wrap an already inflated view. They then return the binding
 * that the data-binding library resolves for that layout id.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.LstRunningOrder;
import com.telsanor.barbeque.viewmodel.LandingViewModel;

public abstract class HomeOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout orderLayout;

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
   * This field and mLstOrder are protected so that the subclass setters can write them; the
   * getters return whatever was last set, null included.
   */
  @Bindable
  protected LandingViewModel mViewModel;

  @Bindable
  protected LstRunningOrder mLstOrder;

  /**
   * The subclass passes the views already cast from its mapped array, and their order must match
   * this parameter list exactly; _localFieldCount is the number of observable fields the binding
   * tracks.
   */
  protected HomeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout orderLayout, LinearLayout starLayout, ImageView starUnselected1,
      ImageView starUnselected2, ImageView starUnselected3, ImageView starUnselected4,
      ImageView starUnselected5, ImageView statusImage, MaterialTextView statusText,
      MaterialTextView statusTextDescription, MaterialTextView statusTime,
      MaterialTextView statusTimeText, MaterialTextView statusTimeUnit,
      MaterialTextView trackOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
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

  /**
   * Implementations store the model; the click handler reads it only when a click happens.
   */
  public abstract void setViewModel(@Nullable LandingViewModel viewModel);

  @Nullable
  public LandingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the order and schedule a rebind that refreshes the status texts.
   */
  public abstract void setLstOrder(@Nullable LstRunningOrder lstOrder);

  @Nullable
  public LstRunningOrder getLstOrder() {
    return mLstOrder;
  }

  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_order_item into root, and attaches it only when attachToRoot
    // is true, following LayoutInflater's rules for the parent.
    return ViewDataBinding.<HomeOrderItemBinding>inflateInternal(inflater, R.layout.home_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<HomeOrderItemBinding>inflateInternal(inflater, R.layout.home_order_item, null, false, component);
  }

  public static HomeOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_order_item layout; bind looks up the binding by that
    // layout id, and the cast assumes it matches.
    return (HomeOrderItemBinding)bind(component, view, R.layout.home_order_item);
  }
}

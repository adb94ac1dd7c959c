/*
 * Exposes typed handles to three views of the activity_delivery_selected_item layout and a
 * bindable view model, along with static inflate and bind entry points. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with the same layout id, and each bind overload ends in
 * ViewDataBinding.bind. Either path yields the concrete subclass, which fills the final view
 * fields through the protected constructor. After that, callers hand over a view model with
 * setViewModel, which the subclass implements.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemActivityViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDeliverySelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, which
   * is null before the first call.
   */
  @Bindable
  protected DeliverySelectedItemActivityViewModel mViewModel;

  /**
   * The view arguments arrive in a fixed order from the subclass, which casts them out of its
   * mapped bindings array; _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected ActivityDeliverySelectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, FrameLayout container,
      RelativeLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.topBarLayout = topBarLayout;
  }

  public abstract void setViewModel(@Nullable DeliverySelectedItemActivityViewModel viewModel);

  @Nullable
  public DeliverySelectedItemActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeliverySelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil as the default, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliverySelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a null root, the layout
    // gets no parent layout params.
    return ViewDataBinding.<ActivityDeliverySelectedItemBinding>inflateInternal(inflater, R.layout.activity_delivery_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliverySelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliverySelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<ActivityDeliverySelectedItemBinding>inflateInternal(inflater, R.layout.activity_delivery_selected_item, null, false, component);
  }

  public static ActivityDeliverySelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeliverySelectedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_delivery_selected_item.
    return (ActivityDeliverySelectedItemBinding)bind(component, view, R.layout.activity_delivery_selected_item);
  }
}

/*
 * Binds the image category item layout, holding its divider, image list and title views plus two
 * bindable variables, an image and a home view model. Each inflate overload without a component
 * supplies DataBindingUtil's default and delegates to one that inflates
 * R.layout.delivery_image_parent_single_item through inflateInternal. bind attaches to a view
 * already inflated from that layout.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.Image;

public abstract class DeliveryImageParentSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Last image passed to setImage, null until one is set.
   */
  @Bindable
  protected Image mImage;

  /**
   * Last view model passed to setViewModel, null until one is set.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * The subclass passes the views already found and cast, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DeliveryImageParentSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView imageRecyclerView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageRecyclerView = imageRecyclerView;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides whether setting the image schedules a refresh.
   */
  public abstract void setImage(@Nullable Image Image);

  @Nullable
  public Image getImage() {
    return mImage;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static DeliveryImageParentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeliveryImageParentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryImageParentSingleItemBinding>inflateInternal(inflater, R.layout.delivery_image_parent_single_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static DeliveryImageParentSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DeliveryImageParentSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryImageParentSingleItemBinding>inflateInternal(inflater, R.layout.delivery_image_parent_single_item, null, false, component);
  }

  /**
   * The view must come from this layout, since the result is cast to this binding type.
   */
  public static DeliveryImageParentSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DeliveryImageParentSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryImageParentSingleItemBinding)bind(component, view, R.layout.delivery_image_parent_single_item);
  }
}

/*
 * Binds the delivery_selected_item_fragment layout, exposing eleven views as public fields along
 * with two bindable variables, a DeliverySelectedItemViewModel and an Item. The constructor stores
 * each view in the order its parameters arrive. Getters return the stored variables, while the
 * setters are abstract so a subclass decides how assignments trigger view updates. The static
 * inflate and bind overloads all reach the base class with
 * R.layout.delivery_selected_item_fragment, those without a component first taking
 * DataBindingUtil's default.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel;
import com.telsanor.barbeque.model.Item;

public abstract class DeliverySelectedItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addItemLayout;

  @NonNull
  public final MaterialTextView addItems;

  @NonNull
  public final MaterialTextView foodDescription;

  @NonNull
  public final ImageView foodImageView;

  @NonNull
  public final MaterialTextView foodName;

  @NonNull
  public final MaterialTextView next;

  /**
   * A ContentLoadingProgressBar rather than a plain progress bar; its show and hide calls delay
   * visibility changes, so a very brief load may never display it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressIndicator;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final MaterialTextView progressTextView;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView selectedFoodRecyclerView;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Stays null until a subclass assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected DeliverySelectedItemViewModel mViewModel;

  /**
   * Same contract as mViewModel: the value comes from a subclass's setItem, and getItem returns it
   * as is.
   */
  @Bindable
  protected Item mItem;

  /**
   * The eleven views arrive already resolved, in alphabetical order of their field names, and each
   * is stored once in its final field.
   */
  protected DeliverySelectedItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addItemLayout, MaterialTextView addItems,
      MaterialTextView foodDescription, ImageView foodImageView, MaterialTextView foodName,
      MaterialTextView next, ContentLoadingProgressBar progressIndicator,
      RelativeLayout progressLayout, MaterialTextView progressTextView,
      RecyclerView selectedFoodRecyclerView, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemLayout = addItemLayout;
    this.addItems = addItems;
    this.foodDescription = foodDescription;
    this.foodImageView = foodImageView;
    this.foodName = foodName;
    this.next = next;
    this.progressIndicator = progressIndicator;
    this.progressLayout = progressLayout;
    this.progressTextView = progressTextView;
    this.selectedFoodRecyclerView = selectedFoodRecyclerView;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DeliverySelectedItemViewModel viewModel);

  @Nullable
  public DeliverySelectedItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses must store the item in mItem, since getItem reads only that field.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static DeliverySelectedItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySelectedItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliverySelectedItemFragmentBinding>inflateInternal(inflater, R.layout.delivery_selected_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliverySelectedItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySelectedItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached: a null parent and attachToRoot false.
    return ViewDataBinding.<DeliverySelectedItemFragmentBinding>inflateInternal(inflater, R.layout.delivery_selected_item_fragment, null, false, component);
  }

  public static DeliverySelectedItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverySelectedItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result for this layout id to this binding type.
    return (DeliverySelectedItemFragmentBinding)bind(component, view, R.layout.delivery_selected_item_fragment);
  }
}

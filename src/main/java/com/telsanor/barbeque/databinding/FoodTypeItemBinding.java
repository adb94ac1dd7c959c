/*
 * Declares the binding for the food_type_item layout. It exposes foodType and quantity as text
 * views and holds two bindable variables: an ItemXXX item and a DeliveryHistoryViewModel. Both
 * setters are abstract, so a subclass stores each value and rebinds. The static inflate and bind
 * factories all pass R.layout.food_type_item to ViewDataBinding, and the shorter overloads add the
 * default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.DeliveryHistoryViewModel;
import com.telsanor.barbeque.model.ItemXXX;

public abstract class FoodTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView foodType;

  @NonNull
  public final MaterialTextView quantity;

  /**
   * Protected so the subclass setter can write it. getItem returns it unchanged.
   */
  @Bindable
  protected ItemXXX mItem;

  /**
   * Kept separately from item, so either one can be replaced without the other.
   */
  @Bindable
  protected DeliveryHistoryViewModel mViewModel;

  /**
   * The subclass must pass foodType and then quantity, matching the field assignments.
   */
  protected FoodTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView foodType, MaterialTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodType = foodType;
    this.quantity = quantity;
  }

  /**
   * The subclass is expected to record the change and request a rebind.
   */
  public abstract void setItem(@Nullable ItemXXX item);

  @Nullable
  public ItemXXX getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DeliveryHistoryViewModel viewModel);

  @Nullable
  public DeliveryHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FoodTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FoodTypeItemBinding>inflateInternal(inflater, R.layout.food_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static FoodTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FoodTypeItemBinding>inflateInternal(inflater, R.layout.food_type_item, null, false, component);
  }

  public static FoodTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view using this layout id.
    return (FoodTypeItemBinding)bind(component, view, R.layout.food_type_item);
  }
}

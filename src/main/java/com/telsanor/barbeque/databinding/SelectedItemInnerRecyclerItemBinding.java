/*
 * Exposes the views of one option row inside a selected item's list, together with the bound
 * DeliverySelectedItemViewModel and the row's OptionItem. Static factories inflate
 * selected_item_inner_recycler_item or attach to a view that already contains it; every overload
 * reaches inflateInternal or the base bind with that layout ID, falling back to the default
 * binding component. SelectedItemInnerRecyclerItemBindingImpl decides how the two setters reach
 * the views.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel;
import com.telsanor.barbeque.model.OptionItem;

public abstract class SelectedItemInnerRecyclerItemBinding extends ViewDataBinding {
  /**
   * Holds the model passed to setViewModel; getViewModel returns it and it is null until set.
   */
  @Bindable
  protected DeliverySelectedItemViewModel mViewModel;

  /**
   * Holds the row's OptionItem, whose name and price fill the itemName and price views.
   */
  @Bindable
  protected OptionItem mOptionItem;

  /**
   * Final view fields are assigned once in the constructor from the inflated hierarchy.
   */
  public final MaterialCheckBox checkbox;

  public final MaterialTextView itemAdd;

  public final MaterialTextView itemName;

  /**
   * Typed as a plain View, so callers must cast it or search inside it to reach a specific widget.
   */
  public final View numberPickerLayout;

  public final MaterialTextView price;

  public final ImageView vegNonVegIcon;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of the bound values.
   */
  protected SelectedItemInnerRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkbox, MaterialTextView itemAdd,
      MaterialTextView itemName, View numberPickerLayout, MaterialTextView price,
      ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.itemAdd = itemAdd;
    this.itemName = itemName;
    this.numberPickerLayout = numberPickerLayout;
    this.price = price;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  public abstract void setViewModel(@Nullable DeliverySelectedItemViewModel viewModel);

  @Nullable
  public DeliverySelectedItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the option item dirty and requests a rebind, so name, price text and
   * price visibility refresh together.
   */
  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row joins root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static SelectedItemInnerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, inflating selected_item_inner_recycler_item and returning the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static SelectedItemInnerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedItemInnerRecyclerItemBinding>inflateInternal(inflater, R.layout.selected_item_inner_recycler_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters.
   */
  @NonNull
  public static SelectedItemInnerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedItemInnerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedItemInnerRecyclerItemBinding>inflateInternal(inflater, R.layout.selected_item_inner_recycler_item, null, false, component);
  }

  /**
   * Attaches to a row view that already holds this layout, as when an item view is reused.
   */
  public static SelectedItemInnerRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the base class by layout ID and casts it to this type.
   */
  @Deprecated
  public static SelectedItemInnerRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectedItemInnerRecyclerItemBinding)bind(component, view, R.layout.selected_item_inner_recycler_item);
  }
}

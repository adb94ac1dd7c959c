/*
 * Gives typed access to the soups_vegetables_starters_item layout: title, description and price
 * text views, an add button, a veg/non-veg icon and a number picker container as final fields. It
 * also holds two layout variables, a text item and a home view model, that a concrete subclass
 * writes into those views. Bindings are made only through the static inflate and bind factories.
 * The overloads without a component forward with DataBindingUtil's default component, and the
 * layout resource id decides which concrete class is produced.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.ItemX;

public abstract class SoupsVegetablesStartersItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond View's own methods.
   */
  @NonNull
  public final View numberPickerLayout;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialButton textAdd;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Backs the textItem variable, the item whose name and description the row shows.
   */
  @Bindable
  protected ItemX mTextItem;

  /**
   * Backs the viewModel variable, which decides whether the add button is enabled.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated tree in the order of these parameters.
   */
  protected SoupsVegetablesStartersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView description, View numberPickerLayout,
      MaterialTextView price, MaterialButton textAdd, MaterialTextView title,
      ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.numberPickerLayout = numberPickerLayout;
    this.price = price;
    this.textAdd = textAdd;
    this.title = title;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Must be implemented to store the item and schedule a rebind so the texts refresh.
   */
  public abstract void setTextItem(@Nullable ItemX textItem);

  @Nullable
  public ItemX getTextItem() {
    return mTextItem;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SoupsVegetablesStartersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoupsVegetablesStartersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; for list rows prefer the overload that takes the parent
    // so its layout params apply.
    return ViewDataBinding.<SoupsVegetablesStartersItemBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.soups_vegetables_starters_item, null, false, component);
  }

  @NonNull
  public static SoupsVegetablesStartersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoupsVegetablesStartersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot decides whether the new row is added to root immediately.
    return ViewDataBinding.<SoupsVegetablesStartersItemBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.soups_vegetables_starters_item, root, attachToRoot, component);
  }

  @NonNull
  public static SoupsVegetablesStartersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoupsVegetablesStartersItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this layout's concrete binding.
    return (SoupsVegetablesStartersItemBinding)bind(component, view, com.telsanor.barbeque.R.layout.soups_vegetables_starters_item);
  }
}

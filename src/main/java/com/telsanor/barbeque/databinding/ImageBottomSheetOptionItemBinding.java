/*
 * Declares the binding type for one option row in the image item bottom sheet, with a name text
 * and a veg/non-veg icon. It keeps the option item and the bottom-sheet view model as bindable
 * fields with abstract setters. The static inflate and bind overloads produce or wrap an
 * image_bottom_sheet_option_item layout and return the binding the library resolves for it.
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
import com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel;
import com.telsanor.barbeque.model.OptionItem;

public abstract class ImageBottomSheetOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView optionItemName;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Written by the subclass setters and returned by the getters, null included.
   */
  @Bindable
  protected OptionItem mOptionItem;

  @Bindable
  protected ImageItemBottomSheetViewModel mViewModel;

  /**
   * The subclass passes the two views cast from its mapped array in this order, name first.
   */
  protected ImageBottomSheetOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView optionItemName, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionItemName = optionItemName;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Implementations store the item and schedule a rebind of the name text.
   */
  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  /**
   * Implementations store the view model without refreshing any view.
   */
  public abstract void setViewModel(@Nullable ImageItemBottomSheetViewModel viewModel);

  @Nullable
  public ImageItemBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ImageBottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.image_bottom_sheet_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it.
    return ViewDataBinding.<ImageBottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.image_bottom_sheet_option_item, null, false, component);
  }

  public static ImageBottomSheetOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBottomSheetOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from image_bottom_sheet_option_item, because the result is cast to this
    // type.
    return (ImageBottomSheetOptionItemBinding)bind(component, view, R.layout.image_bottom_sheet_option_item);
  }
}

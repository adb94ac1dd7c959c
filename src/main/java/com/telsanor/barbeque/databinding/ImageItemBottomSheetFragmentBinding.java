/*
 * Declares the binding type for the image item bottom sheet layout, which has a header, an image
 * card, name and description texts, an add control, a number picker area and a recycler list of
 * selected food. It holds final references to those views and two bindable fields, the
 * bottom-sheet view model and an ItemX, whose setters are abstract. The static inflate and bind
 * overloads produce or wrap an image_item_bottom_sheet_fragment layout and return the binding the
 * library resolves for that layout id.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel;
import com.telsanor.barbeque.model.ItemX;

public abstract class ImageItemBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addItemLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MaterialCardView imageCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView itemAdd;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final MaterialTextView itemName;

  /**
   * Typed as a plain View, so callers must cast it before using anything specific to a widget.
   */
  @NonNull
  public final View numberPickerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The recycler view is only referenced here; its adapter and items are supplied by other code.
   */
  @NonNull
  public final RecyclerView selectedFoodRecyclerView;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Written by the subclass setters and returned by the getters, null included.
   */
  @Bindable
  protected ImageItemBottomSheetViewModel mViewModel;

  @Bindable
  protected ItemX mItemX;

  /**
   * The subclass passes the views already cast from its mapped array, and their order must match
   * this parameter list.
   */
  protected ImageItemBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addItemLayout, RelativeLayout headerLayout,
      MaterialCardView imageCardView, ImageView imageView, MaterialTextView itemAdd,
      MaterialTextView itemDescription, MaterialTextView itemName, View numberPickerLayout,
      ConstraintLayout rootLayout, RecyclerView selectedFoodRecyclerView, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemLayout = addItemLayout;
    this.headerLayout = headerLayout;
    this.imageCardView = imageCardView;
    this.imageView = imageView;
    this.itemAdd = itemAdd;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.numberPickerLayout = numberPickerLayout;
    this.rootLayout = rootLayout;
    this.selectedFoodRecyclerView = selectedFoodRecyclerView;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Implementations decide whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ImageItemBottomSheetViewModel viewModel);

  @Nullable
  public ImageItemBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the item and decide which views refresh from it.
   */
  public abstract void setItemX(@Nullable ItemX itemX);

  @Nullable
  public ItemX getItemX() {
    return mItemX;
  }

  @NonNull
  public static ImageItemBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ImageItemBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.image_item_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ImageItemBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.image_item_bottom_sheet_fragment, null, false, component);
  }

  public static ImageItemBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of image_item_bottom_sheet_fragment, because the result is cast to
    // this type.
    return (ImageItemBottomSheetFragmentBinding)bind(component, view, R.layout.image_item_bottom_sheet_fragment);
  }
}

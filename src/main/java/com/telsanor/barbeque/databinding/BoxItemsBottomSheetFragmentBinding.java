/*
 * Declares the typed binding for the box_items_bottom_sheet_fragment layout. It holds ten view
 * references, keeps an Item and a view model as bindable variables, and offers static factories
 * that inflate or bind that layout. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and those hand the layout id to
 * ViewDataBinding. BoxItemsBottomSheetFragmentBindingImpl fills the views through the constructor
 * and implements the setters, the title text, the list adapter and the add click.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel;
import com.telsanor.barbeque.model.Item;

public abstract class BoxItemsBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * The subclass clears this view's binding tag but binds no expression to it.
   */
  @NonNull
  public final RelativeLayout addItemLayout;

  /**
   * The subclass writes the item name into this header.
   */
  @NonNull
  public final MaterialTextView boxTitleHeader;

  @NonNull
  public final MaterialCardView foodImageCardView;

  @NonNull
  public final ImageView foodImageView;

  @NonNull
  public final RelativeLayout headerTextLayout;

  /**
   * Clicks here are routed to the view model's onClickAddItems with the current item.
   */
  @NonNull
  public final MaterialTextView itemAdd;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View numberPickerLayout;

  /**
   * Root of the layout, taken from slot 0 in the subclass.
   */
  @NonNull
  public final MotionLayout rootLayout;

  /**
   * Its adapter comes from the view model's getAdapter and is replaced whenever the view model
   * changes.
   */
  @NonNull
  public final RecyclerView selectedFoodRecyclerView;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Set through setViewModel in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected BoxItemsBottomSheetViewModel mViewModel;

  /**
   * Supplies the header text and is handed to the add-item click; null until setItem is called.
   */
  @Bindable
  protected Item mItem;

  /**
   * Each view argument arrives already cast by the subclass and is marked non-null.
   */
  protected BoxItemsBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addItemLayout, MaterialTextView boxTitleHeader,
      MaterialCardView foodImageCardView, ImageView foodImageView, RelativeLayout headerTextLayout,
      MaterialTextView itemAdd, View numberPickerLayout, MotionLayout rootLayout,
      RecyclerView selectedFoodRecyclerView, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemLayout = addItemLayout;
    this.boxTitleHeader = boxTitleHeader;
    this.foodImageCardView = foodImageCardView;
    this.foodImageView = foodImageView;
    this.headerTextLayout = headerTextLayout;
    this.itemAdd = itemAdd;
    this.numberPickerLayout = numberPickerLayout;
    this.rootLayout = rootLayout;
    this.selectedFoodRecyclerView = selectedFoodRecyclerView;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  public abstract void setViewModel(@Nullable BoxItemsBottomSheetViewModel viewModel);

  @Nullable
  public BoxItemsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static BoxItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxItemsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.box_items_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static BoxItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxItemsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxItemsBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.box_items_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BoxItemsBottomSheetFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxItemsBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding type, which is what makes the cast hold.
    return (BoxItemsBottomSheetFragmentBinding)bind(component, view, R.layout.box_items_bottom_sheet_fragment);
  }
}

/*
 * Declares the data binding for the budget_friendly_boxes_item layout and exposes ten views from
 * it. These are five MaterialTextViews, two ImageViews, a MaterialButton, a MaterialCardView and a
 * plain View. It holds a DeliveryHomeViewModel and an Item as bindable variables with abstract
 * setters for a concrete subclass. Callers obtain it with inflate, for new views, or bind, for an
 * existing view from this layout.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.Item;

public abstract class BudgetFriendlyBoxesItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView boxValue;

  @NonNull
  public final MaterialTextView budgetFriendlyBoxDescription;

  @NonNull
  public final MaterialTextView budgetFriendlyBoxTitle;

  @NonNull
  public final ImageView budgetFriendlyMealImage;

  @NonNull
  public final MaterialTextView customizable;

  /**
   * The one MaterialButton in this layout. Click handling is not attached here, so it must be
   * wired through this field.
   */
  @NonNull
  public final MaterialButton friendlyBoxAdd;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * Typed as a plain View, so reaching anything inside it needs a cast or a child lookup.
   */
  @NonNull
  public final View numberPickerLayout;

  @NonNull
  public final MaterialTextView rupeeText;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Delivery home view model, readable through getViewModel once the subclass setter stores it.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * Item shown by this row, readable through getItem.
   */
  @Bindable
  protected Item mItem;

  /**
   * The ten views follow the alphabetical order of their field names. Since five share the
   * MaterialTextView type, passing them in the wrong order would still compile but would bind the
   * wrong views.
   */
  protected BudgetFriendlyBoxesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView boxValue, MaterialTextView budgetFriendlyBoxDescription,
      MaterialTextView budgetFriendlyBoxTitle, ImageView budgetFriendlyMealImage,
      MaterialTextView customizable, MaterialButton friendlyBoxAdd, MaterialCardView imageCard,
      View numberPickerLayout, MaterialTextView rupeeText, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxValue = boxValue;
    this.budgetFriendlyBoxDescription = budgetFriendlyBoxDescription;
    this.budgetFriendlyBoxTitle = budgetFriendlyBoxTitle;
    this.budgetFriendlyMealImage = budgetFriendlyMealImage;
    this.customizable = customizable;
    this.friendlyBoxAdd = friendlyBoxAdd;
    this.imageCard = imageCard;
    this.numberPickerLayout = numberPickerLayout;
    this.rupeeText = rupeeText;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Abstract, so whether setting the model schedules a rebind depends entirely on the subclass.
   */
  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same for the item: the subclass decides which views it updates.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Supplies the default component. attachToRoot false keeps the new view out of root, which only
   * lends layout params.
   */
  @NonNull
  public static BudgetFriendlyBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetFriendlyBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.budget_friendly_boxes_item and returns the binding made for its root.
    return ViewDataBinding.<BudgetFriendlyBoxesItemBinding>inflateInternal(inflater, R.layout.budget_friendly_boxes_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate using the default component.
   */
  @NonNull
  public static BudgetFriendlyBoxesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetFriendlyBoxesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root has no parent layout params until it is added.
    return ViewDataBinding.<BudgetFriendlyBoxesItemBinding>inflateInternal(inflater, R.layout.budget_friendly_boxes_item, null, false, component);
  }

  @NonNull
  public static BudgetFriendlyBoxesItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BudgetFriendlyBoxesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the right binding before the cast to this type.
    return (BudgetFriendlyBoxesItemBinding)bind(component, view, R.layout.budget_friendly_boxes_item);
  }
}

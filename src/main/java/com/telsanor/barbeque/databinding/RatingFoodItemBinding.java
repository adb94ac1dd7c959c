/*
 * Gives typed access to the views of R.layout.rating_food_item and holds one bindable
 * RatingFeedbackDetailViewModel. The views are itemNameQuantity, starLayout, five starUnselected
 * images and vegNonVegIcon. The static inflate and bind factories resolve the layout through
 * ViewDataBinding and return the concrete subclass. That subclass's constructor assigns each final
 * view field once. Setting the view model is left to the subclass, while getViewModel reads the
 * shared protected field.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel;

public abstract class RatingFoodItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemNameQuantity;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final ImageView starUnselected1;

  @NonNull
  public final ImageView starUnselected2;

  @NonNull
  public final ImageView starUnselected3;

  @NonNull
  public final ImageView starUnselected4;

  @NonNull
  public final ImageView starUnselected5;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Protected so the subclass setter can write it. It is null until a model is set, and
   * getViewModel returns it exactly as stored.
   */
  @Bindable
  protected RatingFeedbackDetailViewModel mViewModel;

  /**
   * Can only run from a subclass, because the class is abstract. The views arrive already looked
   * up. _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected RatingFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemNameQuantity, LinearLayout starLayout, ImageView starUnselected1,
      ImageView starUnselected2, ImageView starUnselected3, ImageView starUnselected4,
      ImageView starUnselected5, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameQuantity = itemNameQuantity;
    this.starLayout = starLayout;
    this.starUnselected1 = starUnselected1;
    this.starUnselected2 = starUnselected2;
    this.starUnselected3 = starUnselected3;
    this.starUnselected4 = starUnselected4;
    this.starUnselected5 = starUnselected5;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RatingFeedbackDetailViewModel viewModel);

  @Nullable
  public RatingFeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params, and the caller must add the returned root view to a parent.
   */
  @NonNull
  public static RatingFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it. The type
    // argument is inferred from the declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rating_food_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RatingFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingFoodItemBinding>inflateInternal(inflater, R.layout.rating_food_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to be
   * the root of R.layout.rating_food_item.
   */
  @NonNull
  public static RatingFoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @Deprecated
  public static RatingFoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared ViewDataBinding.bind helper returns the base type.
    return (RatingFoodItemBinding)bind(component, view, R.layout.rating_food_item);
  }
}

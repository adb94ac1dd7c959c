/*
 * Gives typed access to the eleven views of R.layout.recommended_single_item and holds two
 * bindable variables, a DeliveryHomeViewModel and an ItemX. The static inflate and bind factories
 * resolve the layout through ViewDataBinding and return the concrete subclass. That subclass's
 * constructor passes in already-cast views, which are assigned once. The setters are abstract, and
 * the getters read the protected fields the subclass writes.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.telsanor.barbeque.model.ItemX;

public abstract class RecommendedSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView customizable;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Typed as a plain View, so callers need a cast to use any subclass API.
   */
  @NonNull
  public final View numberPickerLayout;

  @NonNull
  public final MaterialTextView outOfStock;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialButton recommendedAdd;

  @NonNull
  public final ImageView recommendedImage;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Starts null. getViewModel returns whatever the subclass setter last stored.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * Starts null until setItemX runs. getItemX returns it as stored.
   */
  @Bindable
  protected ItemX mItemX;

  /**
   * Can only run from a subclass. The subclass must pass the views in exactly this parameter
   * order, because each argument is assigned to the field of the same position and every view is a
   * distinct slot.
   */
  protected RecommendedSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView customizable, MaterialTextView description,
      MaterialCardView imageCard, RelativeLayout imageLayout, View numberPickerLayout,
      MaterialTextView outOfStock, MaterialTextView price, MaterialButton recommendedAdd,
      ImageView recommendedImage, MaterialTextView title, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customizable = customizable;
    this.description = description;
    this.imageCard = imageCard;
    this.imageLayout = imageLayout;
    this.numberPickerLayout = numberPickerLayout;
    this.outOfStock = outOfStock;
    this.price = price;
    this.recommendedAdd = recommendedAdd;
    this.recommendedImage = recommendedImage;
    this.title = title;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel: the subclass reacts to a new item.
   */
  public abstract void setItemX(@Nullable ItemX itemX);

  @Nullable
  public ItemX getItemX() {
    return mItemX;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the caller must add the
   * returned root to a parent.
   */
  @NonNull
  public static RecommendedSingleItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RecommendedSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it. The type is inferred
    // from the declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recommended_single_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root has no parent layout params until
   * added.
   */
  @NonNull
  public static RecommendedSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RecommendedSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendedSingleItemBinding>inflateInternal(inflater, R.layout.recommended_single_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view, using the default component. The view is expected to be the
   * root of this layout.
   */
  @NonNull
  public static RecommendedSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link DataBindingUtil#setDefaultComponent} or make sure that you pass the correct
   * DataBindingComponent.
   */
  @Deprecated
  public static RecommendedSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by the shared bind helper.
    return (RecommendedSingleItemBinding)bind(component, view, R.layout.recommended_single_item);
  }
}

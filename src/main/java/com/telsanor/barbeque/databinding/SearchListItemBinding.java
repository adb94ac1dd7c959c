/*
 * Exposes the views of one search result row along with two bound values, the shared
 * SearchBottomSheetViewModel and the row's Item. Static factories either inflate search_list_item
 * or attach to a view that already contains it, and every overload reaches inflateInternal or the
 * base bind with that layout ID, using the default binding component when none is given.
 * SearchListItemBindingImpl defines how setItemX and setViewModel affect the views.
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
import com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel;
import com.telsanor.barbeque.model.Item;

public abstract class SearchListItemBinding extends ViewDataBinding {
  /**
   * Holds the model given to setViewModel; getViewModel returns it and it is null until set.
   */
  @Bindable
  protected SearchBottomSheetViewModel mViewModel;

  /**
   * Holds the row's Item; the implementation fills the title and description texts from it.
   */
  @Bindable
  protected Item mItemX;

  /**
   * The view fields are final and set once in the constructor from the inflated hierarchy.
   */
  public final MaterialTextView customizable;

  public final MaterialTextView description;

  public final MaterialCardView imageCard;

  public final RelativeLayout imageLayout;

  /**
   * Typed as a plain View, so callers needing a specific widget type must cast it or search its
   * children.
   */
  public final View numberPickerLayout;

  public final MaterialTextView outOfStock;

  public final MaterialTextView price;

  public final MaterialButton recommendedAdd;

  public final ImageView recommendedImage;

  public final MaterialTextView title;

  public final ImageView vegNonVegIcon;

  /**
   * Receives the located views in declaration order; the subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView customizable, MaterialTextView description, MaterialCardView imageCard,
      RelativeLayout imageLayout, View numberPickerLayout, MaterialTextView outOfStock,
      MaterialTextView price, MaterialButton recommendedAdd, ImageView recommendedImage,
      MaterialTextView title, ImageView vegNonVegIcon) {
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

  public abstract void setViewModel(@Nullable SearchBottomSheetViewModel viewModel);

  @Nullable
  public SearchBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the item dirty and requests a rebind, so the texts refresh on the
   * next pass.
   */
  public abstract void setItemX(@Nullable Item itemX);

  @Nullable
  public Item getItemX() {
    return mItemX;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, inflating search_list_item and returning the binding created
   * for it.
   */
  @NonNull
  @Deprecated
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout parameters until a container such as a
   * RecyclerView assigns them.
   */
  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, null, false, component);
  }

  /**
   * Attaches to an already inflated row, for example a recycled item view, without inflating
   * again.
   */
  public static SearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the base class by layout ID and casts it to this type.
   */
  @Deprecated
  public static SearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchListItemBinding)bind(component, view, R.layout.search_list_item);
  }
}

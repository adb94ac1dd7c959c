/*
 * Declares the data binding for the box_single_item layout. Its only view field is a RecyclerView,
 * and it carries three bindable variables: a Subcategory, a Box named category and a
 * DeliveryHomeViewModel. Instances come from the inflate overloads or from bind on an existing
 * view. The abstract setters are implemented by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.Subcategory;

public abstract class BoxSingleItemBinding extends ViewDataBinding {
  /**
   * The layout's single named view; no variable is bound into it, so callers configure it
   * directly.
   */
  @NonNull
  public final RecyclerView budgetFriendlyBoxesItemRecyclerview;

  @Bindable
  protected Subcategory mSubCategory;

  /**
   * Typed as model.Box even though its accessors use the name category.
   */
  @Bindable
  protected com.telsanor.barbeque.model.Box mCategory;

  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * The RecyclerView arrives already looked up; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  protected BoxSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView budgetFriendlyBoxesItemRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetFriendlyBoxesItemRecyclerview = budgetFriendlyBoxesItemRecyclerview;
  }

  public abstract void setSubCategory(@Nullable Subcategory subCategory);

  @Nullable
  public Subcategory getSubCategory() {
    return mSubCategory;
  }

  public abstract void setCategory(@Nullable com.telsanor.barbeque.model.Box category);

  @Nullable
  public com.telsanor.barbeque.model.Box getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component. With attachToRoot false the view is not added to root.
   */
  @NonNull
  public static BoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.box_single_item and returns the binding made for it.
    return ViewDataBinding.<BoxSingleItemBinding>inflateInternal(inflater, R.layout.box_single_item, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static BoxSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<BoxSingleItemBinding>inflateInternal(inflater, R.layout.box_single_item, null, false, component);
  }

  /**
   * For a view already inflated from box_single_item.
   */
  @NonNull
  public static BoxSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the result is cast to this type.
    return (BoxSingleItemBinding)bind(component, view, R.layout.box_single_item);
  }
}

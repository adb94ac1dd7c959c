/*
 * Declares the binding contract for a row layout holding one nested RecyclerView, with two
 * bindable variables: a SubcategoryX item and the delivery home view model. Callers obtain an
 * instance through the static inflate or bind methods, which resolve the text_recycler_view_item
 * layout and return the concrete subclass. Callers then push the variables through the abstract
 * setters. The getters return the protected fields that the subclass writes.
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
import com.telsanor.barbeque.model.SubcategoryX;

public abstract class TextRecyclerViewItemBinding extends ViewDataBinding {
  /**
   * Resolved once in the constructor from the inflated layout, so it is set for any binding that
   * was created.
   */
  @NonNull
  public final RecyclerView textItemRecyclerview;

  /**
   * Written by the subclass's setter and returned as is by the getter, so it is null until set.
   */
  @Bindable
  protected SubcategoryX mSubCategoryX;

  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
   * passes 0.
   */
  protected TextRecyclerViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView textItemRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textItemRecyclerview = textItemRecyclerview;
  }

  public abstract void setSubCategoryX(@Nullable SubcategoryX subCategoryX);

  @Nullable
  public SubcategoryX getSubCategoryX() {
    return mSubCategoryX;
  }

  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false the returned root
    // is not added to the parent, which only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextRecyclerViewItemBinding>inflateInternal(inflater, R.layout.text_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<TextRecyclerViewItemBinding>inflateInternal(inflater, R.layout.text_recycler_view_item, null, false, component);
  }

  public static TextRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the text_recycler_view_item layout; the binding found for it is cast
    // to this type.
    return (TextRecyclerViewItemBinding)bind(component, view, R.layout.text_recycler_view_item);
  }
}

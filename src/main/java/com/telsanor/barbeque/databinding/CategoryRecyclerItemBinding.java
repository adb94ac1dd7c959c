/*
 * Typed holder for the category row layout. It keeps final references to the category text and the
 * check-mark image, the two bindable variables a subclass fills in, and static factories that
 * inflate or bind that layout. Each overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component. Those counterparts ask
 * ViewDataBinding to inflate or bind R.layout.category_recycler_item, so the object returned is
 * whatever binding the library maps to that layout.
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
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.CategoryModel;

public abstract class CategoryRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final ImageView checkMark;

  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  @Bindable
  protected CategoryModel mCategoryModel;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected CategoryRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView categoryText, ImageView checkMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.checkMark = checkMark;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and request a rebind. The getter only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Nullable
  public CategoryModel getCategoryModel() {
    return mCategoryModel;
  }

  @NonNull
  public static CategoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<CategoryRecyclerItemBinding>inflateInternal(inflater, R.layout.category_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a parent.
    return ViewDataBinding.<CategoryRecyclerItemBinding>inflateInternal(inflater, R.layout.category_recycler_item, null, false, component);
  }

  public static CategoryRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, rather than inflating a new one.
    return (CategoryRecyclerItemBinding)bind(component, view, R.layout.category_recycler_item);
  }
}

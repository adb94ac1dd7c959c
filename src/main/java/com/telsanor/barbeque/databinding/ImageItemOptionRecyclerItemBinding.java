/*
 * Declares the view fields and bindable variables for the option row layout, which holds a title,
 * a description and a nested recycler view, plus static factories. Each inflate and bind overload
 * funnels into ViewDataBinding with R.layout.image_item_option_recycler_item, so the returned
 * object is the concrete subclass that implements the setters.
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

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.ImageItemBottomSheetViewModel;
import com.telsanor.barbeque.model.Option;

public abstract class ImageItemOptionRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRecyclerview;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleDescription;

  /**
   * Written by the subclass setter and returned as stored by getOption.
   */
  @Bindable
  protected Option mOption;

  @Bindable
  protected ImageItemBottomSheetViewModel mViewModel;

  /**
   * The view references are final and assigned once here, so they stay the same for the life of
   * the binding.
   */
  protected ImageItemOptionRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsRecyclerview, MaterialTextView title,
      MaterialTextView titleDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerview = itemsRecyclerview;
    this.title = title;
    this.titleDescription = titleDescription;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  public abstract void setViewModel(@Nullable ImageItemBottomSheetViewModel viewModel);

  @Nullable
  public ImageItemBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ImageItemOptionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemOptionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; when false, root still supplies
    // layout parameters.
    return ViewDataBinding.<ImageItemOptionRecyclerItemBinding>inflateInternal(inflater, R.layout.image_item_option_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemOptionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageItemOptionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ImageItemOptionRecyclerItemBinding>inflateInternal(inflater, R.layout.image_item_option_recycler_item, null, false, component);
  }

  public static ImageItemOptionRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemOptionRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the option row layout.
    return (ImageItemOptionRecyclerItemBinding)bind(component, view, R.layout.image_item_option_recycler_item);
  }
}

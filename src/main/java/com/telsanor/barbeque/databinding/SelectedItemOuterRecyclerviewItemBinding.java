/*
 * Gives typed access to the selected_item_outer_recyclerview_item layout: two label text views and
 * a nested RecyclerView as final fields, plus the view model and option variables that a concrete
 * subclass pushes into those views. Instances come only from the static inflate and bind
 * factories, which pass this layout resource to the ViewDataBinding machinery. The overloads
 * without a component argument forward to the component overloads with DataBindingUtil's default
 * component. Callers assign variables through the abstract setters and read them back through the
 * getters.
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
import com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel;
import com.telsanor.barbeque.model.Option;

public abstract class SelectedItemOuterRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView foodLabel;

  @NonNull
  public final MaterialTextView foodLabelCondition;

  @NonNull
  public final RecyclerView itemsRecyclerview;

  /**
   * Backs the viewModel variable; only a subclass's setViewModel writes it.
   */
  @Bindable
  protected DeliverySelectedItemViewModel mViewModel;

  /**
   * Backs the option variable whose title and description end up in the two labels.
   */
  @Bindable
  protected Option mOption;

  /**
   * The views arrive already resolved from the inflated tree; the local field count passed up says
   * how many observable fields the binding tracks.
   */
  protected SelectedItemOuterRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView foodLabel, MaterialTextView foodLabelCondition,
      RecyclerView itemsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodLabel = foodLabel;
    this.foodLabelCondition = foodLabelCondition;
    this.itemsRecyclerview = itemsRecyclerview;
  }

  public abstract void setViewModel(@Nullable DeliverySelectedItemViewModel viewModel);

  @Nullable
  public DeliverySelectedItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static SelectedItemOuterRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedItemOuterRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply; use the
    // root overload when the row goes into a RecyclerView.
    return ViewDataBinding.<SelectedItemOuterRecyclerviewItemBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.selected_item_outer_recyclerview_item, null, false, component);
  }

  @NonNull
  public static SelectedItemOuterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedItemOuterRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedItemOuterRecyclerviewItemBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.selected_item_outer_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedItemOuterRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedItemOuterRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding lookup pick the concrete class for this layout, which is why
    // the cast to this type holds.
    return (SelectedItemOuterRecyclerviewItemBinding)bind(component, view, com.telsanor.barbeque.R.layout.selected_item_outer_recyclerview_item);
  }
}

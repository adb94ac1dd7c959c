/*
 * Declares the data binding for the box_selected_outer_recycler_item layout. It exposes two
 * MaterialTextViews and a RecyclerView, and holds a DeliverySelectedItemViewModel and an Option as
 * bindable variables. The static inflate overloads create the views and the binding together,
 * while bind wraps views already inflated from that layout. Update logic lives in the concrete
 * subclass through the abstract setters.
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
import com.telsanor.barbeque.model.Option;

public abstract class BoxSelectedOuterRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView foodLabel;

  @NonNull
  public final MaterialTextView foodLabelCondition;

  /**
   * No binding expression fills this list, so code holding the binding must set it up through this
   * field.
   */
  @NonNull
  public final RecyclerView itemsRecyclerview;

  @Bindable
  protected com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel mViewModel;

  /**
   * Option data for the two labels; the subclass reads it when binding.
   */
  @Bindable
  protected Option mOption;

  /**
   * The three views arrive already resolved. _localFieldCount is the number of observable fields
   * ViewDataBinding must watch.
   */
  protected BoxSelectedOuterRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView foodLabel, MaterialTextView foodLabelCondition,
      RecyclerView itemsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodLabel = foodLabel;
    this.foodLabelCondition = foodLabelCondition;
    this.itemsRecyclerview = itemsRecyclerview;
  }

  public abstract void setViewModel(
      @Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel viewModel);

  @Nullable
  public com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root or root
   * only lends layout params.
   */
  @NonNull
  public static BoxSelectedOuterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxSelectedOuterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.box_selected_outer_recycler_item and returns the binding created for its
    // root.
    return ViewDataBinding.<BoxSelectedOuterRecyclerItemBinding>inflateInternal(inflater, R.layout.box_selected_outer_recycler_item, root, attachToRoot, component);
  }

  /**
   * Parentless form that passes the default component.
   */
  @NonNull
  public static BoxSelectedOuterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxSelectedOuterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root has no parent layout params yet.
    return ViewDataBinding.<BoxSelectedOuterRecyclerItemBinding>inflateInternal(inflater, R.layout.box_selected_outer_recycler_item, null, false, component);
  }

  @NonNull
  public static BoxSelectedOuterRecyclerItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxSelectedOuterRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the binding for this layout before the cast to this
    // type.
    return (BoxSelectedOuterRecyclerItemBinding)bind(component, view, R.layout.box_selected_outer_recycler_item);
  }
}

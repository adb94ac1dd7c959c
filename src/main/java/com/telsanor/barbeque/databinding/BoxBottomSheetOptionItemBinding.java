/*
 * Declares the typed binding for the box_bottom_sheet_option_item layout. It holds three view
 * references, keeps an Option and a view model as bindable variables, and offers static factories
 * that inflate or bind that layout. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those hand the layout id
 * to ViewDataBinding. BoxBottomSheetOptionItemBindingImpl supplies the setters and passes in the
 * views it finds in the layout.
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
import com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel;
import com.telsanor.barbeque.model.Option;

public abstract class BoxBottomSheetOptionItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass writes the option title into it.
   */
  @NonNull
  public final MaterialTextView foodLabel;

  /**
   * The subclass writes the option description into this label.
   */
  @NonNull
  public final MaterialTextView foodLabelCondition;

  /**
   * No expression in the subclass writes to this list; it is exposed only as a reference.
   */
  @NonNull
  public final RecyclerView itemsRecyclerview;

  /**
   * Stored by setViewModel in the subclass and returned as is by getViewModel, so it stays null
   * until set.
   */
  @Bindable
  protected BoxItemsBottomSheetViewModel mViewModel;

  /**
   * Source of both label texts; setOption in the subclass stores it and schedules a rebind.
   */
  @Bindable
  protected Option mOption;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected BoxBottomSheetOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView foodLabel, MaterialTextView foodLabelCondition, RecyclerView itemsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodLabel = foodLabel;
    this.foodLabelCondition = foodLabelCondition;
    this.itemsRecyclerview = itemsRecyclerview;
  }

  public abstract void setViewModel(@Nullable BoxItemsBottomSheetViewModel viewModel);

  @Nullable
  public BoxItemsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static BoxBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxBottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.box_bottom_sheet_option_item, null, false, component);
  }

  @NonNull
  public static BoxBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; a non-null root with attachToRoot
    // false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxBottomSheetOptionItemBinding>inflateInternal(inflater, R.layout.box_bottom_sheet_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoxBottomSheetOptionItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from box_bottom_sheet_option_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxBottomSheetOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which is what makes the cast hold.
    return (BoxBottomSheetOptionItemBinding)bind(component, view, R.layout.box_bottom_sheet_option_item);
  }
}

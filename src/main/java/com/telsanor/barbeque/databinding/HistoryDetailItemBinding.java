/*
 * Declares the binding type for the history_detail_item layout: four view references and two
 * bindable slots, an ItemXXXX item and a DeliveryHistoryDetailViewModel. The setters are abstract,
 * so an implementing class decides which changes mark views for rebinding. The getters return the
 * stored references, which are null until set. Instances come from inflate or bind, which all pass
 * R.layout.history_detail_item; the shorter overloads supply DataBindingUtil's default component.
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
import com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel;
import com.telsanor.barbeque.model.ItemXXXX;

public abstract class HistoryDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView foodName;

  @NonNull
  public final MaterialTextView itemCount;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Written only by an implementation of setItem, and null until then.
   */
  @Bindable
  protected ItemXXXX mItem;

  /**
   * Written only by an implementation of setViewModel, and null until then.
   */
  @Bindable
  protected DeliveryHistoryDetailViewModel mViewModel;

  /**
   * The four views are assigned in parameter order, so a subclass must pass them in the order
   * foodName, itemCount, price, vegNonVegIcon.
   */
  protected HistoryDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView foodName, MaterialTextView itemCount, MaterialTextView price,
      ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodName = foodName;
    this.itemCount = itemCount;
    this.price = price;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Abstract so the implementation can flag the item as changed and request a rebind.
   */
  public abstract void setItem(@Nullable ItemXXXX item);

  @Nullable
  public ItemXXXX getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable DeliveryHistoryDetailViewModel viewModel);

  @Nullable
  public DeliveryHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. Otherwise, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryDetailItemBinding>inflateInternal(inflater, R.layout.history_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<HistoryDetailItemBinding>inflateInternal(inflater, R.layout.history_detail_item, null, false, component);
  }

  public static HistoryDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding wraps an existing row view instead of inflating a new
    // one.
    return (HistoryDetailItemBinding)bind(component, view, R.layout.history_detail_item);
  }
}

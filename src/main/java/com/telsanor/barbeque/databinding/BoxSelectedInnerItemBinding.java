/*
 * Declares the data binding for the box_selected_inner_item layout. It exposes the name text view
 * and an ImageView, and holds a DeliverySelectedItemViewModel and an OptionItem as bindable
 * variables. Callers get an instance from inflate, which creates new views, or from bind, which
 * uses views already inflated from this layout, and then set the variables. The setters are
 * abstract, so the concrete subclass decides which variable updates which view.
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

public abstract class BoxSelectedInnerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Read back through getViewModel; the subclass setter writes it.
   */
  @Bindable
  protected com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel mViewModel;

  @Bindable
  protected com.telsanor.barbeque.model.OptionItem mOptionItem;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable fields it must track.
   */
  protected BoxSelectedInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemName, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  public abstract void setViewModel(
      @Nullable com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel viewModel);

  @Nullable
  public com.telsanor.barbeque.deliverymodule.home.DeliverySelectedItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionItem(@Nullable com.telsanor.barbeque.model.OptionItem optionItem);

  @Nullable
  public com.telsanor.barbeque.model.OptionItem getOptionItem() {
    return mOptionItem;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot false, root only provides
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static BoxSelectedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxSelectedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<BoxSelectedInnerItemBinding>inflateInternal(inflater, R.layout.box_selected_inner_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until something adds
   * it.
   */
  @NonNull
  public static BoxSelectedInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxSelectedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxSelectedInnerItemBinding>inflateInternal(inflater, R.layout.box_selected_inner_item, null, false, component);
  }

  /**
   * Use this for a view inflated elsewhere from this same layout. It also uses the default
   * component.
   */
  @NonNull
  public static BoxSelectedInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoxSelectedInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library builds the binding for this layout; the result is
    // cast to this abstract type.
    return (BoxSelectedInnerItemBinding)bind(component, view, R.layout.box_selected_inner_item);
  }
}

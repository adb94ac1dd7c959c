/*
 * Declares the typed binding for the box_option_item_inner_item layout. It holds a name label and
 * an icon, keeps an OptionItem and a view model as bindable variables, and offers static factories
 * for that layout. The factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. BoxOptionItemInnerItemBindingImpl supplies the setters and the
 * views.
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
import com.telsanor.barbeque.deliverymodule.home.BoxItemsBottomSheetViewModel;
import com.telsanor.barbeque.model.OptionItem;

public abstract class BoxOptionItemInnerItemBinding extends ViewDataBinding {
  /**
   * The subclass writes the option item's name into this label.
   */
  @NonNull
  public final MaterialTextView itemName;

  /**
   * Found by id in the subclass; no expression there sets its image.
   */
  @NonNull
  public final ImageView vegNonVegIcon;

  /**
   * Kept for getViewModel only; the subclass never reads it while binding.
   */
  @Bindable
  protected BoxItemsBottomSheetViewModel mViewModel;

  /**
   * Source of the label text; null until setOptionItem is called.
   */
  @Bindable
  protected OptionItem mOptionItem;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected BoxOptionItemInnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView itemName, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  public abstract void setViewModel(@Nullable BoxItemsBottomSheetViewModel viewModel);

  @Nullable
  public BoxItemsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionItem(@Nullable OptionItem optionItem);

  @Nullable
  public OptionItem getOptionItem() {
    return mOptionItem;
  }

  @NonNull
  public static BoxOptionItemInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxOptionItemInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoxOptionItemInnerItemBinding>inflateInternal(inflater, R.layout.box_option_item_inner_item, null, false, component);
  }

  @NonNull
  public static BoxOptionItemInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxOptionItemInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoxOptionItemInnerItemBinding>inflateInternal(inflater, R.layout.box_option_item_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoxOptionItemInnerItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoxOptionItemInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which is what makes the cast hold.
    return (BoxOptionItemInnerItemBinding)bind(component, view, R.layout.box_option_item_inner_item);
  }
}

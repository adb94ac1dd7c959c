/*
 * Abstract data-binding class for the rate_single_select_item layout: it holds the layout's four
 * named views as final fields plus a nullable view model slot, and leaves storing the view model
 * to a concrete subclass. Every static factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.rate_single_select_item, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers either inflate a fresh
 * view tree or attach to one already inflated from this layout, then read the fields to reach the
 * views.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel;

public abstract class RateSingleSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemNameQuantity;

  @NonNull
  public final RadioButton missing;

  @NonNull
  public final ImageView vegNonVegIcon;

  @NonNull
  public final RadioButton wrong;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected RatingFeedbackDetailViewModel mViewModel;

  protected RateSingleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemNameQuantity, RadioButton missing, ImageView vegNonVegIcon,
      RadioButton wrong) {
    // The local field count tells the base class how many observable fields it must track; the
    // concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameQuantity = itemNameQuantity;
    this.missing = missing;
    this.vegNonVegIcon = vegNonVegIcon;
    this.wrong = wrong;
  }

  public abstract void setViewModel(@Nullable RatingFeedbackDetailViewModel viewModel);

  @Nullable
  public RatingFeedbackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RateSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<RateSingleSelectItemBinding>inflateInternal(inflater, R.layout.rate_single_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static RateSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RateSingleSelectItemBinding>inflateInternal(inflater, R.layout.rate_single_select_item, null, false, component);
  }

  public static RateSingleSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateSingleSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RateSingleSelectItemBinding)bind(component, view, R.layout.rate_single_select_item);
  }
}

/*
 * Binds the delivery_rate_food_fragment layout, holding the branchName and rateMealFrom text
 * views, the imageBag image, the starLayout row and five star image views, together with two
 * bindable variables: a DeliveryRateFoodViewModel and a branch string. The constructor stores the
 * views in parameter order, the getters expose the stored variables, and the abstract setters
 * leave rebinding decisions to the concrete class. Every inflate and bind path reaches the base
 * class with R.layout.delivery_rate_food_fragment, and the overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.DeliveryRateFoodViewModel;

public abstract class DeliveryRateFoodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView branchName;

  @NonNull
  public final ImageView imageBag;

  @NonNull
  public final MaterialTextView rateMealFrom;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * The five star fields are numbered 1 to 5; the concrete binding attaches a click listener to
   * each, keyed by that same number.
   */
  @NonNull
  public final ImageView starUnselected1;

  @NonNull
  public final ImageView starUnselected2;

  @NonNull
  public final ImageView starUnselected3;

  @NonNull
  public final ImageView starUnselected4;

  @NonNull
  public final ImageView starUnselected5;

  /**
   * Set through setViewModel; the concrete binding reads it again on each tap rather than caching
   * it.
   */
  @Bindable
  protected DeliveryRateFoodViewModel mViewModel;

  /**
   * Text the concrete binding writes into branchName; may be null.
   */
  @Bindable
  protected String mBranch;

  protected DeliveryRateFoodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView branchName, ImageView imageBag,
      MaterialTextView rateMealFrom, LinearLayout starLayout, ImageView starUnselected1,
      ImageView starUnselected2, ImageView starUnselected3, ImageView starUnselected4,
      ImageView starUnselected5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchName = branchName;
    this.imageBag = imageBag;
    this.rateMealFrom = rateMealFrom;
    this.starLayout = starLayout;
    this.starUnselected1 = starUnselected1;
    this.starUnselected2 = starUnselected2;
    this.starUnselected3 = starUnselected3;
    this.starUnselected4 = starUnselected4;
    this.starUnselected5 = starUnselected5;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DeliveryRateFoodViewModel viewModel);

  @Nullable
  public DeliveryRateFoodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must assign mBranch, since getBranch returns that field alone.
   */
  public abstract void setBranch(@Nullable String branch);

  @Nullable
  public String getBranch() {
    return mBranch;
  }

  @NonNull
  public static DeliveryRateFoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryRateFoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryRateFoodFragmentBinding>inflateInternal(inflater, R.layout.delivery_rate_food_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryRateFoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryRateFoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<DeliveryRateFoodFragmentBinding>inflateInternal(inflater, R.layout.delivery_rate_food_fragment, null, false, component);
  }

  public static DeliveryRateFoodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryRateFoodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for this layout id to this type.
    return (DeliveryRateFoodFragmentBinding)bind(component, view, R.layout.delivery_rate_food_fragment);
  }
}

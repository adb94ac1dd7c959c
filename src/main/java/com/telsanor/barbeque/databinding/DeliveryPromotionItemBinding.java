/*
 * Binds the delivery_promotion_item layout, exposing its promotionImage, promotionLayout and
 * promotionText views plus two bindable variables: a DataXXXX item and a DeliveryHomeViewModel.
 * Getters return the stored fields directly, while the setters are abstract so the concrete
 * binding decides which changes mark views for rebinding. The static inflate and bind overloads
 * all end in the base class with R.layout.delivery_promotion_item, those without a component
 * argument first fetching DataBindingUtil's default component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;
import com.telsanor.barbeque.model.DataXXXX;

public abstract class DeliveryPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final TextView promotionText;

  /**
   * Holds the last value passed to setData; null until set, and getData returns it as is.
   */
  @Bindable
  protected DataXXXX mData;

  /**
   * Holds the view model given to setViewModel; this class reads it only through getViewModel.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  protected DeliveryPromotionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView promotionImage, ConstraintLayout promotionLayout,
      TextView promotionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
    this.promotionLayout = promotionLayout;
    this.promotionText = promotionText;
  }

  /**
   * Implementations must assign mData, since getData reads only that field.
   */
  public abstract void setData(@Nullable DataXXXX data);

  @Nullable
  public DataXXXX getData() {
    return mData;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeliveryPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryPromotionItemBinding>inflateInternal(inflater, R.layout.delivery_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is returned detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<DeliveryPromotionItemBinding>inflateInternal(inflater, R.layout.delivery_promotion_item, null, false, component);
  }

  public static DeliveryPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryPromotionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result for this layout id to this binding type.
    return (DeliveryPromotionItemBinding)bind(component, view, R.layout.delivery_promotion_item);
  }
}

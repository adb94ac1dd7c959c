/*
 * Declares the typed view fields and the bindable view model for the
 * delivery_view_details_fragment layout, plus static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id. The returned
 * object is a concrete subclass that fills these fields through the protected constructor and
 * implements setViewModel. The views are final and assigned once, so callers can hold them for the
 * binding's lifetime, while mViewModel changes only through the setter.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryViewDetailsViewModel;

public abstract class DeliveryViewDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appliedCard;

  @NonNull
  public final Barrier applyBarrier;

  @NonNull
  public final MaterialTextView applyCard;

  @NonNull
  public final MaterialTextView barcode;

  @NonNull
  public final ImageView crossImage;

  @NonNull
  public final View headerSeparator;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final MaterialCardView logoCardView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView screenHeader;

  @NonNull
  public final MaterialTextView termsConditions;

  @NonNull
  public final MaterialTextView termsDetail;

  @NonNull
  public final MaterialTextView viewDetails;

  @NonNull
  public final MaterialTextView voucherDescription;

  @NonNull
  public final MaterialTextView voucherTitle;

  /**
   * Marked bindable so a subclass setter can report changes to it by its variable id; getViewModel
   * returns null until a view model is set.
   */
  @Bindable
  protected DeliveryViewDetailsViewModel mViewModel;

  protected DeliveryViewDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView appliedCard, Barrier applyBarrier,
      MaterialTextView applyCard, MaterialTextView barcode, ImageView crossImage, View headerSeparator,
      View itemDivider, MaterialCardView logoCardView, ImageView logoImage,
      ConstraintLayout rootLayout, MaterialTextView screenHeader, MaterialTextView termsConditions,
      MaterialTextView termsDetail, MaterialTextView viewDetails,
      MaterialTextView voucherDescription, MaterialTextView voucherTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedCard = appliedCard;
    this.applyBarrier = applyBarrier;
    this.applyCard = applyCard;
    this.barcode = barcode;
    this.crossImage = crossImage;
    this.headerSeparator = headerSeparator;
    this.itemDivider = itemDivider;
    this.logoCardView = logoCardView;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.screenHeader = screenHeader;
    this.termsConditions = termsConditions;
    this.termsDetail = termsDetail;
    this.viewDetails = viewDetails;
    this.voucherDescription = voucherDescription;
    this.voucherTitle = voucherTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeliveryViewDetailsViewModel viewModel);

  @Nullable
  public DeliveryViewDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeliveryViewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false the root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryViewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryViewDetailsFragmentBinding>inflateInternal(inflater, R.layout.delivery_view_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryViewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryViewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<DeliveryViewDetailsFragmentBinding>inflateInternal(inflater, R.layout.delivery_view_details_fragment, null, false, component);
  }

  @NonNull
  public static DeliveryViewDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryViewDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one; the layout id
    // selects which binding class the base creates.
    return (DeliveryViewDetailsFragmentBinding)bind(component, view, R.layout.delivery_view_details_fragment);
  }
}

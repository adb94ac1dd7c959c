/*
 * Declares the binding for one voucher list row. Ten views from voucher_recycler_item are exposed
 * as public final fields, and two bindable variables hold a VoucherXX item and the coupon-voucher
 * view model. Instances come from the static inflate or bind methods, which resolve that layout
 * and return the concrete subclass. Callers then supply the variables through the abstract
 * setters. The getters return whatever the subclass stored in the protected fields, which is null
 * before any set.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCouponVoucherViewModel;
import com.telsanor.barbeque.model.VoucherXX;

public abstract class VoucherRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appliedCard;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views rather than drawing content.
   */
  @NonNull
  public final Barrier applyBarrier;

  @NonNull
  public final MaterialTextView applyCard;

  @NonNull
  public final MaterialTextView barcode;

  /**
   * Typed as a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final MaterialCardView logoCardView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialTextView viewDetails;

  @NonNull
  public final MaterialTextView voucherDescription;

  @NonNull
  public final MaterialTextView voucherTitle;

  /**
   * Stored by the subclass's setVoucher; getVoucher returns it directly.
   */
  @Bindable
  protected VoucherXX mVoucher;

  @Bindable
  protected DeliveryCouponVoucherViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, and each is assigned to the field of
   * the same name, so callers of this constructor must pass the views in exactly this order.
   */
  protected VoucherRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appliedCard, Barrier applyBarrier, MaterialTextView applyCard,
      MaterialTextView barcode, View itemDivider, MaterialCardView logoCardView, ImageView logoImage,
      MaterialTextView viewDetails, MaterialTextView voucherDescription,
      MaterialTextView voucherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedCard = appliedCard;
    this.applyBarrier = applyBarrier;
    this.applyCard = applyCard;
    this.barcode = barcode;
    this.itemDivider = itemDivider;
    this.logoCardView = logoCardView;
    this.logoImage = logoImage;
    this.viewDetails = viewDetails;
    this.voucherDescription = voucherDescription;
    this.voucherTitle = voucherTitle;
  }

  public abstract void setVoucher(@Nullable VoucherXX voucher);

  @Nullable
  public VoucherXX getVoucher() {
    return mVoucher;
  }

  public abstract void setViewModel(@Nullable DeliveryCouponVoucherViewModel viewModel);

  @Nullable
  public DeliveryCouponVoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoucherRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VoucherRecyclerItemBinding>inflateInternal(inflater, R.layout.voucher_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row inflates detached, with no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherRecyclerItemBinding>inflateInternal(inflater, R.layout.voucher_recycler_item, null, false, component);
  }

  public static VoucherRecyclerItemBinding bind(@NonNull View view) {
    // Binds an already inflated voucher_recycler_item view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to voucher_recycler_item; the binding found for it is cast to this
    // type.
    return (VoucherRecyclerItemBinding)bind(component, view, R.layout.voucher_recycler_item);
  }
}

/*
 * Gives typed access to the views of the coupon list-item layout and holds its two bindable
 * variables, a Coupon and a DeliveryCouponVoucherViewModel. The static inflate and bind methods
 * create or attach an instance for R.layout.coupon_recycler_item. Each returned object is the
 * concrete subclass, which fills the view fields and implements the two abstract setters. Callers
 * read the views through the public final fields. The getters return whatever the setters last
 * stored.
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
import com.telsanor.barbeque.model.Coupon;

public abstract class CouponRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appliedCard;

  @NonNull
  public final Barrier applyBarrier;

  @NonNull
  public final MaterialTextView applyCard;

  @NonNull
  public final MaterialTextView barcode;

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
   * Read by the subclass both in its binding pass and in its click handlers. In the shown code it
   * is assigned only by setCoupon, which also marks the coupon views for refresh.
   */
  @Bindable
  protected Coupon mCoupon;

  /**
   * Not used to draw anything. It is only the target that the two click handlers call into.
   */
  @Bindable
  protected DeliveryCouponVoucherViewModel mViewModel;

  /**
   * The view arguments come in the same order as the public fields. The subclass takes each one
   * out of its slot array, where the order is different.
   */
  protected CouponRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind. Views change in
   * the later binding pass, not inside this call.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  /**
   * Storing a new view model does not redraw anything. The value is read when a click happens.
   */
  public abstract void setViewModel(@Nullable DeliveryCouponVoucherViewModel viewModel);

  @Nullable
  public DeliveryCouponVoucherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The attach and parent rules are the same as in
   * LayoutInflater.inflate(resource, root, attachToRoot).
   */
  @NonNull
  public static CouponRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so only this item layout can produce this
    // binding type.
    return ViewDataBinding.<CouponRecyclerItemBinding>inflateInternal(inflater, R.layout.coupon_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. This means layout params that depend on a
    // parent are not resolved here.
    return ViewDataBinding.<CouponRecyclerItemBinding>inflateInternal(inflater, R.layout.coupon_recycler_item, null, false, component);
  }

  /**
   * For a view that was already inflated from coupon_recycler_item. The cast in the overload below
   * fails if the view came from another layout.
   */
  public static CouponRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponRecyclerItemBinding)bind(component, view, R.layout.coupon_recycler_item);
  }
}

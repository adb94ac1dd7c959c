/*
 * Declares the binding for the booking_coupon_voucher_item layout. It holds five views from that
 * layout and two bindable variables, a BookVoucher and the bill screen view model, and provides
 * static factories to inflate or bind it. The setters are abstract, so a subclass decides how a
 * new value reaches the views; the getters return the stored fields. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones, which go to
 * ViewDataBinding by layout id.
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
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.BookVoucher;

public abstract class BookingCouponVoucherItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageTender;
  @NonNull
  public final MaterialTextView remove;
  @NonNull
  public final MaterialTextView tenderAmount;
  @NonNull
  public final MaterialTextView tenderDescription;
  @NonNull
  public final MaterialTextView tenderTitle;
  // variables
  @Bindable
  protected BookVoucher mLstTender;
  /**
   * The variable fields are protected so the subclass setters can store into them while the
   * getters here read them back.
   */
  @Bindable
  protected BookingBillScreenViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding, and the five views are kept exactly as passed.
   * The subclass supplies them from its bindings array in this parameter order.
   */
  protected BookingCouponVoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTender, MaterialTextView remove, MaterialTextView tenderAmount,
      MaterialTextView tenderDescription, MaterialTextView tenderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTender = imageTender;
    this.remove = remove;
    this.tenderAmount = tenderAmount;
    this.tenderDescription = tenderDescription;
    this.tenderTitle = tenderTitle;
  }
  public abstract void setLstTender(@Nullable BookVoucher LstTender);
  @Nullable
  public BookVoucher getLstTender() {
    return mLstTender;
  }
  public abstract void setViewModel(@Nullable BookingBillScreenViewModel ViewModel);
  @Nullable
  public BookingBillScreenViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static BookingCouponVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BookingCouponVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the binding for
    // the new view is returned.
    return ViewDataBinding.<BookingCouponVoucherItemBinding>inflateInternal(inflater, R.layout.booking_coupon_voucher_item, root, attachToRoot, component);
  }
  @NonNull
  public static BookingCouponVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BookingCouponVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<BookingCouponVoucherItemBinding>inflateInternal(inflater, R.layout.booking_coupon_voucher_item, null, false, component);
  }
  @NonNull
  public static BookingCouponVoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BookingCouponVoucherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from booking_coupon_voucher_item, since the layout id
    // passed here selects which binding class is built.
    return (BookingCouponVoucherItemBinding)bind(component, view, R.layout.booking_coupon_voucher_item);
  }
}

/*
 * Declares the view fields and one bindable variable, viewmodel, for the
 * dinning_payment_child_layout layout, with static inflate and bind helpers for it. The fields mix
 * platform widgets, constraint guidelines and the app's own CouponApplyLayout, PointsApplyLayout
 * and DinningVoucher views. All of them are assigned once by the protected constructor, which a
 * concrete subclass calls after mapping the layout. The variable is spelled viewmodel, so its
 * accessors are setViewmodel and getViewmodel, and callers must use that spelling.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.DinningVoucher;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

public abstract class DinningPaymentChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCreateBooking;

  /**
   * corporateLayout and couponLayout share the CouponApplyLayout type but are held in separate
   * fields with separate constructor parameters.
   */
  @NonNull
  public final CouponApplyLayout corporateLayout;

  @NonNull
  public final CouponApplyLayout couponLayout;

  @NonNull
  public final ConstraintLayout dinnigPaymentChild;

  @NonNull
  public final Guideline guidelineend;

  @NonNull
  public final Guideline guidelinestart;

  @NonNull
  public final TextView labelEstimatedTotal;

  @NonNull
  public final TextView labelTotalBill;

  @NonNull
  public final ConstraintLayout layoutEstimate;

  @NonNull
  public final PointsApplyLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutTotalBill;

  @NonNull
  public final TextView textBill;

  @NonNull
  public final TextView textEstimatedTotal;

  @NonNull
  public final TextView textTotalBill;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final DinningVoucher voucherLayout;

  /**
   * Bindable so the subclass setter can announce changes; stays null until setViewmodel runs.
   */
  @Bindable
  protected DinningPaymentViewModel mViewmodel;

  protected DinningPaymentChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonCreateBooking, CouponApplyLayout corporateLayout,
      CouponApplyLayout couponLayout, ConstraintLayout dinnigPaymentChild, Guideline guidelineend,
      Guideline guidelinestart, TextView labelEstimatedTotal, TextView labelTotalBill,
      ConstraintLayout layoutEstimate, PointsApplyLayout layoutPoint, LinearLayout layoutTotalBill,
      TextView textBill, TextView textEstimatedTotal, TextView textTotalBill, TextView textWarning,
      DinningVoucher voucherLayout) {
    // The local field count tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateBooking = buttonCreateBooking;
    this.corporateLayout = corporateLayout;
    this.couponLayout = couponLayout;
    this.dinnigPaymentChild = dinnigPaymentChild;
    this.guidelineend = guidelineend;
    this.guidelinestart = guidelinestart;
    this.labelEstimatedTotal = labelEstimatedTotal;
    this.labelTotalBill = labelTotalBill;
    this.layoutEstimate = layoutEstimate;
    this.layoutPoint = layoutPoint;
    this.layoutTotalBill = layoutTotalBill;
    this.textBill = textBill;
    this.textEstimatedTotal = textEstimatedTotal;
    this.textTotalBill = textTotalBill;
    this.textWarning = textWarning;
    this.voucherLayout = voucherLayout;
  }

  /**
   * Implemented by the concrete binding; the abstract form lets callers set the view model without
   * knowing that class.
   */
  public abstract void setViewmodel(@Nullable DinningPaymentViewModel viewmodel);

  @Nullable
  public DinningPaymentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DinningPaymentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one installed app-wide; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DinningPaymentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DinningPaymentChildLayoutBinding>inflateInternal(inflater, R.layout.dinning_payment_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DinningPaymentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DinningPaymentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<DinningPaymentChildLayoutBinding>inflateInternal(inflater, R.layout.dinning_payment_child_layout, null, false, component);
  }

  @NonNull
  public static DinningPaymentChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DinningPaymentChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating anew; the layout id
    // picks the binding class.
    return (DinningPaymentChildLayoutBinding)bind(component, view, R.layout.dinning_payment_child_layout);
  }
}

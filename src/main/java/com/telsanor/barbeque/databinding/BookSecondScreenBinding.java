/*
 * Holds typed references to the views of book_second_screen: text views, a button, a recycler, the
 * custom coupon and points layouts, and a nested binding for the included tax layout. A bindable
 * BookLandingViewModel field is filled through the abstract setViewmodel that a subclass
 * implements. The static inflate and bind factories all end in ViewDataBinding's inflateInternal
 * or bind with the book_second_screen layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;
import com.telsanor.barbeque.viewmodel.BookLandingViewModel;

public abstract class BookSecondScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookPreferenceLayout;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final AppCompatButton buttonCreateNewBooking;

  /**
   * corporatelayout, couponLayout and voucherLayout share the CouponApplyLayout type, but each is
   * a separate view in its own slot.
   */
  @NonNull
  public final CouponApplyLayout corporatelayout;

  @NonNull
  public final CouponApplyLayout couponLayout;

  @NonNull
  public final TextView labelEstimatedTotal;

  @NonNull
  public final ConstraintLayout layoutEstimate;

  @NonNull
  public final PointsApplyLayout layoutPoint;

  /**
   * This is a nested binding object for an included layout, not a view, and it keeps its own
   * pending bindings.
   */
  @NonNull
  public final TotalTaxLayoutBinding layoutTaxes;

  @NonNull
  public final RecyclerView recyclerCounts;

  @NonNull
  public final TextView textEstimatedTotal;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineSecond;

  @NonNull
  public final CouponApplyLayout voucherLayout;

  /**
   * Holds the last value passed to setViewmodel, null included; getViewmodel returns it as is.
   */
  @Bindable
  protected BookLandingViewModel mViewmodel;

  protected BookSecondScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookPreferenceLayout, ImageView buttonBack, AppCompatButton buttonCreateNewBooking,
      CouponApplyLayout corporatelayout, CouponApplyLayout couponLayout, TextView labelEstimatedTotal,
      ConstraintLayout layoutEstimate, PointsApplyLayout layoutPoint,
      TotalTaxLayoutBinding layoutTaxes, RecyclerView recyclerCounts, TextView textEstimatedTotal,
      TextView textWarning, View viewLineFirst, View viewLineSecond, CouponApplyLayout voucherLayout) {
    // _localFieldCount sizes the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookPreferenceLayout = bookPreferenceLayout;
    this.buttonBack = buttonBack;
    this.buttonCreateNewBooking = buttonCreateNewBooking;
    this.corporatelayout = corporatelayout;
    this.couponLayout = couponLayout;
    this.labelEstimatedTotal = labelEstimatedTotal;
    this.layoutEstimate = layoutEstimate;
    this.layoutPoint = layoutPoint;
    this.layoutTaxes = layoutTaxes;
    this.recyclerCounts = recyclerCounts;
    this.textEstimatedTotal = textEstimatedTotal;
    this.textWarning = textWarning;
    this.viewLineFirst = viewLineFirst;
    this.viewLineSecond = viewLineSecond;
    this.voucherLayout = voucherLayout;
  }

  /**
   * Implementations store the value in mViewmodel and request a rebind so that views reading the
   * viewmodel's LiveData refresh.
   */
  public abstract void setViewmodel(@Nullable BookLandingViewModel viewmodel);

  @Nullable
  public BookLandingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BookSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BookSecondScreenBinding>inflateInternal(inflater, R.layout.book_second_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BookSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<BookSecondScreenBinding>inflateInternal(inflater, R.layout.book_second_screen, null, false, component);
  }

  @NonNull
  public static BookSecondScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSecondScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the book_second_screen layout id and casts the result to this
    // type.
    return (BookSecondScreenBinding)bind(component, view, R.layout.book_second_screen);
  }
}

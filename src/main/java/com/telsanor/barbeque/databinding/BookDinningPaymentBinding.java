/*
 * Gives typed access to the views of the book_dinning_payment layout and to the
 * DinningPaymentViewModel shown in them, with the included section exposed as a nested
 * DinningPaymentChildLayoutBinding. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete binding and passes the resolved views into the
 * protected constructor. A caller then hands over the view model through setViewmodel, which that
 * subclass implements. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.DinningPaymentViewModel;

public abstract class BookDinningPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView TextBookingId;

  @NonNull
  public final NestedScrollView bookParentScrollview;

  /**
   * Binding of an included child layout rather than a plain view, so its own variables and pending
   * bindings can be driven from here.
   */
  @NonNull
  public final DinningPaymentChildLayoutBinding bookingreviewlayoutContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View headerview;

  @NonNull
  public final ImageView imageLocationIcon;

  @NonNull
  public final ConstraintLayout layoutBookHeader;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references at once.
   */
  @NonNull
  public final Group mainGroup;

  @NonNull
  public final ProgressBar mainProgressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textBranchName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textReserve;

  /**
   * Returned by getViewmodel; the concrete subclass assigns it in setViewmodel.
   */
  @Bindable
  protected DinningPaymentViewModel mViewmodel;

  /**
   * Every view argument must already come from the inflated hierarchy; _localFieldCount sizes the
   * base class's observable slots.
   */
  protected BookDinningPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TextBookingId, NestedScrollView bookParentScrollview,
      DinningPaymentChildLayoutBinding bookingreviewlayoutContainer, View headerview,
      ImageView imageLocationIcon, ConstraintLayout layoutBookHeader, Group mainGroup,
      ProgressBar mainProgressbar, RelativeLayout relativeLayout, TextView textBranchName,
      TextView textDate, TextView textReserve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextBookingId = TextBookingId;
    this.bookParentScrollview = bookParentScrollview;
    this.bookingreviewlayoutContainer = bookingreviewlayoutContainer;
    this.headerview = headerview;
    this.imageLocationIcon = imageLocationIcon;
    this.layoutBookHeader = layoutBookHeader;
    this.mainGroup = mainGroup;
    this.mainProgressbar = mainProgressbar;
    this.relativeLayout = relativeLayout;
    this.textBranchName = textBranchName;
    this.textDate = textDate;
    this.textReserve = textReserve;
  }

  public abstract void setViewmodel(@Nullable DinningPaymentViewModel viewmodel);

  @Nullable
  public DinningPaymentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the hierarchy to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static BookDinningPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookDinningPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookDinningPaymentBinding>inflateInternal(inflater, R.layout.book_dinning_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static BookDinningPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookDinningPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookDinningPaymentBinding>inflateInternal(inflater, R.layout.book_dinning_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BookDinningPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookDinningPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookDinningPaymentBinding)bind(component, view, R.layout.book_dinning_payment);
  }
}

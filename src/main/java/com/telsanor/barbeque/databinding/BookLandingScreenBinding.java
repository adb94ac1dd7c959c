/*
 * Holds typed references to the views of the book_landing_screen layout, plus nested bindings for
 * the layouts it includes, and a bindable viewmodel field that a subclass fills through the
 * abstract setViewmodel. The static inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind with the book_landing_screen layout id. Callers therefore get a concrete
 * subclass instance without naming it. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.BookLandingViewModel;

public abstract class BookLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final BookStartingLayoutBinding bookinginitiallayoutContainer;

  @NonNull
  public final BookSecondScreenBinding bookingreviewlayoutContainer;

  @NonNull
  public final LinearLayout booklandingRootLayout;

  @NonNull
  public final View headerview;

  @NonNull
  public final BookHeaderBinding layoutBookHeader;

  @NonNull
  public final BookHeaderRescheduleBinding layoutRescheduleHeader;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textDate;

  /**
   * This member is typed as a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout textReserve;

  @NonNull
  public final TextView textTime;

  /**
   * Holds whatever was last passed to setViewmodel, null included, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected BookLandingViewModel mViewmodel;

  protected BookLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookStartingLayoutBinding bookinginitiallayoutContainer,
      BookSecondScreenBinding bookingreviewlayoutContainer, LinearLayout booklandingRootLayout,
      View headerview, BookHeaderBinding layoutBookHeader, BookHeaderRescheduleBinding layoutRescheduleHeader,
      RelativeLayout relativeLayout, TextView textDate, LinearLayout textReserve, TextView textTime) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes the
    // number of slots it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookinginitiallayoutContainer = bookinginitiallayoutContainer;
    this.bookingreviewlayoutContainer = bookingreviewlayoutContainer;
    this.booklandingRootLayout = booklandingRootLayout;
    this.headerview = headerview;
    this.layoutBookHeader = layoutBookHeader;
    this.layoutRescheduleHeader = layoutRescheduleHeader;
    this.relativeLayout = relativeLayout;
    this.textDate = textDate;
    this.textReserve = textReserve;
    this.textTime = textTime;
  }

  /**
   * Implementations store the value in mViewmodel and schedule a rebind so the views pick it up.
   */
  public abstract void setViewmodel(@Nullable BookLandingViewModel viewmodel);

  @Nullable
  public BookLandingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BookLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: with true the inflated view is added to
    // root, with false root only supplies layout parameters.
    return ViewDataBinding.<BookLandingScreenBinding>inflateInternal(inflater, R.layout.book_landing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BookLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<BookLandingScreenBinding>inflateInternal(inflater, R.layout.book_landing_screen, null, false, component);
  }

  @NonNull
  public static BookLandingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookLandingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the book_landing_screen layout id and casts the result
    // to this type.
    return (BookLandingScreenBinding)bind(component, view, R.layout.book_landing_screen);
  }
}

/*
 * Gives typed access to the views of the booking_bill_screen_fragment layout and holds six
 * bindable variables: name, branch, bill date, booking, estimated value and view model. The static
 * inflate and bind methods create or attach to that layout through ViewDataBinding and return a
 * concrete subclass typed as this class. The protected constructor receives each view already
 * located and keeps it in the final field of the same name. Each variable lives in a protected
 * field that only a subclass writes through its abstract setter, and each getter reads its field
 * directly, so it returns null until its setter has run.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.UpcomingReservationX;
import com.telsanor.barbeque.util.helpers.CouponApplyLayout;

/**
 * Abstract: the six variable setters, and any view updates they cause, are implemented by a
 * subclass.
 */
public abstract class BookingBillScreenFragmentBinding extends ViewDataBinding {
  /**
   * View fields are non-null, final and declared in name order, matching the order of the
   * constructor parameters.
   */
  @NonNull
  public final RecyclerView addedCouponVoucherRecycler;

  @NonNull
  public final MaterialTextView applyCouponsHappinessCard;

  @NonNull
  public final ImageView bbqCrown;

  @NonNull
  public final MaterialTextView bbqNation;

  @NonNull
  public final MaterialTextView bookingId;

  @NonNull
  public final MaterialTextView bookingIdValue;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MaterialTextView branchName;

  @NonNull
  public final MaterialTextView cancelBookingText;

  /**
   * Typed as the app's CouponApplyLayout view, so callers can use its own methods without a cast.
   */
  @NonNull
  public final CouponApplyLayout corporatelayout;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView dateValue;

  @NonNull
  public final RelativeLayout estimatedLayout;

  @NonNull
  public final MaterialTextView estimatedTotalValue;

  @NonNull
  public final RelativeLayout happinessCardLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewBook;

  @NonNull
  public final ImageView imageViewCar;

  @NonNull
  public final ImageView imageViewPhone;

  @NonNull
  public final RecyclerView menuItemRecycler;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView payWhenYouDine;

  @NonNull
  public final ImageView percentageImageView;

  @NonNull
  public final MaterialTextView proceedToPayNow;

  @NonNull
  public final MaterialTextView remove;

  @NonNull
  public final MaterialTextView rescheduleText;

  @NonNull
  public final ImageView smileImage;

  @NonNull
  public final MaterialTextView smileTenderTitle;

  @NonNull
  public final ConstraintLayout smilesAddedLayout;

  @NonNull
  public final MaterialTextView smilesCount;

  @NonNull
  public final RelativeLayout smilesLayout;

  @NonNull
  public final MaterialTextView smilesTextView;

  @NonNull
  public final RecyclerView taxesRecycler;

  @NonNull
  public final MaterialTextView tenderDescription;

  @NonNull
  public final MaterialTextView useAllSmiles;

  @NonNull
  public final MaterialTextView usePartialSmiles;

  @Bindable
  protected String mName;

  @Bindable
  protected String mBranch;

  /**
   * Held as a String, so the bill date reaches the binding already formatted by the caller.
   */
  @Bindable
  protected String mBillDate;

  @Bindable
  protected UpcomingReservationX mBooking;

  /**
   * Held as a String, so the estimated total is formatted before setEstimatedValue is called.
   */
  @Bindable
  protected String mEstimatedValue;

  @Bindable
  protected BookingBillScreenViewModel mViewModel;

  protected BookingBillScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addedCouponVoucherRecycler,
      MaterialTextView applyCouponsHappinessCard, ImageView bbqCrown, MaterialTextView bbqNation,
      MaterialTextView bookingId, MaterialTextView bookingIdValue, RelativeLayout bottomLayout,
      MaterialTextView branchName, MaterialTextView cancelBookingText,
      CouponApplyLayout corporatelayout, MaterialTextView date, MaterialTextView dateValue,
      RelativeLayout estimatedLayout, MaterialTextView estimatedTotalValue,
      RelativeLayout happinessCardLayout, RelativeLayout headerLayout, LinearLayout iconLayout,
      ImageView imageViewArrow, ImageView imageViewBook, ImageView imageViewCar,
      ImageView imageViewPhone, RecyclerView menuItemRecycler, MaterialTextView nameTextView,
      MaterialTextView payWhenYouDine, ImageView percentageImageView,
      MaterialTextView proceedToPayNow, MaterialTextView remove, MaterialTextView rescheduleText,
      ImageView smileImage, MaterialTextView smileTenderTitle,
      ConstraintLayout smilesAddedLayout, MaterialTextView smilesCount,
      RelativeLayout smilesLayout, MaterialTextView smilesTextView, RecyclerView taxesRecycler,
      MaterialTextView tenderDescription, MaterialTextView useAllSmiles,
      MaterialTextView usePartialSmiles) {
    // _localFieldCount goes to ViewDataBinding before any of the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addedCouponVoucherRecycler = addedCouponVoucherRecycler;
    this.applyCouponsHappinessCard = applyCouponsHappinessCard;
    this.bbqCrown = bbqCrown;
    this.bbqNation = bbqNation;
    this.bookingId = bookingId;
    this.bookingIdValue = bookingIdValue;
    this.bottomLayout = bottomLayout;
    this.branchName = branchName;
    this.cancelBookingText = cancelBookingText;
    this.corporatelayout = corporatelayout;
    this.date = date;
    this.dateValue = dateValue;
    this.estimatedLayout = estimatedLayout;
    this.estimatedTotalValue = estimatedTotalValue;
    this.happinessCardLayout = happinessCardLayout;
    this.headerLayout = headerLayout;
    this.iconLayout = iconLayout;
    this.imageViewArrow = imageViewArrow;
    this.imageViewBook = imageViewBook;
    this.imageViewCar = imageViewCar;
    this.imageViewPhone = imageViewPhone;
    this.menuItemRecycler = menuItemRecycler;
    this.nameTextView = nameTextView;
    this.payWhenYouDine = payWhenYouDine;
    this.percentageImageView = percentageImageView;
    this.proceedToPayNow = proceedToPayNow;
    this.remove = remove;
    this.rescheduleText = rescheduleText;
    this.smileImage = smileImage;
    this.smileTenderTitle = smileTenderTitle;
    this.smilesAddedLayout = smilesAddedLayout;
    this.smilesCount = smilesCount;
    this.smilesLayout = smilesLayout;
    this.smilesTextView = smilesTextView;
    this.taxesRecycler = taxesRecycler;
    this.tenderDescription = tenderDescription;
    this.useAllSmiles = useAllSmiles;
    this.usePartialSmiles = usePartialSmiles;
  }

  /**
   * Each abstract setter is paired with a concrete getter below that returns the protected field
   * the setter's implementation writes.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setBranch(@Nullable String branch);

  @Nullable
  public String getBranch() {
    return mBranch;
  }

  public abstract void setBillDate(@Nullable String billDate);

  @Nullable
  public String getBillDate() {
    return mBillDate;
  }

  public abstract void setBooking(@Nullable UpcomingReservationX booking);

  @Nullable
  public UpcomingReservationX getBooking() {
    return mBooking;
  }

  public abstract void setEstimatedValue(@Nullable String estimatedValue);

  @Nullable
  public String getEstimatedValue() {
    return mEstimatedValue;
  }

  public abstract void setViewModel(@Nullable BookingBillScreenViewModel viewModel);

  @Nullable
  public BookingBillScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingBillScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBillScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BookingBillScreenFragmentBinding>inflateInternal(inflater, R.layout.booking_bill_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingBillScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBillScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root view detached.
    return ViewDataBinding.<BookingBillScreenFragmentBinding>inflateInternal(inflater, R.layout.booking_bill_screen_fragment, null, false, component);
  }

  public static BookingBillScreenFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from booking_bill_screen_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingBillScreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for this view's binding under the booking_bill_screen_fragment id and
    // casts the result to this type.
    return (BookingBillScreenFragmentBinding)bind(component, view, R.layout.booking_bill_screen_fragment);
  }
}

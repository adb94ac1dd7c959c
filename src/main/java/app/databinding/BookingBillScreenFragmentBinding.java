/*
 * Abstract base for the booking_bill_screen_fragment layout that holds ten view references and six
 * variable fields. A subclass stores the views through the constructor and the variables through
 * the abstract setters. Nothing in this base reads the variables except the getters, which return
 * them unchanged. The static inflate and bind methods go through DataBindingUtil, which builds the
 * binding for this layout and returns it typed as this base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.UpcomingReservationX;

/**
 * Bill screen base (booking_bill_screen_fragment) holding three lists and their text views; its
 * variables (name, branch, billDate, booking, estimatedValue, viewModel) fill them.
 */
public abstract class BookingBillScreenFragmentBinding extends ViewDataBinding {
  public final RecyclerView cartItemsRecycler;

  public final MaterialTextView cartTitleText;

  public final MaterialTextView cartSubtitleText;

  public final MaterialTextView cartTotalText;

  public final MaterialTextView cartCountText;

  public final RelativeLayout cartLayout;

  public final RecyclerView itemsRecycler;

  public final MaterialTextView emptyText;

  public final RecyclerView addonsRecycler;

  public final MaterialTextView addonsTitleText;

  /**
   * These six fields are written only by subclass setters and stay null until their setter runs.
   */
  protected String mName;

  protected String mBranch;

  protected String mBillDate;

  protected UpcomingReservationX mBooking;

  protected String mEstimatedValue;

  protected BookingBillScreenViewModel mViewModel;

  /**
   * Views are assigned in the same order as the parameters, so callers must keep that order.
   */
  public BookingBillScreenFragmentBinding(final Object _bindingComponent, final View _root,
      final RecyclerView cartItemsRecycler,
      final MaterialTextView cartTitleText, final MaterialTextView cartSubtitleText,
      final MaterialTextView cartTotalText, final MaterialTextView cartCountText,
      final RelativeLayout cartLayout, final RecyclerView itemsRecycler,
      final MaterialTextView emptyText, final RecyclerView addonsRecycler,
      final MaterialTextView addonsTitleText) {
    // No observable fields are tracked, so the local field count is 0.
    super(_bindingComponent, _root, 0);
    this.cartItemsRecycler = cartItemsRecycler;
    this.cartTitleText = cartTitleText;
    this.cartSubtitleText = cartSubtitleText;
    this.cartTotalText = cartTotalText;
    this.cartCountText = cartCountText;
    this.cartLayout = cartLayout;
    this.itemsRecycler = itemsRecycler;
    this.emptyText = emptyText;
    this.addonsRecycler = addonsRecycler;
    this.addonsTitleText = addonsTitleText;
  }

  /**
   * These setters have no body here. Storing the value and any rebind happen in the subclass, so a
   * getter below only sees a value after its setter has run.
   */
  public abstract void setName(@Nullable String name);

  public abstract void setBranch(@Nullable String branch);

  public abstract void setBillDate(@Nullable String billDate);

  public abstract void setBooking(@Nullable UpcomingReservationX booking);

  public abstract void setEstimatedValue(@Nullable String estimatedValue);

  public abstract void setViewModel(@Nullable BookingBillScreenViewModel viewModel);

  /**
   * Each getter returns its stored field directly, with no lookup and no rebind. It gives null if
   * the setter never ran or was passed null.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getBranch() {
    return mBranch;
  }

  @Nullable
  public String getBillDate() {
    return mBillDate;
  }

  @Nullable
  public UpcomingReservationX getBooking() {
    return mBooking;
  }

  @Nullable
  public String getEstimatedValue() {
    return mEstimatedValue;
  }

  @Nullable
  public BookingBillScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root and attachToRoot act as in LayoutInflater. A non-null root with attachToRoot false only
   * supplies layout params to the new view.
   */
  @NonNull
  public static BookingBillScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.booking_bill_screen_fragment, root, attachToRoot);
  }

  /**
   * Passes a null parent and false, so the inflated view is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static BookingBillScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.booking_bill_screen_fragment, null, false);
  }

  /**
   * Wraps a view that is already inflated. Unlike inflate, no layout id is passed, so
   * DataBindingUtil must work out the layout from the view itself.
   */
  public static BookingBillScreenFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

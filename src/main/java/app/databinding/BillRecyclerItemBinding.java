/*
 * Declares the data-binding base for a bill food row: it holds the title, quantity and icon views
 * plus two bound variables, and each setter stores its value then calls invalidateAll so the next
 * binding pass rewrites the row. The static inflate and bind methods go through DataBindingUtil
 * with the bill_recycler_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.telsanor.barbeque.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.BookingDetail;

/**
 * Base of the bill's food row (bill_recycler_item): name, quantity and veg/non-veg icon; its
 * variables are bookingDetails and viewModel.
 */
public abstract class BillRecyclerItemBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final TextView subtitleText;
    public final ImageView vegNonVegIcon;

    protected BookingDetail mBookingDetails;
    protected BookingBillScreenViewModel mViewModel;

    public BillRecyclerItemBinding(Object obj, View view, MaterialTextView titleText, TextView subtitleText, ImageView icon) {
        // No observable local fields are tracked.
        super(obj, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.vegNonVegIcon = icon;
    }

    @Nullable
    public BookingDetail getBookingDetails() {
        return mBookingDetails;
    }

    /**
     * Calls invalidateAll instead of setting one dirty bit, so any change rewrites both texts on
     * the next pass; null shows an empty name and a quantity of 0.
     */
    public void setBookingDetails(@Nullable BookingDetail bookingDetails) {
        this.mBookingDetails = bookingDetails;
        invalidateAll();
    }

    @Nullable
    public BookingBillScreenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Stored and invalidated like the details, but executeBindings reads only mBookingDetails.
     */
    public void setViewModel(@Nullable BookingBillScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

  @NonNull
  public static BillRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; root may be null only when
    // attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.bill_recycler_item, root, attachToRoot);
  }

  @NonNull
  public static BillRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.bill_recycler_item, null, false);
  }

  /**
   * Returns the binding already tagged on view if there is one, otherwise creates it.
   */
  public static BillRecyclerItemBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

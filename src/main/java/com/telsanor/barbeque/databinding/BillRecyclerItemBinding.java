/*
 * Declares the views of the bill_recycler_item layout: the food name and quantity texts, the plus
 * and minus texts, their container and a veg/non-veg icon. It also declares two bindable
 * variables, a BookingDetail and a BookingBillScreenViewModel. Concrete subclasses implement both
 * setters. The static inflate and bind methods create or wrap a binding for that layout, using
 * DataBindingUtil's default component unless the deprecated overloads are given one.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.booking.BookingBillScreenViewModel;
import com.telsanor.barbeque.model.BookingDetail;

/**
 * Each field is final and set once by the constructor, so callers can keep references to these
 * views for as long as the binding lives.
 */
public abstract class BillRecyclerItemBinding extends ViewDataBinding {
  public final MaterialTextView foodName;

  public final TextView foodQuantity;

  public final TextView imageMinus;

  public final TextView imagePlus;

  public final RelativeLayout incrementDecrementLayout;

  public final ImageView vegNonVegIcon;

  /**
   * Holds the row's booking item; getBookingDetails returns it as last set, or null before any
   * set.
   */
  @Bindable
  protected BookingDetail mBookingDetails;

  /**
   * Held separately from mBookingDetails so the row can reach the screen-level model.
   */
  @Bindable
  protected BookingBillScreenViewModel mViewModel;

  /**
   * Views arrive already located by the subclass and are stored in this parameter order.
   */
  protected BillRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView foodName, TextView foodQuantity, TextView imageMinus, TextView imagePlus,
      RelativeLayout incrementDecrementLayout, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foodName = foodName;
    this.foodQuantity = foodQuantity;
    this.imageMinus = imageMinus;
    this.imagePlus = imagePlus;
    this.incrementDecrementLayout = incrementDecrementLayout;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * Implementations decide which views refresh when the booking item changes.
   */
  public abstract void setBookingDetails(BookingDetail bookingDetails);

  public BookingDetail getBookingDetails() {
    return mBookingDetails;
  }

  public abstract void setViewModel(BookingBillScreenViewModel viewModel);

  public BookingBillScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters. This is the usual choice
   * when the row is created for a list.
   */
  public static BillRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one when the view tree is inflated.
   */
  @Deprecated
  public static BillRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BillRecyclerItemBinding>inflateInternal(inflater, R.layout.bill_recycler_item, root, attachToRoot, component);
  }

  public static BillRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillRecyclerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BillRecyclerItemBinding>inflateInternal(inflater, R.layout.bill_recycler_item, null, false, component);
  }

  /**
   * Wraps an existing view of the bill_recycler_item layout instead of inflating a new one.
   */
  public static BillRecyclerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillRecyclerItemBinding bind(View view, Object component) {
    return (BillRecyclerItemBinding)bind(component, view, R.layout.bill_recycler_item);
  }
}

/*
 * Declares the binding for the booking_tax_recycler_item layout, holding its label and value text
 * views and one bindable Tax. setTaxes is abstract, so a subclass decides how a Tax reaches the
 * views, and getTaxes returns the stored field. The static inflate and bind methods either pass
 * DataBindingUtil's default component on or go to ViewDataBinding by layout id.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Tax;

public abstract class BookingTaxRecyclerItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialTextView label;
  @NonNull
  public final MaterialTextView value;
  // variables
  @Bindable
  protected Tax mTaxes;

  /**
   * The local field count goes to ViewDataBinding, and the two views are stored in the order the
   * subclass passes them.
   */
  protected BookingTaxRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView label, MaterialTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }
  public abstract void setTaxes(@Nullable Tax Taxes);
  @Nullable
  public Tax getTaxes() {
    return mTaxes;
  }
  @NonNull
  public static BookingTaxRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BookingTaxRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; adapters building a row normally pass false
    // and let the recycler attach it.
    return ViewDataBinding.<BookingTaxRecyclerItemBinding>inflateInternal(inflater, R.layout.booking_tax_recycler_item, root, attachToRoot, component);
  }
  @NonNull
  public static BookingTaxRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BookingTaxRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BookingTaxRecyclerItemBinding>inflateInternal(inflater, R.layout.booking_tax_recycler_item, null, false, component);
  }
  @NonNull
  public static BookingTaxRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BookingTaxRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from booking_tax_recycler_item, whose
    // layout id is passed here.
    return (BookingTaxRecyclerItemBinding)bind(component, view, R.layout.booking_tax_recycler_item);
  }
}

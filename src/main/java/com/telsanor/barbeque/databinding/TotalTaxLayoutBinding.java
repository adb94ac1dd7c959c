/*
 * Declares the binding for a tax summary layout. The views are public final fields: the subtotal
 * label and value, the service-charge label, value and container, the taxes RecyclerView and the
 * root ConstraintLayout. One bindable BookLandingViewModel sits alongside them. Static inflate and
 * bind methods load total_tax_layout and return the concrete subclass. Callers then pass the view
 * model through setViewmodel, and the subclass keeps the subtotal and service-charge texts in step
 * with it.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.BookLandingViewModel;

public abstract class TotalTaxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelServiceCharges;

  @NonNull
  public final RecyclerView recyclerTaxes;

  @NonNull
  public final LinearLayout serviceChargeLayout;

  /**
   * The layout's root view; the concrete constructor passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout taxlayoutitem;

  @NonNull
  public final TextView textLabelSubTotal;

  @NonNull
  public final TextView textServiceCharge;

  @NonNull
  public final TextView textValueSubTotal;

  /**
   * Set by the subclass and null until setViewmodel is called; getViewmodel returns it unchanged.
   */
  @Bindable
  protected BookLandingViewModel mViewmodel;

  /**
   * Views arrive in the order of these parameters, not in their slot order in the layout; the
   * subclass maps each slot to its parameter.
   */
  protected TotalTaxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelServiceCharges, RecyclerView recyclerTaxes, LinearLayout serviceChargeLayout,
      ConstraintLayout taxlayoutitem, TextView textLabelSubTotal, TextView textServiceCharge,
      TextView textValueSubTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelServiceCharges = labelServiceCharges;
    this.recyclerTaxes = recyclerTaxes;
    this.serviceChargeLayout = serviceChargeLayout;
    this.taxlayoutitem = taxlayoutitem;
    this.textLabelSubTotal = textLabelSubTotal;
    this.textServiceCharge = textServiceCharge;
    this.textValueSubTotal = textValueSubTotal;
  }

  public abstract void setViewmodel(@Nullable BookLandingViewModel viewmodel);

  @Nullable
  public BookLandingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TotalTaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalTaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotalTaxLayoutBinding>inflateInternal(inflater, R.layout.total_tax_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TotalTaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalTaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<TotalTaxLayoutBinding>inflateInternal(inflater, R.layout.total_tax_layout, null, false, component);
  }

  public static TotalTaxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalTaxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for total_tax_layout on the given view.
    return (TotalTaxLayoutBinding)bind(component, view, R.layout.total_tax_layout);
  }
}

/*
 * Holds the two text views of one detail_tax_item row and two bindable variables, a tax entry and
 * a view model, with static inflate and bind helpers for that layout. A concrete subclass supplies
 * setTax and setViewModel and fills the view fields through the protected constructor.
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
import com.telsanor.barbeque.deliverymodule.DeliveryHistoryDetailViewModel;
import com.telsanor.barbeque.model.LstTaxChargeX;

public abstract class DetailTaxItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView taxName;

  @NonNull
  public final MaterialTextView taxValue;

  @Bindable
  protected DeliveryHistoryDetailViewModel mViewModel;

  /**
   * Bindable entry that feeds the row; getTax returns null until setTax is called.
   */
  @Bindable
  protected LstTaxChargeX mTax;

  protected DetailTaxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView taxName, MaterialTextView taxValue) {
    // The local field count is forwarded for observable tracking in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.taxName = taxName;
    this.taxValue = taxValue;
  }

  public abstract void setViewModel(@Nullable DeliveryHistoryDetailViewModel viewModel);

  @Nullable
  public DeliveryHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which records the change and schedules the label update.
   */
  public abstract void setTax(@Nullable LstTaxChargeX tax);

  @Nullable
  public LstTaxChargeX getTax() {
    return mTax;
  }

  @NonNull
  public static DetailTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the detail_tax_item layout id.
    return ViewDataBinding.<DetailTaxItemBinding>inflateInternal(inflater, R.layout.detail_tax_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailTaxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTaxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<DetailTaxItemBinding>inflateInternal(inflater, R.layout.detail_tax_item, null, false, component);
  }

  @NonNull
  public static DetailTaxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailTaxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row view; the layout id tells the base class which binding to
    // create.
    return (DetailTaxItemBinding)bind(component, view, R.layout.detail_tax_item);
  }
}

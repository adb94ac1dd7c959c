/*
 * Exposes the views of the tax_layout row, namely its ConstraintLayout root and the label and
 * value text views, together with the Tax value bound to it. Instances come from inflate, which
 * creates the layout, or bind, which wraps an existing view; both return the concrete subclass
 * that fills the fields. Setting the tax is left abstract for that subclass.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Tax;

public abstract class TaxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout taxlayoutitem;

  @NonNull
  public final TextView textLabelTax;

  @NonNull
  public final TextView textValueTax;

  /**
   * Last Tax passed to setTax; null until set.
   */
  @Bindable
  protected Tax mTax;

  protected TaxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout taxlayoutitem, TextView textLabelTax, TextView textValueTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxlayoutitem = taxlayoutitem;
    this.textLabelTax = textLabelTax;
    this.textValueTax = textValueTax;
  }

  public abstract void setTax(@Nullable Tax tax);

  @Nullable
  public Tax getTax() {
    return mTax;
  }

  /**
   * With attachToRoot true the inflated row is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static TaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxLayoutBinding>inflateInternal(inflater, R.layout.tax_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxLayoutBinding>inflateInternal(inflater, R.layout.tax_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from tax_layout; the cast assumes that layout.
   */
  public static TaxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaxLayoutBinding)bind(component, view, R.layout.tax_layout);
  }
}

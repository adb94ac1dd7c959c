/*
 * Declares the views of the advance_payment layout that code can reach, namely the pay button,
 * cancel text, minimum and full-amount edit fields with their labels, header and title, along with
 * the bindable AdvancePayViewModel. A concrete subclass supplies setAdvancePayViewModel. The
 * static inflate methods build a new view tree from R.layout.advance_payment, and bind wraps a
 * view of that layout that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.AdvancePayViewModel;

public abstract class AdvancePaymentBinding extends ViewDataBinding {
  public final AppCompatButton buttonPay;

  public final TextView cancelCreateBooking;

  public final EditText editMinimum;

  public final EditText editPayFull;

  public final View headerview;

  public final TextView labelMinimum;

  public final TextView labelPayFull;

  public final TextView titleAdvancePay;

  /**
   * Backing field for the view model; getAdvancePayViewModel returns it as set, and it stays null
   * until a subclass setter assigns it.
   */
  @Bindable
  protected AdvancePayViewModel mAdvancePayViewModel;

  /**
   * Subclasses pass in views they have already located, in this fixed parameter order, so each
   * final field is set once and never changes.
   */
  protected AdvancePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonPay, TextView cancelCreateBooking, EditText editMinimum,
      EditText editPayFull, View headerview, TextView labelMinimum, TextView labelPayFull,
      TextView titleAdvancePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPay = buttonPay;
    this.cancelCreateBooking = cancelCreateBooking;
    this.editMinimum = editMinimum;
    this.editPayFull = editPayFull;
    this.headerview = headerview;
    this.labelMinimum = labelMinimum;
    this.labelPayFull = labelPayFull;
    this.titleAdvancePay = titleAdvancePay;
  }

  /**
   * Implementations store the model and schedule a rebind so the bound views refresh.
   */
  public abstract void setAdvancePayViewModel(AdvancePayViewModel advancePayViewModel);

  public AdvancePayViewModel getAdvancePayViewModel() {
    return mAdvancePayViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static AdvancePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvancePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdvancePaymentBinding>inflateInternal(inflater, R.layout.advance_payment, root, attachToRoot, component);
  }

  public static AdvancePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvancePaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AdvancePaymentBinding>inflateInternal(inflater, R.layout.advance_payment, null, false, component);
  }

  /**
   * Expects a view whose layout is advance_payment; the cast in the two-argument overload assumes
   * that the returned binding belongs to this layout.
   */
  public static AdvancePaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvancePaymentBinding bind(View view, Object component) {
    return (AdvancePaymentBinding)bind(component, view, R.layout.advance_payment);
  }
}

/*
 * Typed holder for the change-number bottom sheet layout. It exposes nine located views, including
 * the name and number edit fields and the contact-picking image and label. It also holds three
 * bindable variables: the number text, the name text and a ChangeNumberBottomSheetViewModel. The
 * setters are abstract, so a subclass decides how a change reaches the views, while the getters
 * only return the stored fields. Each static inflate or bind overload without a component forwards
 * to its deprecated twin with DataBindingUtil's default component, and that twin asks
 * ViewDataBinding to inflate or bind R.layout.change_number_bottom_sheet_fragment.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.ChangeNumberBottomSheetViewModel;

public abstract class ChangeNumberBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final MaterialTextView mobileNumber;

  @NonNull
  public final EditText mobileNumberEditText;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView orderingFor;

  @NonNull
  public final ImageView selectContactsImage;

  @NonNull
  public final MaterialTextView selectFromContacts;

  /**
   * Initial text for the mobile number field. Later typing in the field does not write back to it.
   */
  @Bindable
  protected String mNumberValue;

  @Bindable
  protected ChangeNumberBottomSheetViewModel mViewModel;

  /**
   * Initial text for the name field. As with the number, nothing here writes user input back.
   */
  @Bindable
  protected String mNameValue;

  /**
   * The order of the view parameters fixes which located view lands in which field, so a subclass
   * must pass them in this order.
   */
  protected ChangeNumberBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView crossIcon, View headerDivider, MaterialTextView mobileNumber,
      EditText mobileNumberEditText, MaterialTextView name, EditText nameEditText,
      TextView orderingFor, ImageView selectContactsImage, MaterialTextView selectFromContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.headerDivider = headerDivider;
    this.mobileNumber = mobileNumber;
    this.mobileNumberEditText = mobileNumberEditText;
    this.name = name;
    this.nameEditText = nameEditText;
    this.orderingFor = orderingFor;
    this.selectContactsImage = selectContactsImage;
    this.selectFromContacts = selectFromContacts;
  }

  public abstract void setNumberValue(@Nullable String numberValue);

  @Nullable
  public String getNumberValue() {
    return mNumberValue;
  }

  public abstract void setViewModel(@Nullable ChangeNumberBottomSheetViewModel viewModel);

  @Nullable
  public ChangeNumberBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNameValue(@Nullable String nameValue);

  @Nullable
  public String getNameValue() {
    return mNameValue;
  }

  @NonNull
  public static ChangeNumberBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNumberBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeNumberBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.change_number_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeNumberBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeNumberBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ChangeNumberBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.change_number_bottom_sheet_fragment, null, false, component);
  }

  public static ChangeNumberBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeNumberBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ChangeNumberBottomSheetFragmentBinding)bind(component, view, R.layout.change_number_bottom_sheet_fragment);
  }
}

/*
 * Declares the binding type for the fragment_car_picker_sheet layout: fixed references to its
 * image and text views, and a bindable CabPickerViewModel slot. Every inflate overload ends in
 * inflateInternal with this layout id; the shorter forms fill in DataBindingUtil's default
 * component. bind wraps a view hierarchy that is already inflated.
 * FragmentCarPickerSheetBindingImpl fills the view fields through the protected constructor and
 * supplies setViewmodel.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.viewmodel.CabPickerViewModel;

public abstract class FragmentCarPickerSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCab;

  @NonNull
  public final ImageView imageOla;

  @NonNull
  public final ImageView imageUber;

  @NonNull
  public final TextView textCare;

  @NonNull
  public final TextView textOla;

  @NonNull
  public final TextView textSelectApp;

  @NonNull
  public final TextView textUber;

  @NonNull
  public final View viewHeader;

  /**
   * Written only by the subclass's setViewmodel. It is null until that setter is called.
   */
  @Bindable
  protected CabPickerViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. The view arguments are assigned in the order given, so callers must pass each view in its
   * matching position.
   */
  protected FragmentCarPickerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCab, ImageView imageOla, ImageView imageUber, TextView textCare,
      TextView textOla, TextView textSelectApp, TextView textUber, View viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCab = imageCab;
    this.imageOla = imageOla;
    this.imageUber = imageUber;
    this.textCare = textCare;
    this.textOla = textOla;
    this.textSelectApp = textSelectApp;
    this.textUber = textUber;
    this.viewHeader = viewHeader;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and notify observers when the model
   * changes.
   */
  public abstract void setViewmodel(@Nullable CabPickerViewModel viewmodel);

  @Nullable
  public CabPickerViewModel getViewmodel() {
    // Returns the stored reference, which is null before any setViewmodel call.
    return mViewmodel;
  }

  @NonNull
  public static FragmentCarPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_car_picker_sheet; component may be null.
    return ViewDataBinding.<FragmentCarPickerSheetBinding>inflateInternal(inflater, R.layout.fragment_car_picker_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is attached to nothing.
    return ViewDataBinding.<FragmentCarPickerSheetBinding>inflateInternal(inflater, R.layout.fragment_car_picker_sheet, null, false, component);
  }

  public static FragmentCarPickerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarPickerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is built over an existing view hierarchy instead of
    // inflating a new one.
    return (FragmentCarPickerSheetBinding)bind(component, view, R.layout.fragment_car_picker_sheet);
  }
}

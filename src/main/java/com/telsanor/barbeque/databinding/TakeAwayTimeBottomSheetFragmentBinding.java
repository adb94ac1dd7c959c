/*
 * Exposes the views of the take-away date and time bottom sheet layout as final fields and holds
 * the view model that drives them. Callers get an instance in one of two ways: the inflate methods
 * create the layout, and bind wraps a view already inflated from it. Every path resolves to the
 * same layout resource and returns the concrete subclass that fills the fields. The view model is
 * kept in mViewModel, while setting it is left abstract so the subclass can record the change and
 * schedule the view updates.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel;

public abstract class TakeAwayTimeBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final MaterialTextView customDate;

  @NonNull
  public final MaterialTextView customMonth;

  @NonNull
  public final View dateLayoutDivider;

  @NonNull
  public final MaterialTextView dinner;

  @NonNull
  public final RecyclerView dinnerRecyclerView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout layoutCustomDate;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final LinearLayout layoutTomorrow;

  @NonNull
  public final MaterialTextView lunch;

  @NonNull
  public final RecyclerView lunchRecyclerView;

  @NonNull
  public final MaterialTextView selectTakeAwayDateTime;

  @NonNull
  public final MaterialTextView today;

  @NonNull
  public final MaterialTextView todayDate;

  @NonNull
  public final RelativeLayout todayTomorrowCustomLayout;

  @NonNull
  public final MaterialTextView tomorrow;

  @NonNull
  public final MaterialTextView tomorrowDate;

  @Bindable
  protected TakeAwayTimeBottomSheetViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount is the
   * number of observable fields the binding watches and is passed straight to ViewDataBinding.
   */
  protected TakeAwayTimeBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView crossIcon, MaterialTextView customDate,
      MaterialTextView customMonth, View dateLayoutDivider, MaterialTextView dinner,
      RecyclerView dinnerRecyclerView, View headerDivider, LinearLayout layoutCustomDate,
      LinearLayout layoutToday, LinearLayout layoutTomorrow, MaterialTextView lunch,
      RecyclerView lunchRecyclerView, MaterialTextView selectTakeAwayDateTime,
      MaterialTextView today, MaterialTextView todayDate, RelativeLayout todayTomorrowCustomLayout,
      MaterialTextView tomorrow, MaterialTextView tomorrowDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.customDate = customDate;
    this.customMonth = customMonth;
    this.dateLayoutDivider = dateLayoutDivider;
    this.dinner = dinner;
    this.dinnerRecyclerView = dinnerRecyclerView;
    this.headerDivider = headerDivider;
    this.layoutCustomDate = layoutCustomDate;
    this.layoutToday = layoutToday;
    this.layoutTomorrow = layoutTomorrow;
    this.lunch = lunch;
    this.lunchRecyclerView = lunchRecyclerView;
    this.selectTakeAwayDateTime = selectTakeAwayDateTime;
    this.today = today;
    this.todayDate = todayDate;
    this.todayTomorrowCustomLayout = todayTomorrowCustomLayout;
    this.tomorrow = tomorrow;
    this.tomorrowDate = tomorrowDate;
  }

  /**
   * Implementations store the model and request a rebind, so texts, adapters and click handling
   * pick up the new model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable TakeAwayTimeBottomSheetViewModel viewModel);

  @Nullable
  public TakeAwayTimeBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil; when attachToRoot is true the
   * inflated sheet is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TakeAwayTimeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers passing their own binding component; the layout resource is fixed, so the
   * returned binding always matches take_away_time_bottom_sheet_fragment.
   */
  @NonNull
  @Deprecated
  public static TakeAwayTimeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakeAwayTimeBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.take_away_time_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakeAwayTimeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeAwayTimeBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TakeAwayTimeBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.take_away_time_bottom_sheet_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from take_away_time_bottom_sheet_fragment; the cast assumes the
   * view came from that layout.
   */
  public static TakeAwayTimeBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeAwayTimeBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TakeAwayTimeBottomSheetFragmentBinding)bind(component, view, R.layout.take_away_time_bottom_sheet_fragment);
  }
}

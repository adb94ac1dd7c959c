/*
 * Exposes the single radio button of one take-away time row and the three values that row binds:
 * the date text, the item string and the bottom sheet view model. Rows are created through inflate
 * or wrapped around existing views through bind, both tied to the take_away_time_item layout. The
 * setters are abstract so the concrete subclass can record which value changed and schedule the
 * view update.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayTimeBottomSheetViewModel;

public abstract class TakeAwayTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton takeAwayTime;

  /**
   * Text shown on the radio button; null until setDate is called.
   */
  @Bindable
  protected String mDate;

  /**
   * String handed to the view model when the row's button is clicked.
   */
  @Bindable
  protected String mItem;

  /**
   * Model that receives the row's click; the concrete binding ignores clicks while it is null.
   */
  @Bindable
  protected TakeAwayTimeBottomSheetViewModel mViewModel;

  protected TakeAwayTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton takeAwayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeAwayTime = takeAwayTime;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable TakeAwayTimeBottomSheetViewModel viewModel);

  @Nullable
  public TakeAwayTimeBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true the row is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static TakeAwayTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeAwayTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakeAwayTimeItemBinding>inflateInternal(inflater, R.layout.take_away_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static TakeAwayTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeAwayTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TakeAwayTimeItemBinding>inflateInternal(inflater, R.layout.take_away_time_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from take_away_time_item; the cast assumes that layout.
   */
  public static TakeAwayTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeAwayTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TakeAwayTimeItemBinding)bind(component, view, R.layout.take_away_time_item);
  }
}

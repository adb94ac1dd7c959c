/*
 * Gives typed access to the take_away_bottom_sheet_fragment layout: a header text view and a
 * nested binding for an included date-time layout, plus one view model variable that a concrete
 * subclass receives. Bindings are made only through the static inflate and bind factories, which
 * pass this layout resource to ViewDataBinding. The overloads without a component forward with
 * DataBindingUtil's default component. The date and time views are reached through takeAwayLayout,
 * not through fields of this class.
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
import com.telsanor.barbeque.deliverymodule.deliverycart.TakeAwayBottomSheetViewModel;

public abstract class TakeAwayBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView header;

  /**
   * A binding for the included layout, not a view; its own fields reach the date and time views.
   */
  @NonNull
  public final TakeAwayDateTimeLayoutBinding takeAwayLayout;

  /**
   * Backs the viewModel variable; a subclass's setViewModel writes it.
   */
  @Bindable
  protected TakeAwayBottomSheetViewModel mViewModel;

  /**
   * The header view and the included binding arrive already resolved from the inflated tree.
   */
  protected TakeAwayBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView header,
      TakeAwayDateTimeLayoutBinding takeAwayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.takeAwayLayout = takeAwayLayout;
  }

  public abstract void setViewModel(@Nullable TakeAwayBottomSheetViewModel viewModel);

  @Nullable
  public TakeAwayBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TakeAwayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeAwayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params apply to the sheet.
    return ViewDataBinding.<TakeAwayBottomSheetFragmentBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.take_away_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static TakeAwayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeAwayBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet content is added to root at once.
    return ViewDataBinding.<TakeAwayBottomSheetFragmentBinding>inflateInternal(inflater, com.telsanor.barbeque.R.layout.take_away_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakeAwayBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeAwayBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's concrete binding, so the cast holds for views inflated
    // from it.
    return (TakeAwayBottomSheetFragmentBinding)bind(component, view, com.telsanor.barbeque.R.layout.take_away_bottom_sheet_fragment);
  }
}

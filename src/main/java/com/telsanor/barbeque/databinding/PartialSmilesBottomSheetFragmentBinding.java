/*
 * Exposes the seven identified views of the partial smiles bottom sheet layout. It also holds two
 * bindable values, an available-smiles string and a PartialSmilesBottomSheetViewModel, which the
 * subclass turns into view text and click handling. Callers inflate or bind through the static
 * factories, then call setSmilesAvailable and setViewModel. The getters only read back the
 * protected fields that those abstract setters fill. Each factory without a component argument
 * substitutes DataBindingUtil's default component and delegates to the overload that passes the
 * layout id to ViewDataBinding.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.PartialSmilesBottomSheetViewModel;

public abstract class PartialSmilesBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * The subclass routes clicks on this view to the view model's onApplyButtonClicked, and only
   * when a view model is set.
   */
  @NonNull
  public final MaterialTextView apply;

  /**
   * Its text is rebuilt from mSmilesAvailable through a format string resource on the first pass
   * and whenever setSmilesAvailable is called.
   */
  @NonNull
  public final MaterialTextView availableSmiles;

  /**
   * The subclass routes clicks here to the view model's onClickCrossIcon, and does nothing while
   * no view model is set.
   */
  @NonNull
  public final ImageView crossIcon;

  /**
   * No binding expression in the subclass reads or writes this field; it is only handed over from
   * the mapped array.
   */
  @NonNull
  public final EditText enterSmiles;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialTextView usePartialSmiles;

  /**
   * Written by setSmilesAvailable in the subclass; null is allowed and is passed unchanged into
   * the format call.
   */
  @Bindable
  protected String mSmilesAvailable;

  /**
   * May be null; the subclass reads it at click time and skips the call when it is absent.
   */
  @Bindable
  protected PartialSmilesBottomSheetViewModel mViewModel;

  protected PartialSmilesBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView apply, MaterialTextView availableSmiles,
      ImageView crossIcon, EditText enterSmiles, View headerDivider, RelativeLayout rootLayout,
      MaterialTextView usePartialSmiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.availableSmiles = availableSmiles;
    this.crossIcon = crossIcon;
    this.enterSmiles = enterSmiles;
    this.headerDivider = headerDivider;
    this.rootLayout = rootLayout;
    this.usePartialSmiles = usePartialSmiles;
  }

  /**
   * Abstract so the subclass can raise its dirty bit, notify observers and request a rebind after
   * storing the value.
   */
  public abstract void setSmilesAvailable(@Nullable String smilesAvailable);

  @Nullable
  public String getSmilesAvailable() {
    return mSmilesAvailable;
  }

  public abstract void setViewModel(
      @Nullable PartialSmilesBottomSheetViewModel partialSmilesBottomSheetViewModel);

  @Nullable
  public PartialSmilesBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartialSmilesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, so callers without one never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PartialSmilesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialSmilesBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.partial_smiles_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartialSmilesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PartialSmilesBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is passed and attachToRoot is false.
    return ViewDataBinding.<PartialSmilesBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.partial_smiles_bottom_sheet_fragment, null, false, component);
  }

  public static PartialSmilesBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility.
   * <p>
   * Deprecated, use {@link #bind(View)}
   */
  @Deprecated
  public static PartialSmilesBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from partial_smiles_bottom_sheet_fragment.
    return (PartialSmilesBottomSheetFragmentBinding)bind(component, view, R.layout.partial_smiles_bottom_sheet_fragment);
  }
}

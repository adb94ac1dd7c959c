/*
 * Holds typed references to the views of the search bottom-sheet layout and the view model bound
 * to it, plus static factories that either inflate that layout or attach to a view that already
 * contains it. Each inflate overload ends in inflateInternal with the search_bottom_sheet_fragment
 * layout ID, and each bind overload ends in the base class bind, substituting the default binding
 * component when none is passed. SearchBottomSheetFragmentBindingImpl supplies setViewModel and
 * turns the stored model into the list adapter and the cross-icon click handling.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.SearchBottomSheetViewModel;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

public abstract class SearchBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel; getViewModel returns it and it stays null until a
   * model is set.
   */
  @Bindable
  protected SearchBottomSheetViewModel mViewModel;

  /**
   * Every view field is final and assigned once in the constructor, so callers can read them at
   * any time after inflation.
   */
  public final RelativeLayout addressEditTextLayout;

  public final ImageView crossIcon;

  public final View headerDivider;

  public final RelativeLayout headerLayout;

  public final MaterialTextView headerText;

  public final DeliveryCustomEditText itemEditText;

  public final MaterialTextView noSearchResult;

  public final ConstraintLayout rootLayout;

  public final RecyclerView searchResultRecyclerview;

  /**
   * Receives views already located in the inflated hierarchy; the subclass passes 0 for
   * _localFieldCount because it observes no fields of the model.
   */
  protected SearchBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressEditTextLayout, ImageView crossIcon, View headerDivider,
      RelativeLayout headerLayout, MaterialTextView headerText, DeliveryCustomEditText itemEditText,
      MaterialTextView noSearchResult, ConstraintLayout rootLayout,
      RecyclerView searchResultRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditTextLayout = addressEditTextLayout;
    this.crossIcon = crossIcon;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.itemEditText = itemEditText;
    this.noSearchResult = noSearchResult;
    this.rootLayout = rootLayout;
    this.searchResultRecyclerview = searchResultRecyclerview;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind so the list adapter
   * is replaced on the next pass.
   */
  public abstract void setViewModel(@Nullable SearchBottomSheetViewModel viewModel);

  @Nullable
  public SearchBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; with attachToRoot true the inflated root is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static SearchBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here, inflating search_bottom_sheet_fragment and returning the binding
   * created for that layout.
   */
  @NonNull
  @Deprecated
  public static SearchBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.search_bottom_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static SearchBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.search_bottom_sheet_fragment, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static SearchBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the base class by layout ID and casts it to this type.
   */
  @Deprecated
  public static SearchBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchBottomSheetFragmentBinding)bind(component, view, R.layout.search_bottom_sheet_fragment);
  }
}

/*
 * Declares the view fields and the single bindable variable for the manage address screen: a top
 * bar with back button and title, an add-address row with its icon and button, a saved address
 * recycler view and a no-saved-address text. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.manage_address_fragment, and the concrete subclass implements
 * setViewModel.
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
import com.telsanor.barbeque.deliverymodule.home.ManageAddressViewModel;

public abstract class ManageAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addAddressButton;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialTextView noSavedAddress;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RecyclerView savedAddressRecycler;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @NonNull
  public final View topBorder;

  /**
   * Held for getViewModel and assigned by the subclass setter.
   */
  @Bindable
  protected ManageAddressViewModel mViewModel;

  /**
   * Each view reference is final and assigned once here; the argument order must match the
   * subclass call that casts the mapped views.
   */
  protected ManageAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addAddressButton, RelativeLayout addAddressLayout,
      View addressDivider, ImageView backButton, MaterialTextView noSavedAddress,
      ImageView plusIcon, RecyclerView savedAddressRecycler, MaterialTextView title,
      ConstraintLayout topBarLayout, View topBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.addAddressLayout = addAddressLayout;
    this.addressDivider = addressDivider;
    this.backButton = backButton;
    this.noSavedAddress = noSavedAddress;
    this.plusIcon = plusIcon;
    this.savedAddressRecycler = savedAddressRecycler;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.topBorder = topBorder;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind that sets the list adapter.
   */
  public abstract void setViewModel(@Nullable ManageAddressViewModel viewModel);

  @Nullable
  public ManageAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Three-argument form that falls back to the default component from DataBindingUtil.
   */
  @NonNull
  public static ManageAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ManageAddressFragmentBinding>inflateInternal(inflater, R.layout.manage_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManageAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters from a container are applied.
    return ViewDataBinding.<ManageAddressFragmentBinding>inflateInternal(inflater, R.layout.manage_address_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from manage_address_fragment; the cast in the two-argument form
   * assumes that layout.
   */
  public static ManageAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageAddressFragmentBinding)bind(component, view, R.layout.manage_address_fragment);
  }
}

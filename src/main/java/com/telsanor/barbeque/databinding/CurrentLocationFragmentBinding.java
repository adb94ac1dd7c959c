/*
 * Gives typed access to the views of the current-location screen layout and holds its one bindable
 * CurrentLocationViewModel. The static inflate and bind methods create or attach an instance for
 * R.layout.current_location_fragment. The concrete subclass supplies the view references and
 * implements setViewModel. Callers use the public final view fields and getViewModel, which
 * returns the last value stored.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.CurrentLocationViewModel;

public abstract class CurrentLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  @NonNull
  public final MaterialTextView markedLocation;

  @NonNull
  public final MaterialTextView setLocation;

  @NonNull
  public final View view;

  /**
   * Read by the subclass only when setLocation is clicked. It is not used to fill any view.
   */
  @Bindable
  protected CurrentLocationViewModel mViewModel;

  /**
   * Views arrive in field order. The subclass takes each one out of its slot array, where the
   * order is different.
   */
  protected CurrentLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmAddressMapCustomMarker, MaterialTextView markedLocation,
      MaterialTextView setLocation, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.markedLocation = markedLocation;
    this.setLocation = setLocation;
    this.view = view;
  }

  /**
   * The implementation stores the value and marks it dirty. No view reads it, so the change
   * matters only at the next click.
   */
  public abstract void setViewModel(@Nullable CurrentLocationViewModel viewModel);

  @Nullable
  public CurrentLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CurrentLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. The parent and attach rules follow
    // LayoutInflater.inflate(resource, root, attachToRoot).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentLocationFragmentBinding>inflateInternal(inflater, R.layout.current_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so layout params that depend on a parent are not
    // applied.
    return ViewDataBinding.<CurrentLocationFragmentBinding>inflateInternal(inflater, R.layout.current_location_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from current_location_fragment. The cast in the overload below fails
   * for any other layout.
   */
  public static CurrentLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CurrentLocationFragmentBinding)bind(component, view, R.layout.current_location_fragment);
  }
}

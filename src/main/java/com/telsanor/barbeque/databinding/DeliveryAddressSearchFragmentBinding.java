/*
 * Gives typed access to the views of the delivery address search screen: the top bar, the address
 * text field, the current-location row and the address RecyclerView. It also holds one bindable
 * DeliveryAddressSearchViewModel. The static inflate and bind methods produce the concrete
 * subclass for R.layout.delivery_address_search_fragment. That subclass fills the view fields and
 * implements setViewModel. getViewModel returns the last value stored.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.DeliveryAddressSearchViewModel;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

public abstract class DeliveryAddressSearchFragmentBinding extends ViewDataBinding {
  /**
   * A custom edit text, not a plain EditText. Code that changes it should go through this field's
   * declared type.
   */
  @NonNull
  public final DeliveryCustomEditText addressEditText;

  @NonNull
  public final RelativeLayout addressEditTextLayout;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView currentLocationImage;

  /**
   * The only view in this layout that gets a click listener from the binding.
   */
  @NonNull
  public final RelativeLayout currentLocationLayout;

  @NonNull
  public final MaterialTextView selectYourLocation;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final MaterialTextView useCurrentLocation;

  @NonNull
  public final MaterialTextView usingGps;

  /**
   * Read by the subclass only when currentLocationLayout is clicked.
   */
  @Bindable
  protected DeliveryAddressSearchViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields. The subclass takes each one from its slot array,
   * where the order is different.
   */
  protected DeliveryAddressSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryCustomEditText addressEditText,
      RelativeLayout addressEditTextLayout, RecyclerView addressList, ImageButton backButton,
      ImageView currentLocationImage, RelativeLayout currentLocationLayout,
      MaterialTextView selectYourLocation, RelativeLayout topBarLayout,
      MaterialTextView useCurrentLocation, MaterialTextView usingGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressEditTextLayout = addressEditTextLayout;
    this.addressList = addressList;
    this.backButton = backButton;
    this.currentLocationImage = currentLocationImage;
    this.currentLocationLayout = currentLocationLayout;
    this.selectYourLocation = selectYourLocation;
    this.topBarLayout = topBarLayout;
    this.useCurrentLocation = useCurrentLocation;
    this.usingGps = usingGps;
  }

  /**
   * The implementation stores the value and marks it dirty, but no view displays it.
   */
  public abstract void setViewModel(@Nullable DeliveryAddressSearchViewModel viewModel);

  @Nullable
  public DeliveryAddressSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeliveryAddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent and attach rules follow
    // LayoutInflater.inflate(resource, root, attachToRoot).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryAddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryAddressSearchFragmentBinding>inflateInternal(inflater, R.layout.delivery_address_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryAddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryAddressSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so layout params that depend on a parent
    // are not applied.
    return ViewDataBinding.<DeliveryAddressSearchFragmentBinding>inflateInternal(inflater, R.layout.delivery_address_search_fragment, null, false, component);
  }

  /**
   * The view must come from delivery_address_search_fragment, or the cast in the overload below
   * fails.
   */
  public static DeliveryAddressSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryAddressSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryAddressSearchFragmentBinding)bind(component, view, R.layout.delivery_address_search_fragment);
  }
}

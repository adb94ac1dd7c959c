/*
 * Gives typed access to the thirty-one views of the add_address_fragment layout, root included,
 * and to a bindable Address, along with static inflate and bind entry points. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.add_address_fragment, and
 * bind goes through ViewDataBinding.bind. Both yield the concrete subclass, which passes every
 * view into the protected constructor in one fixed order. The views include a MapView, a
 * RecyclerView, a DeliveryCustomEditText, plain and AppCompat edit texts, many MaterialTextViews
 * and several ConstraintLayout containers. The subclass's setAddress stores the Address, and
 * getAddress reads it back.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Address;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

@SuppressWarnings("unchecked")
public abstract class AddAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addAddress;

  /**
   * Typed as the app's DeliveryCustomEditText, not a plain EditText, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final DeliveryCustomEditText addressEditText;

  @NonNull
  public final RelativeLayout addressEditTextLayout;

  @NonNull
  public final ConstraintLayout addressItemsLayout;

  /**
   * The list view only; no adapter or layout manager is attached by this binding.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialTextView change;

  @NonNull
  public final MaterialTextView completeAddressText;

  @NonNull
  public final ImageView confirmAddressMapCustomMarker;

  /**
   * Holds a MapView widget; a MapView needs its host to forward lifecycle calls such as onCreate
   * and onResume to it.
   */
  @NonNull
  public final MapView confirmAddressMapFragment;

  @NonNull
  public final MaterialTextView confirmProceedText;

  /**
   * Typed as MaterialTextView rather than an edit field, unlike the EditText fields around it, so
   * only TextView methods apply.
   */
  @NonNull
  public final MaterialTextView enterAddressEditText;

  @NonNull
  public final MaterialTextView enterAddressHeader;

  /**
   * The form fields mix types: the flat number and phone fields are EditText, while the landmark
   * and pincode fields are AppCompatEditText, which extends EditText, so shared handling must use
   * EditText methods.
   */
  @NonNull
  public final EditText enterFlatNoEditText;

  @NonNull
  public final MaterialTextView enterFlatNoHeader;

  @NonNull
  public final AppCompatEditText enterNearestLandmarkEditText;

  @NonNull
  public final MaterialTextView enterNearestLandmarkHeader;

  @NonNull
  public final EditText enterPhoneNumberEditText;

  @NonNull
  public final MaterialTextView enterPhoneNumberHeader;

  @NonNull
  public final AppCompatEditText enterPincodeEditText;

  @NonNull
  public final MaterialTextView enterPincodeHeader;

  @NonNull
  public final MaterialTextView fullAddress;

  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final MaterialTextView localityName;

  @NonNull
  public final ConstraintLayout mapsLayout;

  @NonNull
  public final ConstraintLayout placesListLayout;

  /**
   * This is the binding's root view itself; the subclass reads it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView setDeliveryLocation;

  @NonNull
  public final ConstraintLayout setLocationLayout;

  @NonNull
  public final MaterialTextView subLocalityText;

  @NonNull
  public final MaterialTextView yourLocation;

  /**
   * Set only through the subclass's setAddress, so it stays null until that call.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Parameters follow alphabetical field order; each field is final, so the views cannot be
   * swapped after construction.
   */
  protected AddAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addAddress, DeliveryCustomEditText addressEditText,
      RelativeLayout addressEditTextLayout, ConstraintLayout addressItemsLayout,
      RecyclerView addressList, ImageView backButton, MaterialTextView change,
      MaterialTextView completeAddressText, ImageView confirmAddressMapCustomMarker,
      MapView confirmAddressMapFragment, MaterialTextView confirmProceedText,
      MaterialTextView enterAddressEditText, MaterialTextView enterAddressHeader,
      EditText enterFlatNoEditText, MaterialTextView enterFlatNoHeader,
      AppCompatEditText enterNearestLandmarkEditText, MaterialTextView enterNearestLandmarkHeader,
      EditText enterPhoneNumberEditText, MaterialTextView enterPhoneNumberHeader,
      AppCompatEditText enterPincodeEditText, MaterialTextView enterPincodeHeader,
      MaterialTextView fullAddress, View headerDivider, MaterialTextView localityName,
      ConstraintLayout mapsLayout, ConstraintLayout placesListLayout, ConstraintLayout rootLayout,
      MaterialTextView setDeliveryLocation, ConstraintLayout setLocationLayout,
      MaterialTextView subLocalityText, MaterialTextView yourLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddress = addAddress;
    this.addressEditText = addressEditText;
    this.addressEditTextLayout = addressEditTextLayout;
    this.addressItemsLayout = addressItemsLayout;
    this.addressList = addressList;
    this.backButton = backButton;
    this.change = change;
    this.completeAddressText = completeAddressText;
    this.confirmAddressMapCustomMarker = confirmAddressMapCustomMarker;
    this.confirmAddressMapFragment = confirmAddressMapFragment;
    this.confirmProceedText = confirmProceedText;
    this.enterAddressEditText = enterAddressEditText;
    this.enterAddressHeader = enterAddressHeader;
    this.enterFlatNoEditText = enterFlatNoEditText;
    this.enterFlatNoHeader = enterFlatNoHeader;
    this.enterNearestLandmarkEditText = enterNearestLandmarkEditText;
    this.enterNearestLandmarkHeader = enterNearestLandmarkHeader;
    this.enterPhoneNumberEditText = enterPhoneNumberEditText;
    this.enterPhoneNumberHeader = enterPhoneNumberHeader;
    this.enterPincodeEditText = enterPincodeEditText;
    this.enterPincodeHeader = enterPincodeHeader;
    this.fullAddress = fullAddress;
    this.headerDivider = headerDivider;
    this.localityName = localityName;
    this.mapsLayout = mapsLayout;
    this.placesListLayout = placesListLayout;
    this.rootLayout = rootLayout;
    this.setDeliveryLocation = setDeliveryLocation;
    this.setLocationLayout = setLocationLayout;
    this.subLocalityText = subLocalityText;
    this.yourLocation = yourLocation;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with a null root, the layout
    // gets no parent layout params.
    return ViewDataBinding.<AddAddressFragmentBinding>inflateInternal(inflater, R.layout.add_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<AddAddressFragmentBinding>inflateInternal(inflater, R.layout.add_address_fragment, null, false, component);
  }

  public static AddAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from add_address_fragment.
    return (AddAddressFragmentBinding)bind(component, view, R.layout.add_address_fragment);
  }
}

/*
 * Declares the abstract binding for the delivery address search bottom sheet layout: eleven
 * non-null view references plus one bindable view model slot. Every bind and inflate overload
 * resolves to the same layout resource, and the overloads without a component argument pass the
 * library's default component on to the deprecated ones that do the work. The concrete subclass
 * hands the views to the constructor and implements setViewModel, which writes mViewModel.
 * getViewModel only reads that field, so it returns null until a model has been set.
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
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryAddressSearchLocationBottomSheetViewModel;
import com.telsanor.barbeque.util.helpers.DeliveryCustomEditText;

public abstract class DeliveryAddressSearchLocationBottomSheetFragmentBinding
  extends ViewDataBinding
{
  @NonNull
  public final DeliveryCustomEditText addressEditText;
  @NonNull
  public final RelativeLayout addressEditTextLayout;
  @NonNull
  public final RecyclerView addressList;
  @NonNull
  public final ImageView close;
  @NonNull
  public final ImageView currentLocationImage;
  @NonNull
  public final RelativeLayout currentLocationLayout;
  @NonNull
  public final View currentLocationSeparator;
  @NonNull
  public final View headerSeparator;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialTextView title;
  @NonNull
  public final MaterialTextView useCurrentLocation;
  /**
   * Protected so the subclass can write it in setViewModel; the subclass's click callbacks read it
   * at the moment a click fires.
   */
  @Bindable
  protected DeliveryAddressSearchLocationBottomSheetViewModel mViewModel;
  
  /**
   * Arguments arrive in the order the subclass casts them out of its bindings array.
   * localFieldCount goes straight to the base class, and the subclass passes zero, so no
   * observable fields are tracked.
   */
  protected DeliveryAddressSearchLocationBottomSheetFragmentBinding(Object bindingComponent, View root, int localFieldCount, DeliveryCustomEditText addressEditText, RelativeLayout addressEditTextLayout, RecyclerView addressList, ImageView close, ImageView currentLocationImage, RelativeLayout currentLocationLayout, View currentLocationSeparator, View headerSeparator, ConstraintLayout rootLayout, MaterialTextView title, MaterialTextView useCurrentLocation)
  {
    super(bindingComponent, root, localFieldCount);
    this.addressEditText = addressEditText;
    this.addressEditTextLayout = addressEditTextLayout;
    this.addressList = addressList;
    this.close = close;
    this.currentLocationImage = currentLocationImage;
    this.currentLocationLayout = currentLocationLayout;
    this.currentLocationSeparator = currentLocationSeparator;
    this.headerSeparator = headerSeparator;
    this.rootLayout = rootLayout;
    this.title = title;
    this.useCurrentLocation = useCurrentLocation;
  }
  
  /**
   * Binds a view that was already inflated from this layout, using the default component. The
   * annotation allows a null result, unlike the inflate overloads.
   */
  @Nullable
  public static DeliveryAddressSearchLocationBottomSheetFragmentBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @Nullable
  public static DeliveryAddressSearchLocationBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Passing the layout id lets the library build the binding that belongs to this layout; the
    // result is then cast to this type.
    return (DeliveryAddressSearchLocationBottomSheetFragmentBinding)bind(component, view, R.layout.delivery_address_search_location_bottom_sheet_fragment);
  }
  
  /**
   * Delegates to the deprecated component overload with the default component, which inflates with
   * no parent.
   */
  @NonNull
  public static DeliveryAddressSearchLocationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Same delegation as above, keeping the caller's parent and attach choice.
   */
  @NonNull
  public static DeliveryAddressSearchLocationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static DeliveryAddressSearchLocationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // Follows LayoutInflater semantics: when root is given and attachToRoot is true, the inflated
    // tree is added to it.
    return (DeliveryAddressSearchLocationBottomSheetFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_address_search_location_bottom_sheet_fragment, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static DeliveryAddressSearchLocationBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with a null parent and no attach, so the returned root view starts detached.
    return (DeliveryAddressSearchLocationBottomSheetFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delivery_address_search_location_bottom_sheet_fragment, null, false, component);
  }
  
  /**
   * Plain read of the field; it returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public DeliveryAddressSearchLocationBottomSheetViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  /**
   * The subclass stores the model, marks it dirty, notifies the change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DeliveryAddressSearchLocationBottomSheetViewModel viewModel);
}

/*
 * Declares the typed view handle for the address list screen. It exposes each named view of that
 * layout as a final field and holds the bound AddressListViewModel. Every static inflate and bind
 * factory resolves to the one layout resource R.layout.address_list_fragment, either by inflating
 * it through inflateInternal or by wrapping a view that is already inflated. Callers get an
 * instance from a factory and then call setViewModel, whose concrete body in the subclass decides
 * when the views are refreshed.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.AddressListViewModel;

public abstract class AddressListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addAddressButton;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialTextView deliversTo;

  @NonNull
  public final RecyclerView deliversToRecycler;

  @NonNull
  public final MaterialTextView doesNotDeliversTo;

  @NonNull
  public final RecyclerView doesNotDeliversToRecycler;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout noAddressLayout;

  @NonNull
  public final MaterialTextView noAddressText;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final MaterialTextView selectAnAddress;

  @NonNull
  public final RelativeLayout topBarLayout;

  /**
   * Current view model, returned by getViewModel. Only the subclass's setViewModel writes it, and
   * it stays null until a caller sets one.
   */
  @Bindable
  protected AddressListViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each one once. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected AddressListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addAddressButton, RelativeLayout addAddressLayout, View addressDivider,
      ImageView backButton, MaterialTextView deliversTo, RecyclerView deliversToRecycler,
      MaterialTextView doesNotDeliversTo, RecyclerView doesNotDeliversToRecycler,
      View headerDivider, RelativeLayout noAddressLayout, MaterialTextView noAddressText,
      ImageView plusIcon, ScrollView scrollLayout, MaterialTextView selectAnAddress,
      RelativeLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.addAddressLayout = addAddressLayout;
    this.addressDivider = addressDivider;
    this.backButton = backButton;
    this.deliversTo = deliversTo;
    this.deliversToRecycler = deliversToRecycler;
    this.doesNotDeliversTo = doesNotDeliversTo;
    this.doesNotDeliversToRecycler = doesNotDeliversToRecycler;
    this.headerDivider = headerDivider;
    this.noAddressLayout = noAddressLayout;
    this.noAddressText = noAddressText;
    this.plusIcon = plusIcon;
    this.scrollLayout = scrollLayout;
    this.selectAnAddress = selectAnAddress;
    this.topBarLayout = topBarLayout;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind. Null is accepted; on
   * the next pass it leaves both recyclers without an adapter.
   */
  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

  @Nullable
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers need only this overload. With
    // attachToRoot false, the parent only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, keyed by the layout resource, so the inflated view must match
    // this binding's layout.
    return ViewDataBinding.<AddressListFragmentBinding>inflateInternal(inflater, R.layout.address_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params
    // until someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressListFragmentBinding>inflateInternal(inflater, R.layout.address_list_fragment, null, false, component);
  }

  public static AddressListFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from address_list_fragment. The lookup is keyed by
    // R.layout.address_list_fragment, so the view must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressListFragmentBinding)bind(component, view, R.layout.address_list_fragment);
  }
}

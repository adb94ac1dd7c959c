/*
 * Declares the typed binding for the delivery_home_fragment layout. It holds final references to
 * the screen's recycler views, containers, text views, shimmer container and veg switch, plus the
 * bindable view model. Static inflate and bind methods create or attach the binding. The subclass
 * supplies setViewModel and the binding logic; this constructor only stores the views it receives,
 * in the order the subclass passes them.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModel;

public abstract class DeliveryHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView budgetFriendlyBoxesRecyclerview;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView deliveryPromotionsPager;

  @NonNull
  public final RelativeLayout floatingMenuLayout;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final MaterialTextView menuText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout orderLayout;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final RecyclerView recommendedRecyclerview;

  /**
   * restaurantProfileLayout and safetyCheckLayout are typed as plain View, so callers must cast
   * them to use anything beyond View methods.
   */
  @NonNull
  public final View restaurantProfileLayout;

  @NonNull
  public final View safetyCheckLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MaterialTextView searchText;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView soupsSaladsRecyclerview;

  @NonNull
  public final MaterialTextView veg;

  @NonNull
  public final SwitchMaterial vegNonVegSwitch;

  /**
   * Read by getViewModel; in the shown code only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected DeliveryHomeViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order. The subclass passes views from its bindings array
   * by position, so a swap would store a view under the wrong field.
   */
  protected DeliveryHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView budgetFriendlyBoxesRecyclerview, RecyclerView categoryRecycler,
      RecyclerView deliveryPromotionsPager, RelativeLayout floatingMenuLayout, ImageView imageMenu,
      MaterialTextView menuText, NestedScrollView nestedScrollView, RelativeLayout orderLayout,
      RecyclerView orderRecycler, RecyclerView recommendedRecyclerview,
      View restaurantProfileLayout, View safetyCheckLayout, ImageView searchIcon,
      MaterialTextView searchText, ShimmerFrameLayout shimmerViewContainer,
      RecyclerView soupsSaladsRecyclerview, MaterialTextView veg, SwitchMaterial vegNonVegSwitch) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetFriendlyBoxesRecyclerview = budgetFriendlyBoxesRecyclerview;
    this.categoryRecycler = categoryRecycler;
    this.deliveryPromotionsPager = deliveryPromotionsPager;
    this.floatingMenuLayout = floatingMenuLayout;
    this.imageMenu = imageMenu;
    this.menuText = menuText;
    this.nestedScrollView = nestedScrollView;
    this.orderLayout = orderLayout;
    this.orderRecycler = orderRecycler;
    this.recommendedRecyclerview = recommendedRecyclerview;
    this.restaurantProfileLayout = restaurantProfileLayout;
    this.safetyCheckLayout = safetyCheckLayout;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.shimmerViewContainer = shimmerViewContainer;
    this.soupsSaladsRecyclerview = soupsSaladsRecyclerview;
    this.veg = veg;
    this.vegNonVegSwitch = vegNonVegSwitch;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DeliveryHomeViewModel viewModel);

  @Nullable
  public DeliveryHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeliveryHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates delivery_home_fragment and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<DeliveryHomeFragmentBinding>inflateInternal(inflater, R.layout.delivery_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<DeliveryHomeFragmentBinding>inflateInternal(inflater, R.layout.delivery_home_fragment, null, false, component);
  }

  @NonNull
  public static DeliveryHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from delivery_home_fragment; the
    // cast assumes that layout.
    return (DeliveryHomeFragmentBinding)bind(component, view, R.layout.delivery_home_fragment);
  }
}

/*
 * Binds the delivery cart screen's layout to typed view references and to two bindable values, a
 * DeliveryCartViewModel and a DataXXX. Callers get an instance through one of the static inflate
 * methods, or bind an existing view with bind, and all of them resolve to
 * R.layout.delivery_cart_fragment. The constructor receives every view already looked up and
 * stores it in a final field, so the view references are fixed for the life of the binding. The
 * two bindable values start empty and change only through the abstract setters that a concrete
 * subclass implements, while the getters read back what was last stored.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.deliverycart.DeliveryCartViewModel;
import com.telsanor.barbeque.model.DataXXX;

/**
 * Holds one public final reference per view of the layout plus the two bindable values; the class
 * is abstract because the setters and the expression evaluation live in a concrete subclass, so
 * callers only ever see it through this type.
 */
public abstract class DeliveryCartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addSomeNow;

  @NonNull
  public final MaterialTextView applyCouponText;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout backButtonLayout;

  @NonNull
  public final View billDetailDivider;

  @NonNull
  public final MaterialTextView billDetails;

  @NonNull
  public final RelativeLayout billDetailsLayout;

  /**
   * Like the other two RecyclerView fields, nothing here attaches an adapter or layout manager, so
   * the holder of the binding must set both before any rows can appear.
   */
  @NonNull
  public final RecyclerView billRecycler;

  @NonNull
  public final MaterialTextView billTotal;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MaterialTextView branchAddress;

  @NonNull
  public final RelativeLayout branchAddressLayout;

  @NonNull
  public final MaterialTextView branchName;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final MaterialTextView changeNumber;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final ImageView couponLogo;

  @NonNull
  public final RelativeLayout couponVoucherAppliedLayout;

  @NonNull
  public final RecyclerView couponVoucherAppliedRecycler;

  @NonNull
  public final RelativeLayout couponVoucherNotAppliedLayout;

  @NonNull
  public final MaterialTextView deliveryLocation;

  @NonNull
  public final MaterialTextView deliveryLocationTag;

  @NonNull
  public final LinearLayout deliveryTakeawayLayout;

  @NonNull
  public final MaterialTextView deliveryTextView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView emptyCartImage;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView imageSmilesApplied;

  @NonNull
  public final ImageView imageViewDirection;

  @NonNull
  public final MaterialTextView nameNumber;

  /**
   * A ConstraintLayout container; children placed inside it can be positioned against
   * smilesMessageBarrier below.
   */
  @NonNull
  public final ConstraintLayout newDeliveryCartLayout;

  @NonNull
  public final MaterialTextView noItemsInCart;

  @NonNull
  public final RelativeLayout noItemsInCartLayout;

  @NonNull
  public final RelativeLayout offersLayout;

  @NonNull
  public final MaterialTextView offersText;

  @NonNull
  public final MaterialTextView orderingFor;

  @NonNull
  public final RelativeLayout orderingForLayout;

  @NonNull
  public final ImageView outerImageView;

  @NonNull
  public final LinearLayout partialSmilesAllSmilesLayout;

  @NonNull
  public final View payDivider;

  @NonNull
  public final MaterialTextView proceedToPay;

  @NonNull
  public final MaterialTextView redeemMessage;

  @NonNull
  public final RelativeLayout rootDeliveryCartLayout;

  @NonNull
  public final MaterialTextView rupeeText;

  /**
   * NestedScrollView wrapper; because it cooperates with nested scrolling, RecyclerViews inside it
   * can scroll together with the page rather than on their own.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RelativeLayout smilesAppliedLayout;

  @NonNull
  public final MaterialTextView smilesAppliedText;

  @NonNull
  public final MaterialTextView smilesAppliedValue;

  @NonNull
  public final MaterialTextView smilesEarnMessage;

  @NonNull
  public final ImageView smilesImage;

  @NonNull
  public final ImageView smilesLogo;

  /**
   * A ConstraintLayout Barrier takes the position of the farthest edge among the views it
   * references, so views constrained to it move when any referenced view grows or is hidden.
   */
  @NonNull
  public final Barrier smilesMessageBarrier;

  @NonNull
  public final RelativeLayout smilesMessageLayout;

  @NonNull
  public final RelativeLayout smilesNotAppliedLayout;

  @NonNull
  public final RelativeLayout smilesParentLayout;

  @NonNull
  public final MaterialTextView smilesRemoveTextView;

  @NonNull
  public final MaterialTextView smilesText;

  @NonNull
  public final MaterialTextView smilesTextDescription;

  @NonNull
  public final MaterialTextView takeawayTextView;

  @NonNull
  public final MaterialTextView toPay;

  @NonNull
  public final MaterialTextView toPayText;

  @NonNull
  public final MaterialTextView ubqByBarbequeNation;

  @NonNull
  public final MaterialTextView useAllSmiles;

  @NonNull
  public final MaterialTextView usePartialSmiles;

  @Bindable
  protected DeliveryCartViewModel mViewModel;

  /**
   * Backing field for getCartResponse, null until setCartResponse is called; a binding that is
   * shown before either setter runs works with null values for both.
   */
  @Bindable
  protected DataXXX mCartResponse;

  /**
   * Receives every view already resolved from the inflated or bound hierarchy, in the same order
   * as the fields; _localFieldCount tells the superclass how many observable fields it must track
   * for change listeners.
   */
  protected DeliveryCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addSomeNow, MaterialTextView applyCouponText, ImageView arrowDown,
      ImageButton backButton, RelativeLayout backButtonLayout, View billDetailDivider,
      MaterialTextView billDetails, RelativeLayout billDetailsLayout, RecyclerView billRecycler,
      MaterialTextView billTotal, RelativeLayout bottomLayout, MaterialTextView branchAddress,
      RelativeLayout branchAddressLayout, MaterialTextView branchName,
      RecyclerView cartRecyclerView, MaterialTextView changeNumber, ImageView chevronRight,
      ImageView couponLogo, RelativeLayout couponVoucherAppliedLayout,
      RecyclerView couponVoucherAppliedRecycler, RelativeLayout couponVoucherNotAppliedLayout,
      MaterialTextView deliveryLocation, MaterialTextView deliveryLocationTag,
      LinearLayout deliveryTakeawayLayout, MaterialTextView deliveryTextView, View dividerLine,
      ImageView emptyCartImage, ImageView homeImage, ImageView imageSmilesApplied,
      ImageView imageViewDirection, MaterialTextView nameNumber,
      ConstraintLayout newDeliveryCartLayout, MaterialTextView noItemsInCart,
      RelativeLayout noItemsInCartLayout, RelativeLayout offersLayout, MaterialTextView offersText,
      MaterialTextView orderingFor, RelativeLayout orderingForLayout, ImageView outerImageView,
      LinearLayout partialSmilesAllSmilesLayout, View payDivider, MaterialTextView proceedToPay,
      MaterialTextView redeemMessage, RelativeLayout rootDeliveryCartLayout,
      MaterialTextView rupeeText, NestedScrollView scrollLayout,
      RelativeLayout smilesAppliedLayout, MaterialTextView smilesAppliedText,
      MaterialTextView smilesAppliedValue, MaterialTextView smilesEarnMessage,
      ImageView smilesImage, ImageView smilesLogo, Barrier smilesMessageBarrier,
      RelativeLayout smilesMessageLayout, RelativeLayout smilesNotAppliedLayout,
      RelativeLayout smilesParentLayout, MaterialTextView smilesRemoveTextView,
      MaterialTextView smilesText, MaterialTextView smilesTextDescription,
      MaterialTextView takeawayTextView, MaterialTextView toPay, MaterialTextView toPayText,
      MaterialTextView ubqByBarbequeNation, MaterialTextView useAllSmiles,
      MaterialTextView usePartialSmiles) {
    // The superclass must be set up first so that the root view, the binding component and the
    // listener slots exist before any subclass work begins.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSomeNow = addSomeNow;
    this.applyCouponText = applyCouponText;
    this.arrowDown = arrowDown;
    this.backButton = backButton;
    this.backButtonLayout = backButtonLayout;
    this.billDetailDivider = billDetailDivider;
    this.billDetails = billDetails;
    this.billDetailsLayout = billDetailsLayout;
    this.billRecycler = billRecycler;
    this.billTotal = billTotal;
    this.bottomLayout = bottomLayout;
    this.branchAddress = branchAddress;
    this.branchAddressLayout = branchAddressLayout;
    this.branchName = branchName;
    this.cartRecyclerView = cartRecyclerView;
    this.changeNumber = changeNumber;
    this.chevronRight = chevronRight;
    this.couponLogo = couponLogo;
    this.couponVoucherAppliedLayout = couponVoucherAppliedLayout;
    this.couponVoucherAppliedRecycler = couponVoucherAppliedRecycler;
    this.couponVoucherNotAppliedLayout = couponVoucherNotAppliedLayout;
    this.deliveryLocation = deliveryLocation;
    this.deliveryLocationTag = deliveryLocationTag;
    this.deliveryTakeawayLayout = deliveryTakeawayLayout;
    this.deliveryTextView = deliveryTextView;
    this.dividerLine = dividerLine;
    this.emptyCartImage = emptyCartImage;
    this.homeImage = homeImage;
    this.imageSmilesApplied = imageSmilesApplied;
    this.imageViewDirection = imageViewDirection;
    this.nameNumber = nameNumber;
    this.newDeliveryCartLayout = newDeliveryCartLayout;
    this.noItemsInCart = noItemsInCart;
    this.noItemsInCartLayout = noItemsInCartLayout;
    this.offersLayout = offersLayout;
    this.offersText = offersText;
    this.orderingFor = orderingFor;
    this.orderingForLayout = orderingForLayout;
    this.outerImageView = outerImageView;
    this.partialSmilesAllSmilesLayout = partialSmilesAllSmilesLayout;
    this.payDivider = payDivider;
    this.proceedToPay = proceedToPay;
    this.redeemMessage = redeemMessage;
    this.rootDeliveryCartLayout = rootDeliveryCartLayout;
    this.rupeeText = rupeeText;
    this.scrollLayout = scrollLayout;
    this.smilesAppliedLayout = smilesAppliedLayout;
    this.smilesAppliedText = smilesAppliedText;
    this.smilesAppliedValue = smilesAppliedValue;
    this.smilesEarnMessage = smilesEarnMessage;
    this.smilesImage = smilesImage;
    this.smilesLogo = smilesLogo;
    this.smilesMessageBarrier = smilesMessageBarrier;
    this.smilesMessageLayout = smilesMessageLayout;
    this.smilesNotAppliedLayout = smilesNotAppliedLayout;
    this.smilesParentLayout = smilesParentLayout;
    this.smilesRemoveTextView = smilesRemoveTextView;
    this.smilesText = smilesText;
    this.smilesTextDescription = smilesTextDescription;
    this.takeawayTextView = takeawayTextView;
    this.toPay = toPay;
    this.toPayText = toPayText;
    this.ubqByBarbequeNation = ubqByBarbequeNation;
    this.useAllSmiles = useAllSmiles;
    this.usePartialSmiles = usePartialSmiles;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mViewModel;
   * passing null clears it.
   */
  public abstract void setViewModel(@Nullable DeliveryCartViewModel viewModel);

  /**
   * Returns only what was last stored, with no lookup or fallback, so it yields null before
   * setViewModel runs or after it is called with null.
   */
  @Nullable
  public DeliveryCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mCartResponse;
   * null is accepted.
   */
  public abstract void setCartResponse(@Nullable DataXXX cartResponse);

  @Nullable
  public DataXXX getCartResponse() {
    return mCartResponse;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil, which may
   * itself be null if none was registered. With a non-null root and attachToRoot true, the new
   * hierarchy is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DeliveryCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.delivery_cart_fragment through ViewDataBinding.inflateInternal and returns
   * the binding tied to the new root, using the given component for any custom binding adapters.
   */
  @NonNull
  @Deprecated
  public static DeliveryCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryCartFragmentBinding>inflateInternal(inflater, R.layout.delivery_cart_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters on the root view are not resolved against a
   * container and nothing is attached; the caller adds the returned root to a hierarchy
   * afterwards.
   */
  @NonNull
  public static DeliveryCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the same result as the four-argument path with root null and attachToRoot false, by
    // way of the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null and false here are what make the one-argument inflate return a detached
    // hierarchy.
    return ViewDataBinding.<DeliveryCartFragmentBinding>inflateInternal(inflater, R.layout.delivery_cart_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.delivery_cart_fragment, using the default
   * component; it is used when something else has done the inflation, such as a framework
   * callback.
   */
  public static DeliveryCartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryCartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeliveryCartFragmentBinding)bind(component, view, R.layout.delivery_cart_fragment);
  }
}

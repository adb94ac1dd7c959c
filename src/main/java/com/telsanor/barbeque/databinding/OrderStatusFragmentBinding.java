/*
 * Holds a final reference to each view of the order_status_fragment layout that it names, plus
 * three bindable values: a view model, status data and an order status. A concrete subclass
 * supplies the views through the long constructor and implements the three abstract setters; this
 * class only stores the values and returns them from the getters. The static inflate and bind
 * methods are how callers get an instance. Each one inflates or wraps the layout through
 * ViewDataBinding and returns the result typed as this class, and the shorter forms only fill in
 * the default binding component.
 */
package com.telsanor.barbeque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.deliverymodule.OrderStatusViewModel;
import com.telsanor.barbeque.model.OrderStatusData;
import com.telsanor.barbeque.model.LstOrdersStatu;

/**
 * Abstract because the setters are left to a subclass; callers get an instance from inflate or
 * bind, because the constructor is protected.
 */
public abstract class OrderStatusFragmentBinding extends ViewDataBinding {
  /**
   * An ImageButton is clickable by default, but nothing in this class attaches a listener, so
   * whoever holds the binding must wire the click.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * Nothing in this class writes text to billTotalText or to any other text field, so their
   * contents come from the subclass or from the caller.
   */
  @NonNull
  public final MaterialTextView billTotalText;

  /**
   * Each field ending in TakeAway is a separate view object from its namesake without the suffix,
   * so code that fills one has to fill the other itself.
   */
  @NonNull
  public final MaterialTextView billTotalTextTakeAway;

  /**
   * Hiding one of these RelativeLayout containers with setVisibility hides all of its children
   * with it, so there is no need to hide the children one by one.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomLayoutTakeAway;

  /**
   * A plain MaterialTextView with no formatting of its own here; any address text must be
   * formatted before it is set.
   */
  @NonNull
  public final MaterialTextView branchAddress;

  @NonNull
  public final RelativeLayout branchAddressLayout;

  @NonNull
  public final MaterialTextView branchName;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final ImageView chefHat;

  @NonNull
  public final MaterialTextView dateTimeTxt;

  @NonNull
  public final MaterialTextView deliverText;

  @NonNull
  public final ImageView deliveryAgent;

  /**
   * A ScrollView accepts only one direct child, so adding a view to it directly throws
   * IllegalStateException; add to its child instead.
   */
  @NonNull
  public final ScrollView deliveryScrollView;

  /**
   * These are five separate fields, not an array, so any loop over the delivery stars has to list
   * all five by hand; the same holds for the starUnselected fields.
   */
  @NonNull
  public final ImageView deliveryStarUnselected1;

  @NonNull
  public final ImageView deliveryStarUnselected2;

  @NonNull
  public final ImageView deliveryStarUnselected3;

  @NonNull
  public final ImageView deliveryStarUnselected4;

  @NonNull
  public final ImageView deliveryStarUnselected5;

  /**
   * Typed as plain View, so only View methods such as setVisibility or setBackgroundColor work
   * without a cast.
   */
  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final ImageView dispatchImage;

  @NonNull
  public final ImageView dispatchRiderImage;

  @NonNull
  public final ImageView imageViewDeliveredStatus;

  @NonNull
  public final ImageView imageViewDirection;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView markerIcon;

  /**
   * The confirmation, preparing, dispatch and delivered groups each have their own layout, text,
   * time and image fields, so changing one group's state means setting each of its fields in turn.
   */
  @NonNull
  public final RelativeLayout orderConfirmationDescriptionLayout;

  @NonNull
  public final ImageView orderConfirmationImageViewStatus;

  @NonNull
  public final MaterialTextView orderConfirmationStatusDescription;

  @NonNull
  public final RelativeLayout orderConfirmationStatusLayout;

  @NonNull
  public final MaterialTextView orderConfirmationStatusText;

  @NonNull
  public final MaterialTextView orderConfirmationStatusTime;

  @NonNull
  public final ImageView orderConfirmationTimeImageView;

  @NonNull
  public final MaterialTextView orderConfirmationTimeText;

  @NonNull
  public final RelativeLayout orderConfirmationTimeTextLayout;

  @NonNull
  public final View orderConfirmationView;

  @NonNull
  public final MaterialTextView orderDeliveredStatusDescription;

  @NonNull
  public final RelativeLayout orderDeliveredStatusLayout;

  @NonNull
  public final MaterialTextView orderDeliveredStatusText;

  @NonNull
  public final MaterialTextView orderDeliveredStatusTime;

  /**
   * This field is a MaterialTextView, so it accepts setText and not setImageResource; casting it
   * to ImageView throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView orderDeliveredTimeImageView;

  @NonNull
  public final MaterialTextView orderDeliveredTimeText;

  @NonNull
  public final RelativeLayout orderDeliveredTimeTextLayout;

  @NonNull
  public final View orderDeliveredView;

  @NonNull
  public final RelativeLayout orderDispatchDescriptionLayout;

  @NonNull
  public final RelativeLayout orderDispatchDescriptionLayout1;

  @NonNull
  public final ImageView orderDispatchImageViewStatus;

  @NonNull
  public final RelativeLayout orderDispatchStatusLayout;

  @NonNull
  public final MaterialTextView orderDispatchStatusText;

  @NonNull
  public final MaterialTextView orderDispatchStatusTime;

  @NonNull
  public final ImageView orderDispatchTimeImageView;

  @NonNull
  public final MaterialTextView orderDispatchTimeText;

  @NonNull
  public final RelativeLayout orderDispatchTimeTextLayout;

  @NonNull
  public final View orderDispatchView;

  /**
   * A plain View like the other divider fields, so only generic View methods apply to it.
   */
  @NonNull
  public final View orderLine;

  @NonNull
  public final RelativeLayout orderPreparingDescriptionLayout;

  @NonNull
  public final ImageView orderPreparingImageViewStatus;

  @NonNull
  public final MaterialTextView orderPreparingStatusDescription;

  @NonNull
  public final RelativeLayout orderPreparingStatusLayout;

  @NonNull
  public final MaterialTextView orderPreparingStatusText;

  @NonNull
  public final MaterialTextView orderPreparingStatusTime;

  @NonNull
  public final ImageView orderPreparingTimeImageView;

  @NonNull
  public final MaterialTextView orderPreparingTimeText;

  @NonNull
  public final RelativeLayout orderPreparingTimeTextLayout;

  @NonNull
  public final View orderPreparingView;

  @NonNull
  public final MaterialTextView orderReceivedStatusDescription;

  @NonNull
  public final MaterialTextView orderReceivedStatusText;

  @NonNull
  public final MaterialTextView orderReceivedStatusTime;

  /**
   * This field is an ImageView, so it has no setText; only image and generic View calls apply to
   * it.
   */
  @NonNull
  public final ImageView orderReceivedTimeText;

  @NonNull
  public final View orderReceivedView;

  /**
   * Holding the container lets code toggle the whole order status section with one visibility
   * call.
   */
  @NonNull
  public final RelativeLayout orderStatusLayout;

  @NonNull
  public final ImageView outerImageView;

  @NonNull
  public final MaterialTextView packingText;

  @NonNull
  public final ImageView phoneSolid;

  @NonNull
  public final ImageView phoneTakeAway;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView priceTakeAway;

  /**
   * A ProgressBar clamps setProgress values into its min to max range, and max is 100 unless the
   * layout sets another, so out-of-range values do not throw.
   */
  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final MaterialTextView rateYourMeal;

  /**
   * Holds the outer container of the layout, which is separate from getRoot only if the layout
   * wraps it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialTextView savedAmountText;

  @NonNull
  public final MaterialTextView savedAmountTextTakeAway;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final LinearLayout starLayoutDelivery;

  @NonNull
  public final ImageView starUnselected1;

  @NonNull
  public final ImageView starUnselected2;

  @NonNull
  public final ImageView starUnselected3;

  @NonNull
  public final ImageView starUnselected4;

  @NonNull
  public final ImageView starUnselected5;

  /**
   * The refresh spinner stays visible until setRefreshing(false) is called, so any code that
   * handles a pull-to-refresh must stop it when its work ends or fails.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView takeAwayBag;

  @NonNull
  public final RelativeLayout takeAwayHeaderLayout;

  /**
   * With takeAwayHeaderLayout and takeAwayStarLayout, this gives code handles to show or hide the
   * take-away containers as units.
   */
  @NonNull
  public final RelativeLayout takeAwayLayout;

  @NonNull
  public final MaterialTextView takeAwayOtpDescription;

  @NonNull
  public final MaterialTextView takeAwaySelfPickUpOtpTitle;

  @NonNull
  public final RelativeLayout takeAwayStarLayout;

  @NonNull
  public final MaterialTextView takeAwayTimeDescription;

  @NonNull
  public final MaterialTextView takeAwayTimeTitle;

  @NonNull
  public final MaterialTextView takeAwayTitle;

  @NonNull
  public final MaterialTextView takeAwayTitleDescription;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView viewDetails;

  /**
   * Like viewDetails, this is a text view, so tap handling has to be attached by the caller, since
   * this class adds none.
   */
  @NonNull
  public final MaterialTextView viewDetailsTakeAway;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * Null until setStatusData stores a value, because this class leaves the field unset.
   */
  @Bindable
  protected OrderStatusData mStatusData;

  /**
   * Null until setOrderStatus stores a value, for the same reason.
   */
  @Bindable
  protected LstOrdersStatu mOrderStatus;

  /**
   * After the first three arguments, the parameters follow the alphabetical order of the field
   * names. Many share a type, so a subclass that passes them in the wrong order still compiles but
   * wires the wrong view. _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  protected OrderStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MaterialTextView billTotalText,
      MaterialTextView billTotalTextTakeAway, RelativeLayout bottomLayout,
      RelativeLayout bottomLayoutTakeAway, MaterialTextView branchAddress,
      RelativeLayout branchAddressLayout, MaterialTextView branchName, ImageView callImage,
      ImageView chefHat, MaterialTextView dateTimeTxt, MaterialTextView deliverText,
      ImageView deliveryAgent, ScrollView deliveryScrollView, ImageView deliveryStarUnselected1,
      ImageView deliveryStarUnselected2, ImageView deliveryStarUnselected3,
      ImageView deliveryStarUnselected4, ImageView deliveryStarUnselected5, View descriptionDivider,
      ImageView dispatchImage, ImageView dispatchRiderImage, ImageView imageViewDeliveredStatus,
      ImageView imageViewDirection, ImageView imageViewStatus, ImageView logoIcon,
      ImageView markerIcon, RelativeLayout orderConfirmationDescriptionLayout,
      ImageView orderConfirmationImageViewStatus, MaterialTextView orderConfirmationStatusDescription,
      RelativeLayout orderConfirmationStatusLayout, MaterialTextView orderConfirmationStatusText,
      MaterialTextView orderConfirmationStatusTime, ImageView orderConfirmationTimeImageView,
      MaterialTextView orderConfirmationTimeText, RelativeLayout orderConfirmationTimeTextLayout,
      View orderConfirmationView, MaterialTextView orderDeliveredStatusDescription,
      RelativeLayout orderDeliveredStatusLayout, MaterialTextView orderDeliveredStatusText,
      MaterialTextView orderDeliveredStatusTime, MaterialTextView orderDeliveredTimeImageView,
      MaterialTextView orderDeliveredTimeText, RelativeLayout orderDeliveredTimeTextLayout,
      View orderDeliveredView, RelativeLayout orderDispatchDescriptionLayout,
      RelativeLayout orderDispatchDescriptionLayout1, ImageView orderDispatchImageViewStatus,
      RelativeLayout orderDispatchStatusLayout, MaterialTextView orderDispatchStatusText,
      MaterialTextView orderDispatchStatusTime, ImageView orderDispatchTimeImageView,
      MaterialTextView orderDispatchTimeText, RelativeLayout orderDispatchTimeTextLayout,
      View orderDispatchView, View orderLine, RelativeLayout orderPreparingDescriptionLayout,
      ImageView orderPreparingImageViewStatus, MaterialTextView orderPreparingStatusDescription,
      RelativeLayout orderPreparingStatusLayout, MaterialTextView orderPreparingStatusText,
      MaterialTextView orderPreparingStatusTime, ImageView orderPreparingTimeImageView,
      MaterialTextView orderPreparingTimeText, RelativeLayout orderPreparingTimeTextLayout,
      View orderPreparingView, MaterialTextView orderReceivedStatusDescription,
      MaterialTextView orderReceivedStatusText, MaterialTextView orderReceivedStatusTime,
      ImageView orderReceivedTimeText, View orderReceivedView, RelativeLayout orderStatusLayout,
      ImageView outerImageView, MaterialTextView packingText, ImageView phoneSolid,
      ImageView phoneTakeAway, MaterialTextView price, MaterialTextView priceTakeAway,
      ProgressBar progressBarHorizontal, MaterialTextView rateYourMeal, RelativeLayout rootLayout,
      MaterialTextView savedAmountText, MaterialTextView savedAmountTextTakeAway,
      LinearLayout starLayout, LinearLayout starLayoutDelivery, ImageView starUnselected1,
      ImageView starUnselected2, ImageView starUnselected3, ImageView starUnselected4,
      ImageView starUnselected5, SwipeRefreshLayout swipeRefreshLayout, ImageView takeAwayBag,
      RelativeLayout takeAwayHeaderLayout, RelativeLayout takeAwayLayout,
      MaterialTextView takeAwayOtpDescription, MaterialTextView takeAwaySelfPickUpOtpTitle,
      RelativeLayout takeAwayStarLayout, MaterialTextView takeAwayTimeDescription,
      MaterialTextView takeAwayTimeTitle, MaterialTextView takeAwayTitle,
      MaterialTextView takeAwayTitleDescription, MaterialTextView title, MaterialTextView viewDetails,
      MaterialTextView viewDetailsTakeAway) {
    // Java requires the super call first; it sets up the base binding before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this is the only place they can be set, and an instance keeps the
    // views it was built with for its whole life.
    this.backButton = backButton;
    this.billTotalText = billTotalText;
    this.billTotalTextTakeAway = billTotalTextTakeAway;
    this.bottomLayout = bottomLayout;
    this.bottomLayoutTakeAway = bottomLayoutTakeAway;
    this.branchAddress = branchAddress;
    this.branchAddressLayout = branchAddressLayout;
    this.branchName = branchName;
    this.callImage = callImage;
    this.chefHat = chefHat;
    this.dateTimeTxt = dateTimeTxt;
    this.deliverText = deliverText;
    this.deliveryAgent = deliveryAgent;
    this.deliveryScrollView = deliveryScrollView;
    this.deliveryStarUnselected1 = deliveryStarUnselected1;
    this.deliveryStarUnselected2 = deliveryStarUnselected2;
    this.deliveryStarUnselected3 = deliveryStarUnselected3;
    this.deliveryStarUnselected4 = deliveryStarUnselected4;
    this.deliveryStarUnselected5 = deliveryStarUnselected5;
    this.descriptionDivider = descriptionDivider;
    this.dispatchImage = dispatchImage;
    this.dispatchRiderImage = dispatchRiderImage;
    this.imageViewDeliveredStatus = imageViewDeliveredStatus;
    this.imageViewDirection = imageViewDirection;
    this.imageViewStatus = imageViewStatus;
    this.logoIcon = logoIcon;
    this.markerIcon = markerIcon;
    this.orderConfirmationDescriptionLayout = orderConfirmationDescriptionLayout;
    this.orderConfirmationImageViewStatus = orderConfirmationImageViewStatus;
    this.orderConfirmationStatusDescription = orderConfirmationStatusDescription;
    this.orderConfirmationStatusLayout = orderConfirmationStatusLayout;
    this.orderConfirmationStatusText = orderConfirmationStatusText;
    this.orderConfirmationStatusTime = orderConfirmationStatusTime;
    this.orderConfirmationTimeImageView = orderConfirmationTimeImageView;
    this.orderConfirmationTimeText = orderConfirmationTimeText;
    this.orderConfirmationTimeTextLayout = orderConfirmationTimeTextLayout;
    this.orderConfirmationView = orderConfirmationView;
    this.orderDeliveredStatusDescription = orderDeliveredStatusDescription;
    this.orderDeliveredStatusLayout = orderDeliveredStatusLayout;
    this.orderDeliveredStatusText = orderDeliveredStatusText;
    this.orderDeliveredStatusTime = orderDeliveredStatusTime;
    this.orderDeliveredTimeImageView = orderDeliveredTimeImageView;
    this.orderDeliveredTimeText = orderDeliveredTimeText;
    this.orderDeliveredTimeTextLayout = orderDeliveredTimeTextLayout;
    this.orderDeliveredView = orderDeliveredView;
    this.orderDispatchDescriptionLayout = orderDispatchDescriptionLayout;
    this.orderDispatchDescriptionLayout1 = orderDispatchDescriptionLayout1;
    this.orderDispatchImageViewStatus = orderDispatchImageViewStatus;
    this.orderDispatchStatusLayout = orderDispatchStatusLayout;
    this.orderDispatchStatusText = orderDispatchStatusText;
    this.orderDispatchStatusTime = orderDispatchStatusTime;
    this.orderDispatchTimeImageView = orderDispatchTimeImageView;
    this.orderDispatchTimeText = orderDispatchTimeText;
    this.orderDispatchTimeTextLayout = orderDispatchTimeTextLayout;
    this.orderDispatchView = orderDispatchView;
    this.orderLine = orderLine;
    this.orderPreparingDescriptionLayout = orderPreparingDescriptionLayout;
    this.orderPreparingImageViewStatus = orderPreparingImageViewStatus;
    this.orderPreparingStatusDescription = orderPreparingStatusDescription;
    this.orderPreparingStatusLayout = orderPreparingStatusLayout;
    this.orderPreparingStatusText = orderPreparingStatusText;
    this.orderPreparingStatusTime = orderPreparingStatusTime;
    this.orderPreparingTimeImageView = orderPreparingTimeImageView;
    this.orderPreparingTimeText = orderPreparingTimeText;
    this.orderPreparingTimeTextLayout = orderPreparingTimeTextLayout;
    this.orderPreparingView = orderPreparingView;
    this.orderReceivedStatusDescription = orderReceivedStatusDescription;
    this.orderReceivedStatusText = orderReceivedStatusText;
    this.orderReceivedStatusTime = orderReceivedStatusTime;
    this.orderReceivedTimeText = orderReceivedTimeText;
    this.orderReceivedView = orderReceivedView;
    this.orderStatusLayout = orderStatusLayout;
    this.outerImageView = outerImageView;
    this.packingText = packingText;
    this.phoneSolid = phoneSolid;
    this.phoneTakeAway = phoneTakeAway;
    this.price = price;
    this.priceTakeAway = priceTakeAway;
    this.progressBarHorizontal = progressBarHorizontal;
    this.rateYourMeal = rateYourMeal;
    this.rootLayout = rootLayout;
    this.savedAmountText = savedAmountText;
    this.savedAmountTextTakeAway = savedAmountTextTakeAway;
    this.starLayout = starLayout;
    this.starLayoutDelivery = starLayoutDelivery;
    this.starUnselected1 = starUnselected1;
    this.starUnselected2 = starUnselected2;
    this.starUnselected3 = starUnselected3;
    this.starUnselected4 = starUnselected4;
    this.starUnselected5 = starUnselected5;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.takeAwayBag = takeAwayBag;
    this.takeAwayHeaderLayout = takeAwayHeaderLayout;
    this.takeAwayLayout = takeAwayLayout;
    this.takeAwayOtpDescription = takeAwayOtpDescription;
    this.takeAwaySelfPickUpOtpTitle = takeAwaySelfPickUpOtpTitle;
    this.takeAwayStarLayout = takeAwayStarLayout;
    this.takeAwayTimeDescription = takeAwayTimeDescription;
    this.takeAwayTimeTitle = takeAwayTimeTitle;
    this.takeAwayTitle = takeAwayTitle;
    this.takeAwayTitleDescription = takeAwayTitleDescription;
    this.title = title;
    this.viewDetails = viewDetails;
    this.viewDetailsTakeAway = viewDetailsTakeAway;
  }

  /**
   * The getter below returns only what the subclass stored in mViewModel, so a setter that skips
   * storing makes getViewModel return null.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    // Returns null until a setter has stored a value.
    return mViewModel;
  }

  public abstract void setStatusData(@Nullable OrderStatusData statusData);

  @Nullable
  public OrderStatusData getStatusData() {
    return mStatusData;
  }

  public abstract void setOrderStatus(@Nullable LstOrdersStatu orderStatus);

  @Nullable
  public LstOrdersStatu getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need none. With attachToRoot true the
    // new view is added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_status_fragment under the given component and
    // returns its binding typed to this class.
    return ViewDataBinding.<OrderStatusFragmentBinding>inflateInternal(inflater, R.layout.order_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent ViewGroup; it delegates to the two-argument form with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false detach the view. With no parent to build LayoutParams, the root
    // element's layout_ attributes are not applied until the view is added somewhere.
    return ViewDataBinding.<OrderStatusFragmentBinding>inflateInternal(inflater, R.layout.order_status_fragment, null, false, component);
  }

  public static OrderStatusFragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a fragment's root; it delegates to the
    // two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout's binding to build for the view, and the result
    // is cast to this class.
    return (OrderStatusFragmentBinding)bind(component, view, R.layout.order_status_fragment);
  }
}

/*
 * Base binding for an order summary layout that holds final references to many views, plus a
 * presenter and a data object that subclasses assign through setPresenter and setData. The
 * constructor receives every view and stores each in the field of the same name, so the set of
 * views is fixed once the binding exists. The two variables stay null until their setters run. No
 * observable local fields are tracked, as the zero passed to the superclass shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.DataXXX;
import delivery.cart.DeliveryCartViewModel;

public abstract class OrderSummaryBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block below rather than at its declaration, so it is a blank final
   * assigned once when the class loads.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Each view field below is public and final, so callers read views straight from the binding but
   * cannot replace them after construction.
   */
  public final MaterialButton actionButton;
  public final ImageView logoImage;
  /**
   * An ImageButton is focusable and clickable by default, unlike the ImageView fields around it.
   */
  public final ImageButton closeButton;
  /**
   * One of five RecyclerView fields; a RecyclerView shows no rows until an adapter and a layout
   * manager are attached, and nothing in this class attaches them.
   */
  public final RecyclerView itemsRecycler;
  public final LinearLayout summaryLayout;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final RecyclerView detailsRecycler;
  public final MaterialTextView amountText;
  public final ImageView amountIcon;
  public final RelativeLayout headerLayout;
  public final RecyclerView addonsRecycler;
  public final RelativeLayout footerLayout;
  public final MaterialTextView totalText;
  public final MaterialTextView discountText;
  public final LinearLayout couponLayout;
  public final MaterialTextView taxText;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View divider;
  public final ImageView arrowIcon;
  public final ImageView editIcon;
  public final LinearLayout priceLayout;
  public final LinearLayout deliveryLayout;
  public final MaterialTextView deliveryText;
  public final ConstraintLayout contentLayout;
  public final MaterialTextView notesText;
  public final RelativeLayout paymentLayout;
  public final RelativeLayout addressLayout;
  public final ImageView pinIcon;
  public final LinearLayout timeLayout;
  public final MaterialTextView timeText;
  public final MaterialTextView dateText;
  public final ImageView calendarIcon;
  public final LinearLayout pointsLayout;
  public final RelativeLayout bannerLayout;
  public final MaterialTextView pointsText;
  public final MaterialTextView balanceText;
  public final ImageView walletIcon;
  public final RelativeLayout cartLayout;
  public final RelativeLayout checkoutLayout;
  public final MaterialTextView subtotalText;
  public final MaterialTextView serviceText;
  public final MaterialTextView feesText;
  public final RecyclerView itemsList;
  /**
   * Typed LinearLayoutCompat, unlike the other linear layouts here, which are plain LinearLayout.
   */
  public final LinearLayoutCompat tipLayout;
  public final MaterialTextView tipText;
  public final ImageView tipIcon;
  public final MaterialTextView refundText;
  public final MaterialTextView cancelText;
  public final MaterialTextView reasonText;
  public final MaterialTextView ratingText;
  public final MaterialTextView commentText;
  public final MaterialTextView helpText;
  public final MaterialTextView supportText;
  public final MaterialTextView policyText;
  public final RecyclerView historyRecycler;
  public final ImageView shareIcon;
  public final RelativeLayout footerBar;

  /**
   * Neither final nor written by this class; it stays null until a subclass's setPresenter assigns
   * it.
   */
  public DeliveryCartViewModel presenter;

  /**
   * Like presenter, this stays null until setData assigns it.
   */
  public DataXXX data;

  static {
    DEFAULT_VALUE = 0;
  }

  public OrderSummaryBinding(Object bindingComponent, View root,
      MaterialButton actionButton, ImageView logoImage, ImageButton closeButton,
      RecyclerView itemsRecycler, LinearLayout summaryLayout, MaterialTextView titleText,
      MaterialTextView subtitleText, RecyclerView detailsRecycler, MaterialTextView amountText,
      ImageView amountIcon, RelativeLayout headerLayout, RecyclerView addonsRecycler,
      RelativeLayout footerLayout, MaterialTextView totalText, MaterialTextView discountText,
      LinearLayout couponLayout, MaterialTextView taxText, View divider, ImageView arrowIcon,
      ImageView editIcon, LinearLayout priceLayout, LinearLayout deliveryLayout,
      MaterialTextView deliveryText, ConstraintLayout contentLayout, MaterialTextView notesText,
      RelativeLayout paymentLayout, RelativeLayout addressLayout, ImageView pinIcon,
      LinearLayout timeLayout, MaterialTextView timeText, MaterialTextView dateText,
      ImageView calendarIcon, LinearLayout pointsLayout, RelativeLayout bannerLayout,
      MaterialTextView pointsText, MaterialTextView balanceText, ImageView walletIcon,
      RelativeLayout cartLayout, RelativeLayout checkoutLayout, MaterialTextView subtotalText,
      MaterialTextView serviceText, MaterialTextView feesText, RecyclerView itemsList,
      LinearLayoutCompat tipLayout, MaterialTextView tipText, ImageView tipIcon,
      MaterialTextView refundText, MaterialTextView cancelText, MaterialTextView reasonText,
      MaterialTextView ratingText, MaterialTextView commentText, MaterialTextView helpText,
      MaterialTextView supportText, MaterialTextView policyText, RecyclerView historyRecycler,
      ImageView shareIcon, RelativeLayout footerBar) {
    // Zero observable local fields, so ViewDataBinding keeps no per-field listeners for this
    // binding.
    super(bindingComponent, root, 0);
    // Assignments follow the parameter order one to one; adding a view needs a new parameter, a
    // new field and a matching line here, and every caller must pass the view in the same
    // position.
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.itemsRecycler = itemsRecycler;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsRecycler = detailsRecycler;
    this.amountText = amountText;
    this.amountIcon = amountIcon;
    this.headerLayout = headerLayout;
    this.addonsRecycler = addonsRecycler;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.discountText = discountText;
    this.couponLayout = couponLayout;
    this.taxText = taxText;
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.editIcon = editIcon;
    this.priceLayout = priceLayout;
    this.deliveryLayout = deliveryLayout;
    this.deliveryText = deliveryText;
    this.contentLayout = contentLayout;
    this.notesText = notesText;
    this.paymentLayout = paymentLayout;
    this.addressLayout = addressLayout;
    this.pinIcon = pinIcon;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.dateText = dateText;
    this.calendarIcon = calendarIcon;
    this.pointsLayout = pointsLayout;
    this.bannerLayout = bannerLayout;
    this.pointsText = pointsText;
    this.balanceText = balanceText;
    this.walletIcon = walletIcon;
    this.cartLayout = cartLayout;
    this.checkoutLayout = checkoutLayout;
    this.subtotalText = subtotalText;
    this.serviceText = serviceText;
    this.feesText = feesText;
    this.itemsList = itemsList;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.tipIcon = tipIcon;
    this.refundText = refundText;
    this.cancelText = cancelText;
    this.reasonText = reasonText;
    this.ratingText = ratingText;
    this.commentText = commentText;
    this.helpText = helpText;
    this.supportText = supportText;
    this.policyText = policyText;
    this.historyRecycler = historyRecycler;
    this.shareIcon = shareIcon;
    this.footerBar = footerBar;
  }

  /**
   * Abstract, so the concrete binding decides how new data reaches the views; this class only
   * declares the field.
   */
  public abstract void setData(DataXXX data);

  /**
   * As with setData, the concrete binding supplies the body that stores the presenter.
   */
  public abstract void setPresenter(DeliveryCartViewModel presenter);
}

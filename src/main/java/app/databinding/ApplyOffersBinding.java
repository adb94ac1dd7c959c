/*
 * Base binding for an offers screen that keeps final references to its views and a view model
 * field for subclasses to fill. Every view reference arrives through the constructor and is stored
 * once, so later code reads the views without lookups. The payment panel arrives as its own
 * binding object, so its inner views are reached through dataPanel rather than through fields
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BookLandingViewModel;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;
import com.telsanor.barbeque.util.helpers.HappinessApplyLayout;
import com.telsanor.barbeque.util.helpers.PointsApplyLayout;

public abstract class ApplyOffersBinding extends ViewDataBinding {

  /**
   * Starts null and is never written by this class; setViewModel is declared below for a subclass
   * to assign it.
   */
  public BookLandingViewModel model;

  public final LinearLayout linearLayout;
  public final ImageView imageView;
  public final AppCompatButton actionButton;
  public final CouponApplyLayout primaryCouponLayout;
  public final CouponApplyLayout secondaryCouponLayout;
  public final ConstraintLayout constraintLayout;
  public final PointsApplyLayout pointsApplyLayout;
  /**
   * A nested binding rather than a view, so it carries its own views and its own binding state.
   */
  public final PaymentListBinding dataPanel;
  public final RecyclerView recyclerView;
  public final TextView headerText;
  public final TextView detailText;
  public final TextView totalText;
  public final View dividerView;
  public final View separatorView;
  public final HappinessApplyLayout happinessApplyLayout;

  public ApplyOffersBinding(Object bindingComponent, View root,
      LinearLayout linearLayout, ImageView imageView, AppCompatButton actionButton,
      CouponApplyLayout primaryCouponLayout, CouponApplyLayout secondaryCouponLayout,
      ConstraintLayout constraintLayout, PointsApplyLayout pointsApplyLayout,
      PaymentListBinding dataPanel, RecyclerView recyclerView, TextView headerText,
      TextView detailText, TextView totalText, View dividerView, View separatorView,
      HappinessApplyLayout happinessApplyLayout) {
    // 4 is the count of observable local fields the subclass will track; ViewDataBinding sizes its
    // per-field listener storage from this number.
    super(bindingComponent, root, 4);
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.primaryCouponLayout = primaryCouponLayout;
    this.secondaryCouponLayout = secondaryCouponLayout;
    this.constraintLayout = constraintLayout;
    this.pointsApplyLayout = pointsApplyLayout;
    this.dataPanel = dataPanel;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.detailText = detailText;
    this.totalText = totalText;
    this.dividerView = dividerView;
    this.separatorView = separatorView;
    this.happinessApplyLayout = happinessApplyLayout;
  }

  /**
   * Abstract here, so the concrete binding supplies how the model is stored and pushed to the
   * views.
   */
  public abstract void setViewModel(BookLandingViewModel model);
}

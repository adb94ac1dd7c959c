/*
 * Declares the coupon list item's binding. Nine views are supplied once at construction and held
 * in final fields. Subclasses record the coupon and the DeliveryCouponViewModel through the
 * abstract setters for use in their binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telsanor.barbeque.model.Coupon;
import delivery.cart.DeliveryCouponViewModel;

public abstract class CouponRecyclerItemBinding extends ViewDataBinding {
  public static final int INDEX_NONE = 0;

  public final MaterialTextView textTitle;

  public final MaterialTextView textSubtitle;

  public final MaterialTextView textCode;

  public final ConstraintLayout layoutCoupon;

  public final MaterialTextView textExpiry;

  public final ImageView imageCoupon;

  public final MaterialTextView textDiscount;

  public final MaterialTextView textMinimum;

  public final MaterialTextView textTerms;

  /**
   * Public and non-final, so it can be read or replaced without going through setCoupon.
   */
  public Coupon coupon;

  public DeliveryCouponViewModel viewModel;

  public CouponRecyclerItemBinding(Object tag, View root, MaterialTextView textTitle,
      MaterialTextView textSubtitle, MaterialTextView textCode, ConstraintLayout layoutCoupon,
      MaterialTextView textExpiry, ImageView imageCoupon, MaterialTextView textDiscount,
      MaterialTextView textMinimum, MaterialTextView textTerms) {
    // INDEX_NONE (0) is passed as the observable field count, so no change-listener slots are
    // reserved here.
    super(tag, root, INDEX_NONE);
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCode = textCode;
    this.layoutCoupon = layoutCoupon;
    this.textExpiry = textExpiry;
    this.imageCoupon = imageCoupon;
    this.textDiscount = textDiscount;
    this.textMinimum = textMinimum;
    this.textTerms = textTerms;
  }

  public abstract void setCoupon(Coupon coupon);

  public abstract void setViewModel(DeliveryCouponViewModel viewModel);
}

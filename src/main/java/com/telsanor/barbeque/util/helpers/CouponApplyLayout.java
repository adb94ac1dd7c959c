/*
 * A row view for corporate offers, coupons or vouchers. It inflates its own layout and picks its
 * title and icon from a styled attribute. applyCoupon puts the row in its applied look with a
 * message, an optional deduction amount and a Remove label. removeCoupon restores the plain Add
 * look, clears the terms list and then tells the listener. enableCoupon and disableCoupon change
 * only colours and whether the button can be pressed. setListener must run before removeCoupon,
 * and setDisableRemoveButton(true) must run before applyCoupon for the button to be hidden.
 */
package com.telsanor.barbeque.util.helpers;

import app.databinding.CouponViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ActivityHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;


import java.util.List;

import androidx.core.content.ContextCompat;

import app.ui.click.ClickAction;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import app.click.ClickHandler;

public final class CouponApplyLayout extends ConstraintLayout {
    /**
     * Assigned once in the constructor from the inflated layout, and never null afterwards.
     */
    public final CouponViewBinding binding;
    /**
     * If removeCoupon runs before this is set, it throws after already resetting the view.
     */
    public CouponApplyListener listener;
    /**
     * When true, applyCoupon hides the button. Only resetRemoveButton shows it again, because
     * removeCoupon leaves visibility alone.
     */
    public boolean disableRemoveButton;
    /**
     * Set true by applyCoupon and false by removeCoupon; no other method here changes it.
     */
    public boolean isApplied;
    /**
     * Held for callers to fill and read; removeCoupon sets it back to null.
     */
    public List<String> listTerms;

    public interface CouponApplyListener {
        void onRemoved();

        void onApplyClicked();
    }

    public CouponApplyLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = CouponViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.coupon_apply_item, this, true));
        if (attrs != null) {
            // Only index 0 of the CouponApplyLayout styleable is read, and a missing attribute
            // gives 0.
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CouponApplyLayout, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
            int styleType = typedArrayObtainStyledAttributes.getInteger(0, 0);
            // The integer is already copied out, so recycling the TypedArray here is safe.
            typedArrayObtainStyledAttributes.recycle();
            // 0 gives corporate offers with the corporate icon, and the policy text keeps its
            // layout visibility. 1 gives coupons. Any other value, such as 2, gives vouchers. Both
            // of those use the coupon icon and hide the policy text. With no attributes, no title
            // or icon is set.
            if (styleType != 0) {
                if (styleType != 1) {
                    String title = getResources().getString(R.string.vouchers);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    setTitle(title);
                    setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_coupon_black, null));
                    getBinding().policyText.setVisibility(View.GONE);
                } else {
                    String title = getResources().getString(R.string.coupons);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    setTitle(title);
                    setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_coupon_black, null));
                    getBinding().policyText.setVisibility(View.GONE);
                }
            } else {
                String title = getResources().getString(R.string.corporate_offers);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                setTitle(title);
                setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_corporate, null));
            }
        }
        // Click handlers are attached whether or not attributes were given; both receive this
        // view.
        getBinding().addCouponView.setOnClickListener(new ClickHandler(this, 18));
        getBinding().policyText.setOnClickListener(new ClickAction(8, this, context));
    }

    private final CouponViewBinding getBinding() {
        CouponViewBinding couponViewBinding = this.binding;
        Intrinsics.checkNotNull(couponViewBinding);
        return couponViewBinding;
    }

    private final void setIcon(Drawable icon) {
        getBinding().iconCoupon.setImageDrawable(icon);
    }

    private final void setTitle(String title) {
        getBinding().labelCoupon.setText(title);
    }

    public final void applyCoupon(String messageArg, String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Re-enabling first means a row that was disabled becomes pressable and coloured again
        // once a coupon is applied.
        enableCoupon();
        this.isApplied = true;
        getBinding().rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.booking_header_banner_color, null));
        if (this.disableRemoveButton) {
            // The label is still changed to Remove on the next line, so resetRemoveButton later
            // reveals a Remove button.
            getBinding().addCouponView.setVisibility(View.GONE);
        }
        getBinding().addCouponView.setText(R.string.remove);
        // For amount "150", priceText shows the rupee deduction format with 150 inserted. For "",
        // the price line is hidden.
        if (amount.length() > 0) {
            getBinding().priceText.setVisibility(View.VISIBLE);
            TextView textView = getBinding().priceText;
            String string = ActivityHelper.getString(R.string.formatted_rupee_symbol_string_deduction);
            textView.setText(String.format(string, amount));
        } else {
            getBinding().priceText.setVisibility(View.GONE);
        }
        getBinding().activateGroup.setVisibility(View.VISIBLE);
        getBinding().messageText.setText(messageArg);
        getBinding().imageVerified.setVisibility(View.VISIBLE);
    }

    public final boolean getDisableRemoveButton() {
        return this.disableRemoveButton;
    }

    public final List<String> getListTerms() {
        return this.listTerms;
    }

    public final void hideActionButton() {
        getBinding().policyText.setVisibility(View.GONE);
    }

    public final void removeCoupon() {
        this.isApplied = false;
        getBinding().rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        getBinding().addCouponView.setText(R.string.add);
        getBinding().priceText.setVisibility(View.GONE);
        getBinding().activateGroup.setVisibility(View.GONE);
        getBinding().imageVerified.setVisibility(View.GONE);
        // The policy link is hidden as part of the reset, so showActionButton must be called again
        // if it is needed.
        hideActionButton();
        this.listTerms = null;
        // The listener runs last, so it already sees the plain look, isApplied false and no terms.
        CouponApplyListener couponApplyListener = this.listener;
        if (couponApplyListener != null) {
            couponApplyListener.onRemoved();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

    public final void setDisableRemoveButton(boolean z) {
        this.disableRemoveButton = z;
    }

    public final void setListTerms(List<String> list) {
        this.listTerms = list;
    }

    public final void setListener(CouponApplyListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void showActionButton() {
        getBinding().policyText.setVisibility(View.VISIBLE);
    }

    /**
     * Greys the label and icon and blocks the button; isApplied and the applied look are left
     * unchanged.
     */
    public final void disableCoupon() {
        getBinding().labelCoupon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.line_color_book, null));
        getBinding().addCouponView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange_disable, null));
        getBinding().addCouponView.setEnabled(false);
        getBinding().iconCoupon.setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color_book));
    }

    public final void enableCoupon() {
        getBinding().labelCoupon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color, null));
        getBinding().addCouponView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange, null));
        getBinding().addCouponView.setEnabled(true);
        // A null filter removes the grey tint that disableCoupon set.
        getBinding().iconCoupon.setColorFilter(null);
    }

    /**
     * Makes the button VISIBLE again so the user can add or remove a coupon.
     */
    public final void resetRemoveButton() {
        // Clearing the flag means the next applyCoupon keeps the button visible.
        this.disableRemoveButton = false;
        getBinding().addCouponView.setVisibility(View.VISIBLE);
    }
}

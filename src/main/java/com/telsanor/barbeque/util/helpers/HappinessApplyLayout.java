/*
 * Drives an offers row built on the coupon item layout, whose title and icon come from an integer
 * layout attribute, and reports removal to a HappinessListener. showApplied and clearApplied flip
 * the applied flag and switch the row between highlighted and plain looks, and clearApplied also
 * drops the stored listTerms and calls onRemove. enableAction and disableAction toggle the action
 * button and grey the title and icon, and showApplied re-enables first. A listener must be set
 * through setListener before clearApplied runs, or it throws UninitializedPropertyAccessException.
 */
package com.telsanor.barbeque.util.helpers;

import app.click.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CouponViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

import cart.ActionClickListener;


import java.util.List;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public final class HappinessApplyLayout extends ConstraintLayout {
    public boolean applied;
    public final CouponViewBinding binding;
    /**
     * Terms held for the caller through getListTerms and setListTerms; clearApplied sets it back
     * to null.
     */
    public List<String> listTerms;
    public HappinessListener happinessListener;

    public interface HappinessListener {
        void onAdd();

        void onRemove();
    }


    public HappinessApplyLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = CouponViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.coupon_apply_item, this, true));
        // With no attribute set, no title or icon is applied and the policy text keeps its layout
        // visibility.
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CouponApplyLayout, 0, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
            // Reads the first CouponApplyLayout attribute, default 0: 0 gives the corporate offers
            // title and icon, 1 gives coupons and any other value vouchers, and both of those hide
            // the policy text.
            int layoutType = attributes.getInteger(0, 0);
            // The TypedArray is released as soon as its one value is read, since it must not be
            // used after recycle.
            attributes.recycle();
            if (layoutType == 0) {
                String title = getResources().getString(R.string.corporate_offers);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                setTitle(title);
                setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_corporate, null));
            } else if (layoutType != 1) {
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
        }
        getBinding().addCouponView.setOnClickListener(new ClickDispatcher(this, 18));
        getBinding().policyText.setOnClickListener(new ActionClickListener(3, this, context));
    }

    private final CouponViewBinding getBinding() {
        CouponViewBinding couponViewBinding = this.binding;
        Intrinsics.checkNotNull(couponViewBinding);
        return couponViewBinding;
    }

    private final void setIcon(Drawable drawable) {
        this.binding.iconCoupon.setImageDrawable(drawable);
    }

    public final List<String> getListTerms() {
        return this.listTerms;
    }

    public final void setListTerms(List<String> list) {
        this.listTerms = list;
    }

    private final void setTitle(String str) {
        this.binding.labelCoupon.setText(str);
    }

    public final void setListener(HappinessListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.happinessListener = listener;
    }

    /**
     * Re-enables the action first, so an applied row is never left greyed out.
     */
    public final void showApplied(String message, String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        enableAction();
        this.applied = true;
        this.binding.rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.booking_header_banner_color, null));
        this.binding.addCouponView.setText(R.string.remove);
        // An empty amount hides the price text instead of showing a blank one; a non-empty amount
        // is shown verbatim.
        if (amount.length() > 0) {
            this.binding.priceText.setVisibility(View.VISIBLE);
            this.binding.priceText.setText(amount);
        } else {
            this.binding.priceText.setVisibility(View.GONE);
        }
        this.binding.activateGroup.setVisibility(View.VISIBLE);
        this.binding.messageText.setText(message);
        this.binding.imageVerified.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the policy text, which clearApplied and the non-zero layout types hide.
     */
    public final void showInfoButton() {
        this.binding.policyText.setVisibility(View.VISIBLE);
    }

    /**
     * Beyond undoing showApplied, this hides the policy text, drops listTerms and then notifies
     * onRemove, so the listener runs against the plain state.
     */
    public final void clearApplied() {
        this.applied = false;
        this.binding.rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        this.binding.addCouponView.setText(R.string.add);
        this.binding.priceText.setVisibility(View.GONE);
        this.binding.activateGroup.setVisibility(View.GONE);
        this.binding.imageVerified.setVisibility(View.GONE);
        this.binding.policyText.setVisibility(View.GONE);
        this.listTerms = null;
        // A missing listener throws UninitializedPropertyAccessException, but only after the view
        // has already been reset.
        HappinessListener happinessListener = this.happinessListener;
        if (happinessListener != null) {
            happinessListener.onRemove();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

    /**
     * Mirrors the DinningVoucher styling: greys the title and icon and disables the action button;
     * enableAction restores all four.
     */
    public final void disableAction() {
        this.binding.labelCoupon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.line_color_book, null));
        this.binding.addCouponView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange_disable, null));
        this.binding.addCouponView.setEnabled(false);
        this.binding.iconCoupon.setColorFilter(ContextCompat.getColor(getContext(), R.color.line_color_book));
    }

    public final void enableAction() {
        this.binding.labelCoupon.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color, null));
        this.binding.addCouponView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bbq_orange, null));
        this.binding.addCouponView.setEnabled(true);
        this.binding.iconCoupon.setColorFilter(null);
    }
}

/*
 * Drives a voucher row inflated from the coupon item layout, switching it between plain,
 * pending-add and applied looks and routing the action button to a VoucherListener. Three public
 * flags carry the state: showApplied and showPendingAdd set applied, showPendingAdd also sets
 * pendingAdd, and showAction and hideAction set removable together with the button's visibility.
 * handleActionClick reads these flags to pick onAdd or onApply, and in the applied case it resets
 * the row to the plain look first. setListener must run before any path that reaches the listener,
 * since a missing listener throws UninitializedPropertyAccessException.
 */
package com.telsanor.barbeque.util.helpers;

import app.click.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CouponViewBinding;
import app.listeners.ClickDispatcher2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsanor.barbeque.R;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public final class DinningVoucher extends ConstraintLayout {
    /**
     * Set true by showApplied and showPendingAdd, and false by clearApplied and by the applied
     * branch of handleActionClick.
     */
    public boolean applied;
    public final CouponViewBinding binding;
    public VoucherListener voucherListener;
    /**
     * Set only by showPendingAdd; while it is true, handleActionClick ignores applied and chooses
     * by removable alone.
     */
    public boolean pendingAdd;
    /**
     * Mirrors the action button's visibility: true after showAction, false after hideAction.
     */
    public boolean removable;

    public interface VoucherListener {
        void onAdd();

        void onApply();

        void onCancel();
    }

    /**
     * Returns the row to the plain look with a white background, the add label, and the price,
     * activation group and verified mark hidden; it notifies no listener and leaves pendingAdd as
     * it was.
     */
    public final void clearApplied() {
        this.applied = false;
        this.binding.rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        this.binding.addCouponView.setText(R.string.add);
        this.binding.priceText.setVisibility(View.GONE);
        this.binding.activateGroup.setVisibility(View.GONE);
        this.binding.imageVerified.setVisibility(View.GONE);
    }

    /**
     * Greys the title and icon and disables the action button so taps stop reaching it;
     * enableAction undoes each of these four changes.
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

    private final void setIcon(Drawable drawable) {
        this.binding.iconCoupon.setImageDrawable(drawable);
    }

    public final void setListener(VoucherListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.voucherListener = listener;
    }

    private final void setTitle(String str) {
        this.binding.labelCoupon.setText(str);
    }

    /**
     * Shows amount verbatim in the price text, so callers pass it already formatted, and switches
     * the button label to remove.
     */
    public final void showApplied(String message, String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.applied = true;
        this.binding.rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.booking_header_banner_color, null));
        this.binding.addCouponView.setText(R.string.remove);
        this.binding.priceText.setText(amount);
        this.binding.priceText.setVisibility(View.VISIBLE);
        this.binding.activateGroup.setVisibility(View.VISIBLE);
        this.binding.messageText.setText(message);
        this.binding.imageVerified.setVisibility(View.VISIBLE);
    }

    public final void showAction() {
        this.removable = true;
        this.binding.addCouponView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the applied background, message and verified mark but keeps the add label and leaves
     * the price text as it was, so a pending voucher looks applied without a new amount.
     */
    public final void showPendingAdd(String message) {
        this.applied = true;
        this.pendingAdd = true;
        this.binding.rootView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.booking_header_banner_color, null));
        this.binding.addCouponView.setText(R.string.add);
        this.binding.activateGroup.setVisibility(View.VISIBLE);
        this.binding.messageText.setText(message);
        this.binding.imageVerified.setVisibility(View.VISIBLE);
    }

    public final void hideAction() {
        this.removable = false;
        this.binding.addCouponView.setVisibility(View.GONE);
    }

    public DinningVoucher(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true adds the layout under this view and returns this view,
        // which the binding is then bound to.
        this.binding = CouponViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.coupon_apply_item, this, true));
        String title = getResources().getString(R.string.vouchers);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        setTitle(title);
        setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_coupon_black, null));
        // The policy text starts hidden, and no method in this class makes it visible again.
        getBinding().policyText.setVisibility(View.GONE);
        getBinding().addCouponView.setOnClickListener(new ClickHandler(this, 20));
        getBinding().policyText.setOnClickListener(new ClickDispatcher2(this, 17));
    }

    /**
     * binding is assigned in the constructor before this is first called, so the Kotlin non-null
     * check passes on every call made here.
     */
    private final CouponViewBinding getBinding() {
        CouponViewBinding couponViewBinding = this.binding;
        Intrinsics.checkNotNull(couponViewBinding);
        return couponViewBinding;
    }

    /**
     * Shows priceValue as a discount: for "250" the text becomes a minus sign, the rupee symbol,
     * then 250.
     */
    public final void setDefaultPrice(String priceValue) {
        Intrinsics.checkNotNullParameter(priceValue, "priceValue");
        this.binding.priceText.setText("-" + getContext().getString(R.string.rupee_symbol) + priceValue);
        this.binding.priceText.setVisibility(View.VISIBLE);
    }

    // Handles a tap on the action button depending on the current voucher state
    public static void handleActionClick(DinningVoucher dinningVoucher) {
        // Pending branch: removable true calls onApply, otherwise onAdd; applied is not consulted
        // here.
        if (dinningVoucher.pendingAdd) {
            if (dinningVoucher.removable) {
                VoucherListener voucherListener = dinningVoucher.voucherListener;
                if (voucherListener != null) {
                    voucherListener.onApply();
                    return;
                } else {
                    // A null listener ends in UninitializedPropertyAccessException naming the
                    // listener, as in each of the branches below.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            }
            VoucherListener voucherListener2 = dinningVoucher.voucherListener;
            if (voucherListener2 != null) {
                voucherListener2.onAdd();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
        // Neither pending nor applied, so the tap asks the listener to add.
        if (!dinningVoucher.applied) {
            VoucherListener voucherListener3 = dinningVoucher.voucherListener;
            if (voucherListener3 != null) {
                voucherListener3.onAdd();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
        // Applied and not pending: the row is reset with the same steps clearApplied takes before
        // onApply is called, so the listener already sees applied as false.
        dinningVoucher.applied = false;
        dinningVoucher.binding.rootView.setBackgroundColor(ResourcesCompat.getColor(dinningVoucher.getResources(), R.color.white, null));
        dinningVoucher.binding.addCouponView.setText(R.string.add);
        dinningVoucher.binding.priceText.setVisibility(View.GONE);
        dinningVoucher.binding.activateGroup.setVisibility(View.GONE);
        dinningVoucher.binding.imageVerified.setVisibility(View.GONE);
        VoucherListener voucherListener4 = dinningVoucher.voucherListener;
        if (voucherListener4 != null) {
            voucherListener4.onApply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }
}

/*
 * Coupon-apply listener whose apply and remove callbacks both do nothing.
 */
package app.dining;

import com.telsanor.barbeque.util.helpers.CouponApplyLayout;

public final class EmptyCouponListener implements CouponApplyLayout.CouponApplyListener {
    @Override
    public final void onApplyClicked() {
    }

    @Override
    public final void onRemoved() {
    }
}

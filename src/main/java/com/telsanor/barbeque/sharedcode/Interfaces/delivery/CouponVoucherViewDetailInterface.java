/*
 * Callbacks from a coupon and voucher detail sheet: dismissal, and a coupon or voucher choice.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import com.telsanor.barbeque.model.AppliedCoupon;
import com.telsanor.barbeque.model.BarcodePayment;

public interface CouponVoucherViewDetailInterface {

    /**
     * `refresh` and the AppliedCoupon are passed on as given, so the receiver decides whether to
     * reload.
     */
    void onDismissBottomSheet(boolean refresh, AppliedCoupon appliedCoupon);

    void onCouponSelected(BarcodePayment couponVoucher);

    void onVoucherSelected(BarcodePayment voucher);
}

/*
 * Callback carrying a purchased voucher's detail model for the add-and-verify coupon step.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;

public interface VerifyCouponClickListener {
    void addCouponAndVerify(VoucherPurchasedDetailModel voucherPurchasedDetailModel);
}

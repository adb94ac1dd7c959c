/*
 * Callback contract for passing on either a verified cart coupon or a set of chosen vouchers, each
 * together with its list of code strings.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel;

import java.util.List;

public interface AddAppliedVoucherOnClick {
    void getVerifiedCartCoupon(CartCouponVerifyResponse cartCouponVerifyResponse, List<String> codes);

    void setUserSelectedVouchers(List<VoucherPurchasedDetailModel> vouchers, List<String> codes);
}

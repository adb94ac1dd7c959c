/*
 * Asks the coupon and voucher API for available coupons, using the caller's query fields. The
 * response is stored in the caller's reference.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class GetActiveCouponCall {
    suspend operator fun invoke(couponAvailableResponse: Ref.ObjectRef<Response<*>?>, api: AvailableCouponVoucherAPI?, couponQueryFields: VerifyCouponVoucherRequestBody?) {
        // The first two arguments are fixed strings. When api is non-null, a null
        // couponQueryFields throws before the request is sent.
        couponAvailableResponse.element = api?.getCouponAvailableList(
            "BOOKING",
            "GC",
            couponQueryFields!!.packs,
            couponQueryFields.amount,
            couponQueryFields.branch_id,
            couponQueryFields.reservation_date,
            couponQueryFields.slot,
            couponQueryFields.currency
        )
    }
}

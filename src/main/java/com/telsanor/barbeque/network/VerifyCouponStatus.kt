/*
 * Verifies a cart coupon with the server and hands the Retrofit response back through a mutable
 * holder.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.VerifyCouponRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun verifyCouponStatus(
    verifyVoucherResponse: Ref.ObjectRef<Response<*>?>,
    api: AvailableCouponVoucherAPI?,
    requestBodyCoupon: VerifyCouponRequestBody
) {
    // Overwrites any earlier value, and stores null when api is null.
    verifyVoucherResponse.element = api?.verifyCartCoupon(requestBodyCoupon)
}

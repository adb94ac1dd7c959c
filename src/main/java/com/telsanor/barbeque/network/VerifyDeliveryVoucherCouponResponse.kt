/*
 * Suspends on the delivery voucher-coupon verification call; the caller reads the response from
 * its holder once this resumes.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun verifyDeliveryVoucherCouponResponse(
    verifyVoucherResponseRef: Ref.ObjectRef<Response<*>?>,
    api: AvailableCouponVoucherAPI?,
    body: DeliveryVerifyCouponVoucherRequestBody
) {
    // A null api stores null here rather than throwing.
    verifyVoucherResponseRef.element = api?.verifyDeliveryVoucherCoupon(body)
}

/*
 * Checks a delivery voucher and stores the response in the caller's holder.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun verifyDeliveryVoucherStatus(
    verifyVoucherResponse: Ref.ObjectRef<Response<*>?>,
    api: AvailableCouponVoucherAPI?,
    requestBodyCoupon: VerifyCouponVoucherRequestBody
) {
    // Uses the same endpoint and request body type as verifyVoucherStatus.
    verifyVoucherResponse.element = api?.verifyVoucherAvailable(requestBodyCoupon)
}

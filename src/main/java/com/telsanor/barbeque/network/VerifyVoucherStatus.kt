/*
 * Checks whether a voucher is available and passes the Retrofit response out through the caller's
 * holder instead of a return value.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun verifyVoucherStatus(
    verifyVoucherResponse: Ref.ObjectRef<Response<*>?>,
    api: AvailableCouponVoucherAPI?,
    requestBodyCoupon: VerifyCouponVoucherRequestBody
) {
    // A null api leaves null in the holder.
    verifyVoucherResponse.element = api?.verifyVoucherAvailable(requestBodyCoupon)
}

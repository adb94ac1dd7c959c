/*
 * Sends a coupon code to the coupon and voucher API and returns the result by writing it into a
 * reference that the caller supplies.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Verifies a coupon code and stores the API response in [verifyVoucherResponse].
 */
class ApplyCouponViaCodeCall {
    suspend operator fun invoke(
        verifyVoucherResponse: Ref.ObjectRef<Response<*>?>,
        api: AvailableCouponVoucherAPI?,
        requestBodyCoupon: ApplyCouponViaCodeRequestBody
    ) {
        // If api is null, the call is skipped and the reference is set to null.
        verifyVoucherResponse.element = api?.verifyVoucherViaCode(requestBodyCoupon)
    }
}

/*
 * Calls verifyCartCoupon on the given API with the request body and writes its Response into
 * resultRef.element for the caller to read afterwards; a null API writes null.
 */
package app.network

import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.model.VerifyCouponRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun verifyCouponStatusCoroutine(
    resultRef: Ref.ObjectRef<Response<CartCouponVerifyResponse>?>,
    couponApi: AvailableCouponVoucherAPI?,
    requestBody: VerifyCouponRequestBody
) {
    resultRef.element = couponApi?.verifyCartCoupon(requestBody)
}

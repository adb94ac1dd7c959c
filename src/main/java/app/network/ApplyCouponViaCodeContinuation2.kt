/*
 * Runs the voucher-code verification call with the given request body and leaves the response in a
 * shared reference holder, which the caller reads once this suspend body finishes.
 */
package app.network

import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody
import com.telsanor.barbeque.model.CartCouponVerifyResponse
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Coroutine body of Booking.applyCouponViaCode that stores the voucher verification response.
 */
internal class ApplyCouponViaCodeContinuation2(
    private val resultHolder: Ref.ObjectRef<Response<CartCouponVerifyResponse>?>,
    private val api: AvailableCouponVoucherAPI?,
    private val body: ApplyCouponViaCodeRequestBody,
) {
    suspend fun invokeSuspend() {
        // A null API stores null in the holder, replacing any earlier value.
        resultHolder.element = api?.verifyVoucherViaCode(body)
    }
}

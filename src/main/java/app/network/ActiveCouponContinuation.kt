/*
 * Fetches the booking coupon list for the given request body and stores the Retrofit response in a
 * holder that the caller reads after this suspend call returns.
 */
package app.network

import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Stores the response (or null without an api) in the caller's holder.
suspend fun getActiveCoupon(
    response: Ref.ObjectRef<Response<CouponsVoucherAvailableModel>?>,
    api: AvailableCouponVoucherAPI?,
    verifyCouponVoucherRequestBody: VerifyCouponVoucherRequestBody?
){
    // With a null api, the safe call skips its arguments, so the body's !! is never evaluated and
    // the holder becomes null.
    response.element = api?.getCouponAvailableList("BOOKING",
        "GC",
        verifyCouponVoucherRequestBody!!.packs,verifyCouponVoucherRequestBody.amount,
        verifyCouponVoucherRequestBody.branch_id,verifyCouponVoucherRequestBody.reservation_date,
        verifyCouponVoucherRequestBody.slot,
        verifyCouponVoucherRequestBody.currency
    )
}

/*
 * Verifies a delivery voucher or coupon by sending the given request body, and stores the Retrofit
 * response in the shared reference holder.
 */
package app.network

import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse
import com.telsanor.barbeque.model.DeliveryVerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class VerifyDeliveryVoucherBlock(
    private val responseRef: Ref.ObjectRef<Response<DeliveryCouponVoucherResponse?>?>,
    private val api: AvailableCouponVoucherAPI?,
    private val body: DeliveryVerifyCouponVoucherRequestBody
) {
    /**
     * A null api leaves null in the holder.
     */
    suspend fun run() { responseRef.element = api?.verifyDeliveryVoucherCoupon(body) }
}

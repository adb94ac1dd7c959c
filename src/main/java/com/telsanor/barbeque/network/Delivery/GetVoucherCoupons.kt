/*
 * Requests voucher coupons through the cart API and stores the response in the caller's holder,
 * whose star-projected type leaves the body's type unknown.
 */
package com.telsanor.barbeque.network.Delivery

import com.telsanor.barbeque.model.DeliveryGetVoucherCouponRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.DeliveryCartAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun getVoucherCoupons(deliveryVoucherCouponResponse: Ref.ObjectRef<Response<*>?>,
                      api: DeliveryCartAPI?,
                           requestBody: DeliveryGetVoucherCouponRequestBody
) {

    deliveryVoucherCouponResponse.element = api?.getVoucherCoupons(requestBody)
}

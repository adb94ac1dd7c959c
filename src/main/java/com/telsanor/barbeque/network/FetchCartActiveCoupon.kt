/*
 * Requests the cart's available coupon list and writes the response into the caller-supplied
 * holder for later reading.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun fetchCartActiveCoupon(
    couponAvailableResponse: Ref.ObjectRef<Response<*>?>,
    api: AvailableCouponVoucherAPI?
) {
    couponAvailableResponse.element = api?.getCartCouponAvailableList()
}

/*
 * Fetches the available vouchers into the caller's reference, which is set to null when no API is
 * given.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class GetActiveVoucherCall {
    suspend operator fun invoke(voucherAvailableResponse: Ref.ObjectRef<Response<*>?>, api: AvailableCouponVoucherAPI?) {
        voucherAvailableResponse.element = api?.getVoucherAvailableList()
    }
}

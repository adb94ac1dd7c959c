/*
 * Asks the booking API to clear the applied items for one booking. The response goes into the
 * caller's reference, which is set to null when no API is given.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class ClearAllAppliedItemsCall {
    suspend operator fun invoke(response: Ref.ObjectRef<Response<*>?>, api: BookingAPI?, bookingId: String) {
        response.element = api?.clearAllAppliedItems(bookingId)
    }
}

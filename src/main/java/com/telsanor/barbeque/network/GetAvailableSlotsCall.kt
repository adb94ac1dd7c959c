/*
 * Requests slots for one outlet and date, and stores the booking API response in the caller's
 * reference.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.SlotRequest
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class GetAvailableSlotsCall {
    suspend operator fun invoke(response: Ref.ObjectRef<Response<*>?>, api: BookingAPI?, date: String, outletId: String) {
        // The outlet goes second and the date third.
        response.element = api?.getSlotsData(SlotRequest (
            "",
            outletId,
            date,
            ""))
    }
}

/*
 * Suspends on the booking update call and leaves its response in the holder the caller passes in.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun updateBookingResponse(
    responseRef: Ref.ObjectRef<Response<*>?>,
    api: BookingAPI?,
    request: BookUpdateRequest
) {
    // A null api writes null here, replacing any earlier response.
    responseRef.element = api?.updateBooking(request)
}

/*
 * Fetches booking info for one booking ID and leaves the Retrofit response in the caller's holder.
 */
package com.telsanor.barbeque.network

import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun fetchBookingInfo(
    result: Ref.ObjectRef<Response<*>?>,
    api: BookingAPI?,
    bookingID: String
) {
    result.element = api?.getBookingInfo(bookingID)
}

/*
 * Sends a booking update request and writes the Retrofit response, or null when the api is null,
 * into the caller's holder.
 */
package app.network

import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class UpdateBookingBlock(
    private val responseRef: Ref.ObjectRef<Response<CreateBookResponse?>?>,
    private val api: BookingAPI?,
    private val request: BookUpdateRequest
) {
    suspend fun run() { responseRef.element = api?.updateBooking(request) }
}

package app.network

import com.telsanor.barbeque.model.BookUpdateRequest
import com.telsanor.barbeque.model.CreateBookResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class UpdateBookingAfterPaymentBlock(
    private val responseRef: Ref.ObjectRef<Response<CreateBookResponse?>?>,
    private val api: BookingAPI?,
    private val request: BookUpdateRequest
) {
    /**
     * Same updateBooking call as UpdateBookingBlock; the result goes to responseRef, or null when
     * api is null.
     */
    suspend fun run() { responseRef.element = api?.updateBooking(request) }
}

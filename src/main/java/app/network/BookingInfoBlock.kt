/*
 * Fetches booking info for one id and writes the Retrofit response into a holder the caller owns
 * and reads afterwards.
 */
package app.network

import com.telsanor.barbeque.model.UpcomingReservationX
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class BookingInfoBlock(
    private val responseRef: Ref.ObjectRef<Response<UpcomingReservationX?>?>,
    private val api: BookingAPI?,
    private val bookingId: String
) {
    /**
     * With a null api, the holder is set to null.
     */
    suspend fun run() { responseRef.element = api?.getBookingInfo(bookingId) }
}

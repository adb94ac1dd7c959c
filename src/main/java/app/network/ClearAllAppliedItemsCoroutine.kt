/*
 * Clears the applied items of a booking through the booking API and stores the Response in the
 * caller's reference.
 */
package app.network

import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun clearAllAppliedItems(
    response: Ref.ObjectRef<Response<Boolean>>,
    apiService: BookingAPI?,
    bookingId:String?) {

    val deferred = apiService?.clearAllAppliedItems(bookingId)
    // Stays null when apiService is null.
    response.element = deferred
}

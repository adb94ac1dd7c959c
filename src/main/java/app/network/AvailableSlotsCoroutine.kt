/*
 * Requests booking slots between the given start and end through the booking API, writing the
 * response into the caller's reference.
 */
package app.network

import com.telsanor.barbeque.model.SlotRequest
import com.telsanor.barbeque.model.SlotsData
import com.telsanor.barbeque.sharedcode.Interfaces.BookingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun availableSlotsCoroutine(
    slotsResult: Ref.ObjectRef<Response<SlotsData>?>,
    bookingApi: BookingAPI?,
    slotStart: String,
    slotEnd: String
) {
    // Only the time range varies between calls, and a null API stores null in the reference.
    slotsResult.element = bookingApi?.getSlotsData(
        SlotRequest(userId = "", from = slotStart, to = slotEnd, branchId = "")
    )
}

package app.adapters

import app.network.CateringRepository
import com.telsanor.barbeque.model.CateringRequestBody

/**
 * Brand, order type and end time are fixed; null text fields become empty strings, while event
 * date and time pass through as they are.
 */
suspend fun CateringViewModel.submitCateringRequest() {
    val updateRequest = CateringRequestBody(
        brand_id = "24",
        brand_name = "AtmosFire",
        name = name.d() ?: "",
        phone = phone.d() ?: "",
        email = email.d() ?: "",
        event_date = eventDate.d(),
        guest_count = "${guestCount.d()}",
        event_time = eventTime.d(),
        event_time_till = "00:00:00",
        hall_name = "",
        notes = notes.d() ?: "",
        order_type = "1"
    )
    // The result is handed to cateringResult for observers to read.
    cateringResult.i(CateringRepository.updateCateringRequest(updateRequest))
}

package app.adapters

import app.network.CateringRepository
import com.telsanor.barbeque.model.CateringRequestBody

/**
 * Null text fields become empty strings, while event date and time pass through as they are.
 */
suspend fun CateringViewModel.submitCateringRequest() {
    val updateRequest = CateringRequestBody(
        name = name.value ?: "",
        guestContact = phone.value ?: "",
        email = email.value ?: "",
        eventDatetime = eventDate.value,
        numOfPax = "${guestCount.value}",
        eventTime = eventTime.value,
        instruction = notes.value ?: ""
    )
    // The result is handed to cateringResult for observers to read.
    cateringResult.value = CateringRepository.updateCateringRequest(updateRequest)
}

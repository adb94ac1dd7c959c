package app.adapters

import app.network.CateringRepository
import com.telsanor.barbeque.model.CateringRequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/** submitCateringRequest as a launch block (the catering form's submit). */
class CateringRequestCoroutine(
    private val viewModel: CateringViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitCateringRequest()
}

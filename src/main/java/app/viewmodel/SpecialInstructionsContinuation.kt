/*
 * Sends a special-instructions update and writes the server response into the view model's
 * updateResponse holder.
 */
package app.viewmodel

import com.telsanor.barbeque.model.SpecialInstructionUpdateRequest
import app.network.BookingNetwork

suspend fun SpecialInstructionsViewModel.updateSpecialInstructions(
    request: SpecialInstructionUpdateRequest
) {
    // If updateResponse is null, the request is never sent.
    val liveData = updateResponse ?: return
    val response = BookingNetwork.updateSpecialInstructions(request, this)
    liveData.value = response
}

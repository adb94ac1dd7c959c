/*
 * Loads special instructions from BookingNetwork into the view model, and wraps that call as a
 * suspend lambda object that takes a CoroutineScope.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.BookingNetwork

suspend fun SpecialInstructionsViewModel.specialInstructionsCoroutine() {
    // When instructions is null, the safe call skips its argument, so no network request is made.
    instructions?.setValue(BookingNetwork.getSpecialInstructions())
}

/** specialInstructionsCoroutine as a launch block, built by SpecialInstructionsViewModel. */
class SpecialInstructionsCoroutine(
    private val viewModel: SpecialInstructionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.specialInstructionsCoroutine()
}

package app.viewmodel

import app.network.Booking2

suspend fun SpecialInstructionViewModel.specialInstructionsCoroutine() {
    // Nothing is posted when instructions is null.
    instructions?.k(Booking2.getSpecialInstructions())
}

package app.viewmodel

import app.network.Booking2

suspend fun SpecialInstructionViewModel.specialInstructionsCoroutine() {
    // Nothing is posted when instructions is null.
    instructions?.postValue(Booking2.getSpecialInstructions())
}

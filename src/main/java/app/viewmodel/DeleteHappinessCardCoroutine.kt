package app.viewmodel

import app.network.VoucherCartRepository

suspend fun PaymentViewModel.deleteHappinessCardCoroutine(id: Int?) {
    // A null id is passed through to the repository unchanged.
    happinessCardDeleteResponse?.value =
        VoucherCartRepository.deleteHappinessCard(id, this@deleteHappinessCardCoroutine)
}

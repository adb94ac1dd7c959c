package app.viewmodel

import app.network.VoucherCartRepository
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import kotlinx.coroutines.launch

suspend fun PaymentViewModel.deleteHappinessCardCoroutine(id: Int?) {
    // A null id is passed through to the repository unchanged.
    happinessCardDeleteResponse?.value =
        VoucherCartRepository.deleteHappinessCard(id, this@deleteHappinessCardCoroutine)
}

/** Empties the voucher cart [id] on the view model's scope; the answer lands in happinessCardDeleteResponse. */
fun PaymentViewModel.deleteHappinessCard(id: Int?) {
    scope.launch { deleteHappinessCardCoroutine(id) }
}

/** Sends the paid cart's checkout on the view model's scope; the answer lands in checkoutResponse. */
fun PaymentViewModel.happinessCardUpdatePayment(body: VoucherCheckoutRequestBody?) {
    // A payment screen that returned no pay_data leaves nothing to check out.
    body ?: return
    scope.launch { MyCartPaymentUpdate(this@happinessCardUpdatePayment, body) }
}

/*
 * Submits the voucher checkout body through the cart repository and posts the reply to
 * checkoutResponse; a null holder skips the call.
 */
package app.viewmodel

import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import app.network.VoucherCartRepository

class UpdatePaymentContinuation(
    private val viewModel: PaymentViewModel,
    private val body: VoucherCheckoutRequestBody
) {suspend fun invokeSuspend() {
                        viewModel.checkoutResponse?.value =
                            VoucherCartRepository.checkout(body,viewModel)
                    }
}

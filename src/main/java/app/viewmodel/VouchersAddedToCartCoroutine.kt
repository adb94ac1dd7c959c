package app.viewmodel

import app.network.VoucherCartRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PaymentViewModel.vouchersAddedToCartCoroutine() {
    cartResponse?.value = VoucherCartRepository.clearCart(this@vouchersAddedToCartCoroutine)
}

/** The call above as a launch block, built by Java callers as new VouchersAddedToCartCoroutine(..., null). */
class VouchersAddedToCartCoroutine(
    private val viewModel: PaymentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.vouchersAddedToCartCoroutine()
}

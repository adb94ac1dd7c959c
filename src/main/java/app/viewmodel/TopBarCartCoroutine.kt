package app.viewmodel

import app.network.VoucherCartRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the voucher cart (GET cart) into the top bar's addCartResponse: CartViewModel.refreshTopBar. */
class TopBarCartCoroutine(
    private val vm: CartViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.addCartResponse.value = VoucherCartRepository.clearCart(vm)
    }
}

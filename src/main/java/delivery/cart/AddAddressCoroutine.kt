package delivery.cart

import delivery.network.AddAddressNetwork

/**
 * Coroutine body of [ConfirmAddressViewModel.addAddress]: sends the address
 * request through [AddAddressNetwork] and publishes the result.
 */
internal class AddAddressCoroutine(
    private val viewModel: ConfirmAddressViewModel
) {
    suspend fun run() {
        // The response is assigned directly to a non-null LiveData, so this publishes even when
        // the call returns null.
        viewModel.addressResponse.value = AddAddressNetwork.addAddress(
            viewModel.addressRequest
        )
    }
}

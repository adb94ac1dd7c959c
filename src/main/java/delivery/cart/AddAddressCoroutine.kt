package delivery.cart

import delivery.network.AddressRepository

/**
 * Coroutine body of [DeliveryConfirmAddressBottomSheetViewModel.addAddress]: sends the address
 * request through [AddressRepository] and publishes the result.
 */
internal class AddAddressCoroutine(
    private val viewModel: DeliveryConfirmAddressBottomSheetViewModel
) {
    suspend fun run() {
        // The response is assigned directly to a non-null LiveData, so this publishes even when
        // the call returns null.
        viewModel.addressResponse.value = AddressRepository.getInstance().addAddress(
            viewModel.addressRequest
        )
    }
}

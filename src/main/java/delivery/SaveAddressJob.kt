package delivery

import delivery.network.AddAddressNetwork

/**
 * Saves the address the map screen (AddressDialogFragment) built: sends the view model's
 * addAddressRequestBody through [AddAddressNetwork] and publishes the saved addresses, null on
 * failure.
 */
class SaveAddressJob(
    private val viewModel: LocationViewModel
) {
    suspend fun run() {
        viewModel.addressResponse.value = AddAddressNetwork.addAddress(viewModel.addAddressRequestBody)
    }
}

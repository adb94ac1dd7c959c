package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import delivery.network.DeliveryAddToCartNetwork

/**
 * A tapped (serviceable) address becomes the order's delivery address: the cart's address is
 * updated on the server and the answer is published to the address screen's view model.
 */
class AddressSelectJob(
    private val address: Address,
    private val viewModel: DeliveryAddressViewModel
) {
    suspend fun run() {
        val branchId = AppSession.instance.selectedBranch?.branch_id ?: ""
        val request = UpdateOrderAddressRequestBody(address.address_id, branchId, address.customer_id)
        viewModel.updateAddressLiveData.value = DeliveryAddToCartNetwork.updateOrderAddress(request)
        viewModel.loadingLiveData.value = false
    }
}

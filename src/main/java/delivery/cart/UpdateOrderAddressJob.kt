/*
 * Sends the add-address view model's latLngText, the selected branch id and the user's mobile
 * number to update the order address, and publishes the reply on updateAddressResult.
 */
package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

class UpdateOrderAddressJob(
    private val viewModel: AddAddressViewModel
) {
    suspend fun run() {
        val latLang = viewModel.latLngText
        // With no selected branch, an empty branch id is sent.
        val branchId = AppSession.instance.selectedBranch?.branch_id ?: ""
        val profile = UserSession.getCurrent().profile
        val req = UpdateOrderAddressRequestBody(
            latLang, branchId, profile?.mobile_number.toString()
        )
        val response = DeliveryAddToCartNetwork.updateOrderAddress(req)
        viewModel.updateAddressResult.value = response
    }
}

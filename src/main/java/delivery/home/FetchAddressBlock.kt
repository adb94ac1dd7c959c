/*
 * Loads the saved addresses for the current user's mobile number and the session's selected branch
 * into the view model, using the same request that DeleteAddressCoroutine repeats after a delete.
 */
package delivery.home

import app.session.AppSession
import com.telsanor.barbeque.model.FetchAddressRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

/**
 * Starts loading, stores the fetched addresses and ends loading.
 */
class FetchAddressBlock(private val viewModel: AddressViewModel) {

    suspend fun execute(){

        viewModel.isLoading.value = true
        val mobile_number = UserSession.getUserProfile()
        val selectedBranch = AppSession.instance.selectedBranch
        val branchId = selectedBranch?.branch_id
        val fetchRequestBody = FetchAddressRequestBody(mobile_number?.mobile_number.toString(), branchId)
        viewModel.addressResult.value = DeliveryAddToCartNetwork.fetchAddress(fetchRequestBody)
        // This line runs only once fetchAddress returns; if that call throws, isLoading stays
        // true.
        viewModel.isLoading.value = false

    }

}

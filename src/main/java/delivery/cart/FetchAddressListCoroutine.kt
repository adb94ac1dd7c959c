package delivery.cart

import app.session.AppSession
import com.telsanor.barbeque.model.FetchAddressRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

/**
 * Coroutine body launched when [DeliveryAddressViewModel] is created: loads the customer's saved
 * addresses for the chosen branch into addressLiveData, then ends the loading state the view model
 * set before launching it.
 */
suspend fun fetchAddressListCoroutine(viewModel: DeliveryAddressViewModel) {
    val profile = UserSession.getUserProfile()
    val branchId = AppSession.instance.selectedBranch?.branch_id
    // With no profile, toString on the null number sends the text "null", as the manage-address
    // list does.
    val request = FetchAddressRequestBody(profile?.mobile_number.toString(), branchId)
    viewModel.addressLiveData.value = DeliveryAddToCartNetwork.fetchAddress(request)
    viewModel.loadingLiveData.value = false
}

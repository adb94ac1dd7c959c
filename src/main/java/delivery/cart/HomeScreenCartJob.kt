/*
 * Fetches the home-screen cart for the selected branch and the current user's mobile number, and
 * stores the reply in the cart view model's homeCartLiveData.
 */
package delivery.cart

import app.network.DeliveryHomeNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import observers.UserSession

class HomeScreenCartJob(private val viewModel: DeliveryCartViewModel) {
    suspend fun run() {
        val branchId = AppSession.instance.selectedBranch?.branch_id
        // A missing profile or number is sent as the text "null".
        val mobileNumber = UserSession.getCurrent().profile?.mobile_number.toString()
        val requestBody = DeliveryGetCartRequestBody(branchId, mobileNumber)
        val response = DeliveryHomeNetwork.getDeliveryHomeScreenCart(requestBody)
        viewModel.homeCartLiveData.value = response
    }
}

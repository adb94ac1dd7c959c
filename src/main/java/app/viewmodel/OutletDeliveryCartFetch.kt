/*
 * Builds a cart request from the selected branch and the profile's mobile number, then posts the
 * fetched delivery home cart to deliveryHomeCart.
 */
package app.viewmodel

import app.network.DeliveryHomeNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import observers.UserSession

class OutletDeliveryCartFetch(private val viewModel: OutletInfoViewModel) {
    suspend operator fun invoke() {
        val branch = AppSession.selectedBranch
        val userProfile = UserSession.getUserProfile()
        val requestBody = DeliveryGetCartRequestBody(
            branch_id = branch?.branch_id,
            phone_number = "${userProfile?.mobile_number}"
        )
        // postValue lets this run off the main thread, and observers receive the value later.
        viewModel.deliveryHomeCart.postValue(DeliveryHomeNetwork.getDeliveryHomeScreenCart(requestBody))
    }
}

/*
 * Loads the home-screen cart summary for the selected branch and the signed-in profile's mobile
 * number, and posts it to the view model's homeCart.
 */
package delivery.home

import app.network.DeliveryHomeNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import observers.UserSession

internal class HomeCartFetchCoroutine(
    private val viewModel: CartViewModel
) {
    suspend fun run() {
        val branch = AppSession.instance.selectedBranch

        val requestDeliveryCart = DeliveryGetCartRequestBody(
            branch?.branch_id,
            UserSession.currentProfile()?.mobile_number.toString()
        )

        viewModel.homeCart.value = DeliveryHomeNetwork.getDeliveryHomeScreenCart(
            requestDeliveryCart
        )
    }
}

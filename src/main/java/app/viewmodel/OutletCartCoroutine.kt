package app.viewmodel

import app.network.DeliveryHomeNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import observers.UserSession

/**
 * Fetches the user's delivery cart at the session's branch and hands it to cartModel (the outlet
 * screen passes it on to the shared cart holder). Runs on the view model's main scope.
 */
suspend fun OutletViewModel.getDeliveryCartModel() {
    val branch = AppSession.instance.branch
    val userProfile = UserSession.instance.getUserProfile()
    val request = DeliveryGetCartRequestBody(branch?.branch_id, userProfile?.mobile_number.toString())
    cartModel.value = DeliveryHomeNetwork.getDeliveryHomeScreenCart(request)
}

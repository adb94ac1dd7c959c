/*
 * Fetches the delivery home cart for the selected branch and signed-in user into deliveryCart via
 * postValue.
 */
package app.viewmodel

import app.network.DeliveryHomeNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import observers.UserSession

suspend fun DeliveryHomeCartCoroutine(viewModel: LandingViewModel){
    val currentBranch = AppSession.instance.selectedBranch
    val profile = UserSession.getInstance().getUserProfile()

    // With no profile, the mobile number becomes the text "null", and the branch id stays null
    // when no branch is selected.
    val post = DeliveryGetCartRequestBody(currentBranch?.branch_id,profile?.mobile_number.toString())
    viewModel.deliveryCart.postValue(DeliveryHomeNetwork.getDeliveryHomeScreenCart(post))
}

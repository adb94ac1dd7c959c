/*
 * Fetches the delivery home cart for the selected branch and the signed-in user's mobile number,
 * and stores it in the view model's cartModel.
 */
package delivery.home

import app.network.DeliveryHomeNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import observers.UserSession

class DeliveryCartModelCoroutine(private val viewModel: BoxItemsBottomSheetViewModel) {

    suspend fun execute(){

        val selectedBranch = AppSession.instance.selectedBranch
        val mobile_number = UserSession.getUserProfile()
        // A missing profile sends the mobile number as the string "null".
        val body = DeliveryGetCartRequestBody(selectedBranch?.branch_id, mobile_number?.mobile_number.toString())
        viewModel.cartModel.value = DeliveryHomeNetwork.getDeliveryHomeScreenCart(body)

    }

}

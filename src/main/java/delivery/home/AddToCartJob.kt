/*
 * Builds an add-to-cart request for one item from the session's selected branch and the user's
 * mobile number, and stores the service reply in the view model's cartResponse.
 */
package delivery.home

import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.Item
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

class AddToCartJob(private val viewModel: BoxItemsBottomSheetViewModel,
                   private val item: Item) {


    suspend fun execute(){

        viewModel.selectedItem = item
        val selectedBranch = AppSession.instance.selectedBranch
        // A null branch or profile becomes the string "null" here, not an error.
        val branchId = selectedBranch?.branch_id.toString()
        val customer_id = UserSession.getUserProfile()
        val mobileNumber = customer_id?.mobile_number.toString()
        val requestBody = DeliveryAddCartRequestBody(branchId,mobileNumber,emptyList(),0,item.item_code,"1")
        viewModel.cartResponse.value = DeliveryAddToCartNetwork.addItemsToCart(requestBody)

    }


}

package delivery.home

import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import observers.UserSession

class TextOptionAddToCart(private val viewModel: CartViewModel, private val option: Any?) {
    suspend fun run() {
        // table_id is the string form of option, so a null option is sent as "null". A missing
        // branch, profile or item code is sent as "null" too.
        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.getCurrentState().branch?.branch_id.toString(),
            mobile_number = UserSession.getProfileHolder().currentProfile()?.mobile_number.toString(),
            special_items = viewModel.selectedDetails,
            0L,
            selected_item = viewModel.selectedItem?.item_code.toString(),
            table_id = option.toString()
        )
        val cart = DeliveryAddToCartNetwork.addItemsToCart(requestBody = requestBody)
        // postValue lets observers get the cart whatever thread this job finishes on.
        viewModel.deliveryCart.postValue(cart)
    }
}

package delivery.home

import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import observers.UserSession

class DeliveryAddItemsJob(private val viewModel: DeliverySelectedItemViewModel) {
    suspend fun run() {
        // table_id is always "1" here. A missing branch, profile or item code is sent as the text
        // "null".
        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.getCurrentState().branch?.branch_id.toString(),
            mobile_number = UserSession.getProfileHolder().currentProfile()?.mobile_number.toString(),
            special_items = viewModel.selectedDetails,
            0L,
            selected_item = viewModel.selectedItem?.item_code.toString(),
            table_id = 1.toString()
        )
        val cart = DeliveryAddToCartNetwork.addItemsToCart(requestBody = requestBody)
        // The returned cart goes to cartLiveData, which is kept apart from deliveryCart, the cart
        // loaded at start.
        viewModel.cartLiveData.postValue(cart)
    }
}

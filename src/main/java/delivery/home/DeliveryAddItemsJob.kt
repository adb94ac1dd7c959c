package delivery.home

import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import observers.UserSession

class DeliveryAddItemsJob(private val viewModel: DeliverySelectedItemViewModel) {
    suspend fun run() {
        // The quantity is always "1" here. A missing branch, profile or item code is sent as the text
        // "null".
        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.instance.branch?.branch_id.toString(),
            customer_id = UserSession.getProfileHolder().currentProfile()?.mobile_number.toString(),
            item_details = viewModel.selectedDetails,
            item_detail_id = 0L,
            item_id = viewModel.selectedItem?.item_code.toString(),
            quantity = 1.toString()
        )
        val cart = DeliveryAddToCartNetwork.addItemsToCart(requestBody)
        // The returned cart goes to cartLiveData, which is kept apart from deliveryCart, the cart
        // loaded at start.
        viewModel.cartLiveData.postValue(cart)
    }
}

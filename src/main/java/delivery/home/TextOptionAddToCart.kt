package delivery.home

import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import observers.UserSession

class TextOptionAddToCart(private val viewModel: CartViewModel, private val option: Any?) {
    suspend fun run() {
        // The quantity is the string form of option, so a null option is sent as "null". A missing
        // branch, profile or item code is sent as "null" too.
        val requestBody = DeliveryAddCartRequestBody(
            branch_id = AppSession.instance.branch?.branch_id.toString(),
            customer_id = UserSession.getProfileHolder().currentProfile()?.mobile_number.toString(),
            item_details = viewModel.selectedDetails,
            item_detail_id = 0L,
            item_id = viewModel.selectedItem?.item_code.toString(),
            quantity = option.toString()
        )
        val cart = DeliveryAddToCartNetwork.addItemsToCart(requestBody)
        // postValue lets observers get the cart whatever thread this job finishes on.
        viewModel.deliveryCart.postValue(cart)
    }
}

/*
 * Sends the prepared add-to-cart body, stores the reply in cartResponse, then has the view model
 * reload its cart model.
 */
package delivery.home

import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import delivery.network.DeliveryAddToCartNetwork

class AddRecommendedItemCoroutine(private val viewModel: SearchBottomSheetViewModel, private val body: DeliveryAddCartRequestBody) {

    suspend fun execute(){

        viewModel.cartResponse.value = DeliveryAddToCartNetwork.addItemsToCart(body)
        viewModel.getDeliveryHomeCartModelForCart()

    }

}

/*
 * Removes one unit of the view model's current selectedItem. run builds the same cart request as
 * the add path, but with quantity "-1", and posts the response to cartResult.
 */
package delivery.home

import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

internal class DeleteItemCoroutine(
    private val viewModel: CartViewModel
) {
    suspend fun run() {
        val requestAddToCart = DeliveryAddCartRequestBody(
            AppSession.instance.selectedBranch?.branch_id.toString(),
            UserSession.currentProfile()?.mobile_number.toString(),
            listOf(),
            0L,
            viewModel.selectedItem?.item_code ?: "",
            "-1"
        )
        viewModel.cartResult.value = DeliveryAddToCartNetwork.addItemsToCart(
            requestAddToCart
        )
    }
}

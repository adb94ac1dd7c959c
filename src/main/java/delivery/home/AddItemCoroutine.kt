/*
 * Adds one unit of a given item to the delivery cart. run stores the item as the view model's
 * selectedItem, builds a cart request with quantity "1" and posts the network response to the
 * shared cartResult.
 */
package delivery.home

import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.ItemX
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

internal class AddItemCoroutine(
    private val viewModel: CartViewModel,
    private val item: ItemX?
) {
    suspend fun run() {
        viewModel.selectedItem = item
        val requestAddToCart = DeliveryAddCartRequestBody(
            AppSession.instance.selectedBranch?.branch_id.toString(),
            UserSession.currentProfile()?.mobile_number.toString(),
            listOf(),
            0L,
            item!!.item_code,
            "1"
        )
        // Setting LiveData.value must happen on the main thread, so run has to be called from a
        // main-thread coroutine.
        viewModel.cartResult.value = DeliveryAddToCartNetwork.addItemsToCart(requestAddToCart)
    }
}

/*
 * Adds an item to the cart through the network layer and posts the response to the view model's
 * cartResult, so the observers of that LiveData receive it. Call invoke from a coroutine; the
 * quantity is fixed at construction.
 */
package delivery.home

import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession
import app.session.AppSession
import java.util.Collections

class RepeatOrderCoroutine(
    @JvmField val viewModel: CartViewModel,
    val quantity: Int
) {
    suspend operator fun invoke() {
        val branchId = AppSession.instance.branch?.branch_id?.toString()
        val mobileNo = UserSession.getUserProfile()?.mobile_number?.toString()
        // A null branch or mobile number reaches the request as the text "null", because
        // toString() is called on the nullable value.
        val cartRequest = DeliveryAddCartRequestBody(
            branch_id = branchId.toString(),
            customer_id = mobileNo.toString(),
            item_details = Collections.emptyList(),
            item_detail_id = 0,
            item_id = viewModel.selectedItem?.item_code ?: "",
            quantity = quantity.toString()
        )
        // postValue can be called off the main thread and hands the value to observers later.
        viewModel.cartResult.postValue(DeliveryAddToCartNetwork.addItemsToCart(cartRequest))
    }
}

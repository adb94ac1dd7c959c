/*
 * Suspending delete step for BoxItemsBottomSheetViewModel that lowers the selected item's cart
 * quantity by one, built like changeQuantity(false).
 */
package delivery.home

import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import observers.UserSession
import java.util.Collections

/**
 * Sends a "-1" cart update for the selected item and posts the cart response.
 */
internal suspend fun BoxItemsBottomSheetViewModel.onClickDeleteCoroutine() {

        // The fixed "-1" matches the decrement changeQuantity sends.
        val deliveryAddCartRequestBody = DeliveryAddCartRequestBody(
            AppSession.instance.branch?.branch_id.toString(),
            UserSession.instance.profile?.mobile_number.toString(),
            Collections.emptyList(),
            0,
            selectedItem?.item_code ?: "",
            "-1"
        )
        // The reply reaches the same cartResponse observers as quantity changes.
        cartResponse.postValue(
            DeliveryAddToCartNetwork.addItemsToCart(deliveryAddCartRequestBody)
        )

}

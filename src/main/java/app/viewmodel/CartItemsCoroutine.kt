/*
 * Loads the cart items for the request body into deliveryCart via postValue; a null body throws
 * NullPointerException at the !! assertion.
 */
package app.viewmodel

import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody

suspend fun LandingActivityViewModel.cartItemsCoroutine(
    deliveryGetCartRequestBody: DeliveryGetCartRequestBody?
) {
    deliveryCart.postValue(
        DeliveryAddToCartNetwork
            .getCartItems(deliveryGetCartRequestBody!!)
    )
}

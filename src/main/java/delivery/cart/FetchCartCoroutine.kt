/*
 * Reloads the cart with charges from the view model's cartRequest into cartLiveData.
 */
package delivery.cart

import delivery.network.DeliveryAddToCartNetwork

suspend fun fetchCartCoroutine(viewModel: DeliveryCartViewModel) {
    viewModel.cartLiveData.value = DeliveryAddToCartNetwork.getCartWithCharge(viewModel.cartRequest)

}

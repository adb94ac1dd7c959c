package cart

import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel

/** The delivery cart last loaded for the home screen (LandingActivityViewModel saves it). */
object DeliveryCart {
    @Volatile
    var current: DeliveryHomeScreenCartModel? = null
        private set

    fun save(cart: DeliveryHomeScreenCartModel) {
        current = cart
    }
}

/*
 * Holds the state for a bottom sheet of box items: the selected item, an options adapter bound
 * back to this view model, the item list, and live data the screen observes. changeQuantity sends
 * a one-step cart update for the selected item's code on viewModelScope and posts the server's
 * reply to cartResponse.
 */
package delivery.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.Item
import observers.UserSession
import kotlinx.coroutines.launch
import java.util.Collections

class BoxItemsBottomSheetViewModel :
    ViewModel() {
    /**
     * Must be set before changeQuantity or the delete coroutine runs, because its item_code is the
     * item the cart update targets.
     */
    var selectedItem: Item? = null
    @JvmField val optionsAdapter = OptionsAdapter(this)
    @JvmField val boxItems = ArrayList<Any>()
    val loadingState = MutableLiveData<Boolean>()
    val cartResponse = MutableLiveData<DeliveryCartResponse>()
    val cartModel = MutableLiveData<DeliveryHomeScreenCartModel>()
    @JvmField val deleteSuccess = MutableLiveData<Boolean>()
    @JvmField val showError = MutableLiveData<Boolean>()
    fun changeQuantity(increment: Boolean) {
        // The step is sent as a string, so increment=true sends "1" and increment=false sends
        // "-1".
        val c = if (increment) 1 else -1
        viewModelScope.launch {
            // Branch id and mobile number come from the two session singletons at call time.
            val deliveryAddCartRequestBody = DeliveryAddCartRequestBody(
                AppSession.instance.branch?.branch_id.toString(),
                UserSession.instance.profile?.mobile_number.toString(),
                Collections.emptyList(),
                0,
                selectedItem?.item_code ?: "",
                c.toString()
            )
            // postValue hands the response to cartResponse observers on the main thread.
            cartResponse.postValue(
                DeliveryAddToCartNetwork.addItemsToCart(deliveryAddCartRequestBody)
            )
        }
    }
}

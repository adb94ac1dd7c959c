/*
 * Holds the delivery home cart state that the screen, adapters and helper coroutines share: the
 * selected item, the chosen option codes and details, and LiveData fields the UI observes.
 * onClickIncrementOrDecrement either raises a dialog flag or sends a signed quantity change for
 * selectedItem. Its response goes to cartResult, the same field AddItemCoroutine and
 * DeleteItemCoroutine write.
 */
package delivery.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSession
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.ItemX
import delivery.network.DeliveryAddToCartNetwork
import kotlinx.coroutines.launch
import observers.UserSession

class CartViewModel : ViewModel() {
    @JvmField
    var selectedItem: ItemX? = null
    /**
     * Both adapters get this model while it is still being built. The LiveData fields declared
     * further down are not assigned yet at that point, so the adapter constructors must not read
     * them.
     */
    @JvmField val optionGroupAdapter = AddToCartOptionGroupAdapter(this)

    @JvmField
    val optionAdapter = OptionAdapter(this)

    @JvmField
    val selectedCodes = ArrayList<String?>()
    @JvmField
    val selectedDetails = ArrayList<ItemDetail>()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val deliveryCart = MutableLiveData<DeliveryCartResponse>()
    @JvmField
    val shimmerVisible = MutableLiveData<Boolean>()
    @JvmField
    val updatedCart = MutableLiveData<DeliveryCartResponse>()
    @JvmField
    var cartResponse: DeliveryCartResponse? = null

    /**
     * An increment on an item whose customize_price is true raises priceDialog. Otherwise an
     * increment on customize "1" raises customizeDialog. Every other case, including any
     * decrement, goes to the server. For example, customize "1" with a decrement sends quantity
     * "-1".
     */
    fun onClickIncrementOrDecrement(increment: Boolean) {
        if (selectedItem?.customize_price == true && increment) {
            priceDialog.value = true
        } else if (selectedItem?.customize == "1" && increment) {
            customizeDialog.value = true
        } else {
            val quantity = if (increment) "1" else "-1"
            viewModelScope.launch {
                val requestAddToCart = DeliveryAddCartRequestBody(
                    AppSession.instance.selectedBranch?.branch_id.toString(),
                    UserSession.currentProfile()?.mobile_number.toString(),
                    listOf(),
                    0L,
                    selectedItem?.item_code ?: "",
                    quantity
                )
                // viewModelScope is cancelled when the model is cleared and runs on the main
                // dispatcher, so setting value here is allowed.
                cartResult.value = DeliveryAddToCartNetwork.addItemsToCart(requestAddToCart)
            }
        }
    }

    @JvmField val addResult = MutableLiveData<Boolean>()
    @JvmField val cartResult = MutableLiveData<DeliveryCartResponse?>()
    @JvmField val homeCart = MutableLiveData<DeliveryHomeScreenCartModel>()
    @JvmField val customizeDialog = MutableLiveData<Boolean>()
    @JvmField val decrementBlocked = MutableLiveData<Boolean>()
    @JvmField val priceDialog = MutableLiveData<Boolean>()
    @JvmField val errorEvent = MutableLiveData<Boolean>()
}

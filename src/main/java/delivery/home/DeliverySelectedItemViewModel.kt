/*
 * Keeps the state for choosing an item's options before it goes to the cart. Creating it starts a
 * cart fetch whose result is posted to deliveryCart. addItem and removeItem keep selectedDetails
 * and the running totalPrice in step, and post the new price and a limit flag. The limit flag
 * compares currentItems with maxItems, which these methods read but never change.
 */
package delivery.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSession
import delivery.network.DeliveryAddToCartNetwork
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.OptionItem
import observers.UserSession
import kotlinx.coroutines.launch

class DeliverySelectedItemViewModel : ViewModel() {

    @JvmField var selectedItem: Item? = null
    val optionGroupAdapter = OptionGroupAdapter(this)
    @JvmField var cartResponse: DeliveryCartResponse? = null
    @JvmField var currentItems: Int = 0
    @JvmField var maxItems: Int = 0
    val selectedDetails = ArrayList<ItemDetail>()
    val cartLiveData = MutableLiveData<DeliveryCartResponse>()
    @JvmField val loadingLiveData = MutableLiveData<Boolean>()
    @JvmField val addResult = MutableLiveData<Boolean>()
    @JvmField val removeEnabled = MutableLiveData<Boolean>()
    val deliveryCart = MutableLiveData<DeliveryCartResponse>()

    val limitReached = MutableLiveData<Boolean>()
    init {
        // The fetch runs once per instance, in viewModelScope. A missing branch id is passed as
        // null, but a missing profile is sent as the text "null".
        viewModelScope.launch {
            val requestBody = DeliveryGetCartRequestBody(
                branch_id = AppSession.instance.branch?.branch_id,
                customer_id = UserSession.getProfileHolder().currentProfile()?.mobile_number.toString()
            )
            val cartResponse = DeliveryAddToCartNetwork.getCartItems(requestBody)
            deliveryCart.postValue(cartResponse)
        }
    }

    /**
     * The price is kept as text and parsed again on each change, for example "0.0" plus 12.5 gives
     * "12.5".
     */
    var totalPrice = "0.0"
    @JvmField val priceLiveData = MutableLiveData<String>()

    fun addItem(option: OptionItem?) {
        // A detail is added even for a null option, with item_id "null" and no price change.
        val detail = ItemDetail(item_id = option?.item_code.toString(), quantity = 1.toString())
        selectedDetails.add(detail)
        if (option != null) {
            totalPrice = (totalPrice.toDouble() + option.price).toString()
            priceLiveData.postValue(totalPrice)
        }

        if (currentItems >= maxItems) {
            limitReached.postValue(true)
        }
    }

    fun removeItem(option: OptionItem?) {
        option?.let {
            // Only the first detail whose item_id matches is removed. If none matches, the list
            // stays unchanged.
            selectedDetails.remove(selectedDetails.find { it.item_id == option.item_code })
        }

        if(currentItems < maxItems){
            limitReached.postValue(false)
        }
        option?.let {
            // Subtracting undoes an earlier addItem, for example "12.5" minus 12.5 gives "0.0".
            totalPrice = (totalPrice.toDouble() - option.price).toString()
            priceLiveData.postValue(totalPrice)
        }
    }
}

/*
 * Backs a bottom sheet for one menu item. It passes option lists to its adapter, fetches the
 * home-screen cart, and sends add, step and delete requests to the cart service, posting each
 * reply to addCartResponse. Every cart request reads the branch id from the saved location and the
 * phone number from the user profile when it runs, inside viewModelScope, so it is cancelled with
 * the ViewModel. onClickAddItems stores the item in savedItem, and the increment, decrement and
 * delete handlers reuse that item's code; until it has run for a non-customizable item, they send
 * an empty item code.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import kotlinx.coroutines.launch

class ImageItemBottomSheetViewModel : ViewModel() {
    /**
     * Created once with a reference back to this ViewModel; the adapter property returns this same
     * instance on every read.
     */
    private val textOptionSelectionAdapter = ImageItemBottomSheetAdapter(this)
    var savedItem: ItemX? = null

    var itemDetailList: List<ItemDetail> = mutableListOf()

    val adapter: ImageItemBottomSheetAdapter
        get() = textOptionSelectionAdapter


    /**
     * Replaces the options shown in the sheet by passing the list straight to the adapter's
     * submitList.
     */
    fun updateAdapter(optionList: List<Option>) {
        textOptionSelectionAdapter.submitList(optionList)
    }

    /**
     * All LiveData here is set with postValue, so it can be written from any thread; if several
     * values are posted before the main thread runs, observers see only the last one.
     */
    var showProgress: MutableLiveData<Boolean> = MutableLiveData()
    private var _addCartResponse: MutableLiveData<DeliveryCartResponse> = MutableLiveData()
    val addCartResponse: MutableLiveData<DeliveryCartResponse>
        get() = _addCartResponse


    private var _deliveryHomeScreenCartModel: MutableLiveData<DeliveryHomeScreenCartModel> =
        MutableLiveData()
    val deliveryHomeScreenCartModel: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _deliveryHomeScreenCartModel

    var navigateToSelectionFragment: MutableLiveData<Boolean> = MutableLiveData()

    var showNumberPicker: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Unlike the cart requests below, the branch id is passed here as it is, possibly null, rather
     * than converted to text.
     */
    fun getDeliveryHomeCartModel() {
        viewModelScope.launch {
            val locationInfo = BBQLocationManager.getInstance().getSavedLocation()
            val branchId = locationInfo?.branch_id
            val customer = UserProfileSingleton.getUserProfileInstance().getUserProfileData()
            val requestBody = DeliveryGetCartRequestBody(branchId, customer?.mobile_number.toString())
            val result:DeliveryHomeScreenCartModel = DeliveryHomeNetwork.getDeliveryHomeScreenCart(requestBody)
            _deliveryHomeScreenCartModel.postValue(result)
        }
    }

    fun navigateToItemSelectionFragment() {
        navigateToSelectionFragment.postValue(true)
    }

    fun onClickAddItems(item: ItemX) {
        // An item whose customize value is the text "1" opens the selection screen instead of
        // being added directly; any other value shows the number picker and adds one unit at once.
        if (item.customize == "1") {
            navigateToSelectionFragment.postValue(true)
        } else {
            showNumberPicker.postValue(true)

            viewModelScope.launch {
                // Stored before the request so that later increment, decrement and delete calls
                // target this item.
                savedItem = item

                val locationInfo = BBQLocationManager.getInstance().getSavedLocation()
                // toString on a nullable value gives the text "null" when no location or profile
                // is saved, and that text is sent as it is.
                val branchId = locationInfo?.branch_id.toString()

                val userProfile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()
                val customer_phone = userProfile?.mobile_number.toString()

                // The last argument is the quantity change as text: "1" here adds a single unit of
                // the item.
                val addToCartRequestBody = DeliveryAddCartRequestBody(
                    branchId,
                    customer_phone,
                    listOf(),
                    0,
                    item.item_code,
                    "1"
                )

                val addCartResponse: DeliveryCartResponse =
                    DeliveryAddToCartNetwork.addItemsToCart(addToCartRequestBody)
                _addCartResponse.postValue(addCartResponse)

            }
        }
    }

    fun onClickIncrementOrDecrement(shouldIncrementOrDecrement: Boolean) {
        // true becomes "1" and false becomes "-1", which is sent as the quantity change for
        // savedItem.
        val incOrDec = if (shouldIncrementOrDecrement) 1 else -1
        viewModelScope.launch {
            val locationInfo = BBQLocationManager.getInstance().getSavedLocation()
            val branchId = locationInfo?.branch_id.toString()

            val userProfile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()
            val customer_phone = userProfile?.mobile_number.toString()

            val addToCartRequestBody = DeliveryAddCartRequestBody(
                branchId,
                customer_phone,
                listOf(),
                0,
                savedItem?.item_code ?: "",
                incOrDec.toString()
            )

            val addCartResponse: DeliveryCartResponse =
                DeliveryAddToCartNetwork.addItemsToCart(addToCartRequestBody)
            _addCartResponse.postValue(addCartResponse)
        }
    }

    fun onClickDelete() {
        viewModelScope.launch {
            val locationInfo = BBQLocationManager.getInstance().getSavedLocation()
            val branchId = locationInfo?.branch_id.toString()

            val userProfile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()
            val customer_phone = userProfile?.mobile_number.toString()

            // Same request as the step handler, except that the quantity change is "0".
            val addToCartRequestBody = DeliveryAddCartRequestBody(
                branchId,
                customer_phone,
                listOf(),
                0,
                savedItem?.item_code ?: "",
                "0"
            )

            val addCartResponse: DeliveryCartResponse =
                DeliveryAddToCartNetwork.addItemsToCart(addToCartRequestBody)
            _addCartResponse.postValue(addCartResponse)
        }
    }
}

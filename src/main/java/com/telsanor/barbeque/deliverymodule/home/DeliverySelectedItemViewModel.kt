/*
 * Drives the selection screen for one bundled item and its options, and sends the chosen options
 * to the delivery cart. `setItem` stores the item and sums the option thresholds into
 * `totalThresholdValue`. `updateData` then gives the options to the adapter, which is built with
 * this view model. Option taps build `itemDetailsList` and compare `finalThresholdValue` with that
 * total to decide whether adding is allowed. Network results and UI signals go out through
 * LiveData set with `postValue`, so coroutine code can update them.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.OptionItem
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager

import kotlinx.coroutines.launch

class DeliverySelectedItemViewModel : ViewModel() {

    private var bundledItem: Item? = null
    /**
     * The adapter gets this view model so its row actions can call back into the click handlers
     * below.
     */
    private val selectedItemAdapter = SelectedFoodRecyclerAdapter(this)

    private var _addCartResponse = MutableLiveData<DeliveryCartResponse>()
    val addCartResponse: MutableLiveData<DeliveryCartResponse>
        get() = _addCartResponse

    private var _moveNext = MutableLiveData<Boolean>()
    val moveNext: MutableLiveData<Boolean>
        get() = _moveNext
    var selectedThresholdList: MutableList<String> = mutableListOf()
    var totalThresholdValue: Int = 0
    var finalThresholdValue: Int = 0
    var isAllThresholdSelected: Boolean = false


    fun setItem(item: Item?) {
        bundledItem = item
        // Adds to the running total rather than resetting it, so options with thresholds "2" and
        // "3" add 5. A threshold that is not an integer string makes `toInt` throw.
        bundledItem?.options?.forEach { totalThresholdValue += it.threshold.toInt() }
    }

    fun getAdapter(): SelectedFoodRecyclerAdapter {
        return selectedItemAdapter
    }

    fun updateData() {
        // Passes null when no item or no options are set.
        selectedItemAdapter.updateData(bundledItem?.options)

    }


    var itemDetailsList: MutableList<ItemDetail> = mutableListOf()
    var isAddButtonEnabled: Boolean = false
    var cartResponse: DeliveryCartResponse? = null
    var allItemsNotSelectedToast = MutableLiveData<Boolean>()
    var showProgress = MutableLiveData<Boolean>()
    var changeButtonBackground = MutableLiveData<Boolean>()
    var cartData = MutableLiveData<DeliveryCartResponse>()

    // Loads the current cart for the saved branch and the signed-in user
    init {
        // Runs once when the view model is created, so the cart is requested before any option is
        // picked. A null branch or mobile number still produces a request; `toString()` on null
        // gives the text "null".
        viewModelScope.launch {
            val location = BBQLocationManager.getInstance().savedLocation
            val userProfile = UserProfileSingleton.getUserProfileInstance().getUserProfileData()
            var body = DeliveryGetCartRequestBody(
                location?.branch_id,
                userProfile?.mobile_number.toString()
            )
            cartData.postValue(DeliveryAddToCartNetwork.getCartItems(body))
        }
    }

    fun onClickAdd(optionItem: OptionItem?, quantity: Int) {
        viewModelScope.launch {
            // Sends only this one option with its quantity, separately from the list kept in
            // `itemDetailsList`.
            var itemDetails = ItemDetail(optionItem?.item_code.toString(), quantity.toString())
            val body = DeliveryAddCartRequestBody(
                BBQLocationManager.getInstance().savedLocation?.branch_id.toString(),
                UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),
                listOf(itemDetails),
                0,
                bundledItem?.item_code.toString(),
                1.toString()
            )
            _addCartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(body))
        }
    }


    fun onClickAddList(optionItem: OptionItem?, quantity: Int) {
        var itemDetails = ItemDetail(optionItem?.item_code.toString(), quantity.toString())
        // Appends without checking for an existing entry with the same item code.
        itemDetailsList.add(itemDetails)
        val thresholdItem = bundledItem?.options?.filter { it.threshold != 0.toString() }
        // Enables adding only on exact equality, for example when both values are 5.
        if (finalThresholdValue == totalThresholdValue) {
            isAddButtonEnabled = true
            changeButtonBackground.postValue(true)
        } else {
            changeButtonBackground.postValue(false)
        }
    }

    fun onClickAddOnIncrementOrDecrement(optionItem: OptionItem?, quantity: Int) {
        // `singleOrNull` gives null for no match and also for more than one match, so the list
        // changes only when exactly one entry has this code.
        val thresholdItem = itemDetailsList.singleOrNull { it.item_id == optionItem?.item_code }
        if (thresholdItem != null) {
            itemDetailsList.remove(thresholdItem)
            var itemDetails = ItemDetail(optionItem?.item_code.toString(), quantity.toString())
            itemDetailsList.add(itemDetails)
        }
    }

    fun onClickRemoveList(optionItem: OptionItem?, quantity: Int, shouldChangeBackground: Boolean) {
        val thresholdItem = itemDetailsList.singleOrNull { it.item_id == optionItem?.item_code }

        // Removing null, when nothing matched, leaves the list unchanged.
        itemDetailsList.remove(thresholdItem)
        // Turns the button off only if it was on and the caller asks for it, so the background is
        // not reset needlessly.
        if (isAddButtonEnabled) {
            if (shouldChangeBackground) {
                isAddButtonEnabled = false
                changeButtonBackground.postValue(false)
            }
        }
    }

    fun onClickNext() {
        _moveNext.postValue(true)
    }

    fun onClickAddItems() {
        var updateItem = cartResponse?.data?.item?.singleOrNull { it.item_id == bundledItem?.item_code }
        var quantity = updateItem?.quantity?.toInt() ?: 0
        val thresholdItem = bundledItem?.options?.filter { it.threshold != 0.toString() }
        // Uses the same equality test as `onClickAddList`: the whole selection is sent only when
        // the two threshold values match.
        if (finalThresholdValue == totalThresholdValue) {
            // Shown before the request starts; observers see it as soon as the user taps.
            showProgress.postValue(true)

            viewModelScope.launch {
                // Sends every collected option in one request, with the same fixed trailing
                // arguments as `onClickAdd`.
                val body = DeliveryAddCartRequestBody(
                    BBQLocationManager.getInstance().savedLocation?.branch_id.toString(),
                    UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),
                    itemDetailsList,
                    0,
                    bundledItem?.item_code.toString(),
                    1.toString()
                )
                _addCartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(body))
            }
        } else {
            // Posted instead of sending a request when the threshold values differ.
            allItemsNotSelectedToast.postValue(true)
        }
    }
}

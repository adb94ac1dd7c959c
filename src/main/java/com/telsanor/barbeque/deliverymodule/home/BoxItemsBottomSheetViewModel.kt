/*
 * Holds the state of the box-items bottom sheet and sends cart requests for the shown item. It
 * owns the option-row adapter and fills it through updateBoxItemsAdapter. During binding the
 * adapter calls addAllOptionItems, which builds itemDetailList. onClickAddItems sends that list
 * for customizable items and stores savedItem; the increment, decrement and delete calls then use
 * savedItem's item code, which is an empty string if onClickAddItems has not run yet. Each request
 * runs in viewModelScope and posts its result to LiveData, so observers get the value on the main
 * thread.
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
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.model.OptionItem
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager

import kotlinx.coroutines.launch

class BoxItemsBottomSheetViewModel : ViewModel() {
    private val selectedItemAdapter = BoxItemsBottomSheetRecyclerAdapter(this)
    /**
     * Every entry is created with quantity "1", whichever method adds it.
     */
    var itemDetailList: MutableList<ItemDetail> = ArrayList()
    var showProgress = MutableLiveData<Boolean>()
    private var _addCartResponse = MutableLiveData<DeliveryCartResponse>()
    private var _deliveryHomeScreenCartModel = MutableLiveData<DeliveryHomeScreenCartModel>()
    var showNumberPicker = MutableLiveData<Boolean>()
    /**
     * Set by onClickAddItems and read by the later quantity-change calls.
     */
    var savedItem: Item? = null

    fun getAddCartResponse(): MutableLiveData<DeliveryCartResponse> {
        return _addCartResponse
    }

    fun getDeliveryHomeScreenCartModel(): MutableLiveData<DeliveryHomeScreenCartModel> {
        return _deliveryHomeScreenCartModel
    }

    /**
     * Both values are read inside the coroutine, and on return the server cart is posted. A
     * missing profile makes the mobile number the string "null", because toString is called on a
     * null value.
     */
    fun getDeliveryHomeCartModel() {
        viewModelScope.launch {
            var savedLocation = BBQLocationManager.getInstance().savedLocation
            var userProfileData = UserProfileSingleton.getUserProfileInstance().userProfileData
            _deliveryHomeScreenCartModel.postValue(
                DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                    DeliveryGetCartRequestBody(
                        savedLocation?.branch_id,
                        userProfileData?.mobile_number.toString()
                    )
                )
            )
        }
    }

    fun getAdapter(): BoxItemsBottomSheetRecyclerAdapter = selectedItemAdapter

    fun updateBoxItemsAdapter(option: List<Option>?) {
        selectedItemAdapter.updateData(option)
    }
    /**
     * The duplicate check relies on ItemDetail equality. A null optionItem gives an entry with
     * item code "".
     */
    fun addItemsToItemDetails(optionItem: OptionItem?){
        ItemDetail(optionItem?.item_code ?: "","1").let {
            if (!itemDetailList.contains(it)){
                itemDetailList.add(it)
            }
        }
    }

    /**
     * There is no duplicate check here, so two items with the same code give two entries.
     */
    fun addAllOptionItems(items: List<OptionItem>?) {
        items?.forEach { item ->
            ItemDetail(item.item_code ?: "","1").let {
                itemDetailList.add(it)
            }
        }
    }

    fun onClickAddItems(item: Item){
        // Only customize "1" (in any case) sends the collected details. For example, "0" sends an
        // empty list, so the item is added without its options.
        var itemsList = if (item.customize.equals("1", ignoreCase = true)) itemDetailList else emptyList()
        showNumberPicker.postValue(true)
        viewModelScope.launch {
            // Assigned before the request starts, so quantity changes made while it is pending
            // already target this item.
            savedItem = item
            _addCartResponse.postValue(
                DeliveryAddToCartNetwork.addItemsToCart(
                    DeliveryAddCartRequestBody(
                        BBQLocationManager.getInstance().savedLocation?.branch_id.toString(),
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                        itemsList,
                        0,
                        item.item_code,
                        "1"
                    )
                )
            )
        }
    }
    /**
     * true sends "1" and false sends "-1", each applied to savedItem's item code.
     */
    fun onClickIncrementOrDecrement(shouldIncrementOrDecrement: Boolean){
        val changeQuantityBy = if (shouldIncrementOrDecrement) "1" else "-1"
        viewModelScope.launch {
            _addCartResponse.postValue(
                DeliveryAddToCartNetwork.addItemsToCart(
                    DeliveryAddCartRequestBody(
                        BBQLocationManager.getInstance().savedLocation?.branch_id.toString(),
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                        emptyList(),
                        0,
                        savedItem?.item_code ?: "",
                        changeQuantityBy
                    )
                )
            )
        }
    }

    // Sends a quantity change of -1 for the saved item.
    fun onClickDelete() {
        // Takes the same path as a decrement: it sends "-1" with an empty detail list and posts
        // the result to the add-cart LiveData.
        viewModelScope.launch {
            _addCartResponse.postValue(
                DeliveryAddToCartNetwork.addItemsToCart(
                    DeliveryAddCartRequestBody(
                        BBQLocationManager.getInstance().savedLocation?.branch_id.toString(),
                        UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
                        emptyList(),
                        0,
                        savedItem?.item_code ?: "",
                        "-1"
                    )
                )
            )
        }
    }

}

/*
 * Holds the state for choosing an item's options before the item is added to the delivery cart,
 * and backs a TextOptionSelectionAdapter that is given this view model. Calls to onClickAddList
 * and onClickRemoveList build itemDetailsList. onClickAddButton checks that selectedThresholdList
 * has one entry per option whose threshold is not "0". If so, it sends the cart request and posts
 * the reply to addCartResponse; otherwise it posts allItemsNotSelectedToast. Callers set
 * selectedItem and cartResponse before the button press, because both feed the item code and the
 * quantity.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.ItemDetail
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.model.OptionItem
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import kotlinx.coroutines.launch

class TextOptionSelectionViewModel : ViewModel() {

    /**
     * Created once per view model, so the adapter lives as long as this view model does.
     */
    private val textOptionSelectionAdapter = TextOptionSelectionAdapter(this)

    fun getAdapter() = textOptionSelectionAdapter

    fun updateAdapter(list :List<Option?>?) {
        textOptionSelectionAdapter.submitList(list)
    }

    var selectedItem : ItemX? = null

    var selectedThresholdList : MutableList<String?> = mutableListOf()

    var itemDetailsList : MutableList<ItemDetail> = mutableListOf()

    var allItemsNotSelectedToast = MutableLiveData<Boolean>()

    var cartResponse : DeliveryCartResponse? = null

    private val _addCartResponse = MutableLiveData<DeliveryCartResponse?>()
    val addCartResponse : MutableLiveData<DeliveryCartResponse?>
        get() = _addCartResponse

    var showProgress = MutableLiveData<Boolean>()

    var cartData = MutableLiveData<DeliveryCartResponse>()

    fun onClickAddList(optionItem: OptionItem?, quantity: Int) {
        // Duplicates are kept as separate entries, and a null optionItem yields the item id string
        // "null".
        itemDetailsList.add(
            ItemDetail(
                optionItem?.item_code.toString(),
                quantity.toString(),
            )
        )
    }

    fun onClickRemoveList(optionItem: OptionItem?, quantity: Int) {
        // singleOrNull gives null when there is no match or more than one match, and removing null
        // leaves the list unchanged.
        val itemToRemove = itemDetailsList.singleOrNull { it.item_id == optionItem?.item_code }
        itemDetailsList.remove(
            itemToRemove
        )
    }

    fun onClickAddButton() {
        var quantity = 1
        // Options whose threshold is "0" do not count toward the selections required below.
        val optionList = selectedItem?.options?.filter { it.threshold != "0" }

        cartResponse?.apply {
            // If the cart already holds 2 of this item, quantity becomes 3; if the item is absent,
            // quantity stays 1.
            val count = data?.item?.singleOrNull { it.item_id == selectedItem?.item_code  }?.quantity ?.toInt()
            count?.let{
                quantity = count + 1
            }
        }
        // With no selectedItem, optionList is null and the comparison is false, so the toast is
        // shown.
        if(selectedThresholdList.size == optionList?.size ) {
            showProgress.postValue(true)
            // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
            viewModelScope.launch {
                val location = BBQLocationManager.getInstance().getSavedLocation()
                val userDetail  = UserProfileSingleton.getUserProfileInstance().userProfileData
                _addCartResponse.postValue(DeliveryAddToCartNetwork.addItemsToCart(
                    DeliveryAddCartRequestBody(
                        location?.branch_id.toString(),
                        userDetail?.mobile_number.toString(),
                        itemDetailsList,
                        itemName = selectedItem?.item_code.toString(),
                        itemQuantity = quantity.toString()
                    )
                ))
            }
        } else {
            allItemsNotSelectedToast.postValue(true)
        }
    }
}

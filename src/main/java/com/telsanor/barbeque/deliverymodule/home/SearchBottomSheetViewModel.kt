/*
 * Backs the delivery search bottom sheet: it owns the result list adapter, turns user actions into
 * LiveData signals the screen observes, and sends cart changes to the delivery network. A cart
 * change logs an analytics event and builds an add-to-cart request from the saved branch and the
 * profile's mobile number. It then posts the server's cart response to getCart and fetches the
 * home-screen cart summary into deliveryHomeScreenCartModelCartUpdate. Network calls run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DeliveryAddCartRequestBody
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.util.helpers.CommonUtils
import kotlinx.coroutines.launch

class SearchBottomSheetViewModel : ViewModel() {

    var deliveryHomeModel: DeliveryHomeModel? = null


    /**
     * Created once per ViewModel and given a reference back to it, so row actions can call the
     * methods below, and the list outlives configuration changes along with the ViewModel.
     */
    val searchBottomSheetAdapter = SearchBottomSheetAdapter(this)
    /**
     * Set with postValue(true), so it can be triggered from any thread; the value stays true, so
     * an observer that attaches later still receives it.
     */
    var recommendedItemClicked: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var showLoginBottomSheet: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Backing field for getCart, written only inside this class so observers get a read-only view.
     */
    private val _getCart: MutableLiveData<DeliveryCartResponse> =
        MutableLiveData<DeliveryCartResponse>()
    val getCart: LiveData<DeliveryCartResponse>
        get() = _getCart
    private var _deliveryHomeScreenCartModelCartUpdate: MutableLiveData<DeliveryHomeScreenCartModel> =
        MutableLiveData<DeliveryHomeScreenCartModel>()
    /**
     * Unlike getCart, this is exposed as MutableLiveData, so code outside this class can also
     * write to it.
     */
    val deliveryHomeScreenCartModelCartUpdate: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _deliveryHomeScreenCartModelCartUpdate


    fun getAdapter(): SearchBottomSheetAdapter {
        return searchBottomSheetAdapter
    }

    var onCrossClicked: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Replaces the adapter's rows with the given list; redrawing the rows is left to the adapter.
     */
    fun updateList(list: List<Item>) {
        searchBottomSheetAdapter.updateData(list)
    }

    fun onClickRecommendedItem(itemX: ItemX) {
        recommendedItemClicked.postValue(true)
    }

    fun onClickDisplayLoginBottomSheet() {
        showLoginBottomSheet.postValue(true)
    }

    /**
     * Adds one unit of the item: quantity "1", cartItem_id 0 and no weight options; branch_id is
     * null when no location has been saved.
     */
    fun addRecommendedItemToCart(item: Item) {
        var eventCode = MainApplication.appContext.getString(R.string.event_code_d08)
        var eventName = MainApplication.appContext.getString(R.string.event_name_d08)
        var eventDescription = MainApplication.appContext.getString(R.string.event_name_d08)
        CommonUtils.setEvent(eventCode, eventName, eventDescription)

        val deliveryAddCartRequestBody = DeliveryAddCartRequestBody(
            selectedItemyId = item.item_code,
            branch_id = BBQLocationManager.getInstance().savedLocation?.branch_id,
            mobile_no = UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
            weight_included = emptyList(),
            cartItem_id = 0,
            this_item_quantity = "1"
        )
        // The summary refresh is started only after addItemsToCart returns, so the summary is
        // requested after the change has been sent.
        viewModelScope.launch {
            _getCart.postValue(DeliveryAddToCartNetwork.addItemsToCart(deliveryAddCartRequestBody))
            getDeliveryHomeCartModelForCart()
        }

    }

    /**
     * Each press logs its own analytics event (d08a for increment, d08b for decrement) before the
     * request is built.
     */
    fun addRecommendIncrementOrDecrement(
        item: Item,
        shouldIncrementOrDecrement: Boolean
    ) {
        // Quantity change sent to the cart: 1 adds one, -1 removes one
        var value = 0;
        if (shouldIncrementOrDecrement) {
            value = 1
            var eventCode = MainApplication.appContext.getString(R.string.event_code_d08a)
            var eventName = MainApplication.appContext.getString(R.string.event_name_d08a)
            var eventDescription = MainApplication.appContext.getString(R.string.event_name_d08a)
            CommonUtils.setEvent(eventCode, eventName, eventDescription)
        } else {
            value = -1;
            var eventCode = MainApplication.appContext.getString(R.string.event_code_d08b)
            var eventName = MainApplication.appContext.getString(R.string.event_name_d08b)
            var eventDescription = MainApplication.appContext.getString(R.string.event_name_d08b)
            CommonUtils.setEvent(eventCode, eventName, eventDescription)
        }
        // Same request shape as addRecommendedItemToCart, except the quantity is "1" or "-1"
        // according to the flag.
        val deliveryAddCartRequestBody = DeliveryAddCartRequestBody(
            selectedItemyId = item.item_code,
            branch_id = BBQLocationManager.getInstance().savedLocation?.branch_id,
            mobile_no = UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString(),
            weight_included = emptyList(),
            cartItem_id = 0,
            this_item_quantity = value.toString()
        )
        viewModelScope.launch {
            _getCart.postValue(DeliveryAddToCartNetwork.addItemsToCart(deliveryAddCartRequestBody))
            getDeliveryHomeCartModelForCart()
        }
    }

    /**
     * Builds the get-cart request from the same branch and mobile number used for cart changes; it
     * can also be called on its own to refresh the summary without changing the cart.
     */
    fun getDeliveryHomeCartModelForCart() {
        viewModelScope.launch {
            val deliveryGetCartRequestBody = DeliveryGetCartRequestBody(
                BBQLocationManager.getInstance().savedLocation?.branch_id,
                UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
            )
            _deliveryHomeScreenCartModelCartUpdate.postValue(
                DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                    deliveryGetCartRequestBody
                )
            )
        }
    }

    /**
     * Has the same name as the LiveData property above; Kotlin allows this because one is a
     * function and the other a property.
     */
    fun onCrossClicked() {
        onCrossClicked.postValue(true)
    }


}

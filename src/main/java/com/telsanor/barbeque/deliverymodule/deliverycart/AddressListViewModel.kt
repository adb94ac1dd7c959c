/*
 * Loads the signed-in user's delivery addresses once, when the view model is created, and files
 * each one into the serviceable list or the not-delivered-to list through `updateAdapter`. It also
 * sends the address the user picks to the order. Each request sets `setProgress` to true before it
 * starts and to false after its result is posted to the matching LiveData. `addAddressClicked`
 * pulses true and then false to signal a single tap.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.model.DeliveryUpdateOrderAddressResponse
import com.telsanor.barbeque.model.UpdateOrderAddressRequestBody
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.Delivery.FetchAddressRequestBody
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import kotlinx.coroutines.launch

class AddressListViewModel : ViewModel(){
    private var addressListAdapter : AddressListAdapter = AddressListAdapter(this)
    private val addressDoesNotDeliverTo : AddressDoesNotDeliverToAdapter = AddressDoesNotDeliverToAdapter(this)

    private var  _addressList = MutableLiveData<DeliveryGetAddressResponse>()

    val addressList : LiveData<DeliveryGetAddressResponse>
        get() = _addressList


    private var _updateOrderAddressResponse = MutableLiveData<DeliveryUpdateOrderAddressResponse>()
    val updateOrderAddressResponse: LiveData<DeliveryUpdateOrderAddressResponse> = _updateOrderAddressResponse

    var setProgress = MutableLiveData<Boolean>()

    var selectedAddressId : String = ""


    var addAddressClicked = MutableLiveData<Boolean>()


    val adapter : AddressListAdapter
        get() = addressListAdapter

    val addressDoesNoDeliverToAdapter : AddressDoesNotDeliverToAdapter
        get() = addressDoesNotDeliverTo

    /**
     * The phone comes from calling `toString()` on a nullable value, so a missing profile sends
     * the text "null". The branch id may be null here, while `onClickSelectAddress` falls back to
     * an empty string.
     */
    private fun  fetchAddressList(){
        viewModelScope.launch {
            val userDetails : UserProfile? = UserProfileSingleton.getUserProfileInstance().userProfileData

            val getAddressRequestBody = FetchAddressRequestBody(phone = userDetails?.mobile_number.toString(), reference_id = BBQLocationManager.getInstance().savedLocation?.branch_id)

            _addressList.postValue(DeliveryAddToCartNetwork.fetchAddress(getAddressRequestBody))
            setProgress.postValue(false)
        }
    }

    /**
     * Each address goes to exactly one adapter, and order is kept. For example, [A serviceable, B
     * not, C serviceable] gives [A, C] to the main adapter and [B] to the other.
     */
    fun updateAdapter(addressList : List<Address>){
        val filteredList = addressList.filter { it.servicable }
        addressListAdapter.submitList(filteredList)

        val doesNotDeliverToList = addressList.filter { !it.servicable }

        addressDoesNotDeliverTo.submitList(doesNotDeliverToList)
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are written, so the
     * adapters and LiveData above already exist when the fetch starts.
     */
    init {
        setProgress.postValue(true)
        fetchAddressList()
    }

    fun onClickSelectAddress(address : Address){
        // Only serviceable addresses reach the network; any other address just shows a toast and
        // changes nothing.
        if (address.servicable){
            setProgress.postValue(true)
            viewModelScope.launch{
                val phone = UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
                val reference_id : String = BBQLocationManager.getInstance().savedLocation?.branch_id ?: ""
                val requestBody = UpdateOrderAddressRequestBody(address_id = address.address_id, reference_id = reference_id, phone = phone)
                _updateOrderAddressResponse.postValue(
                    DeliveryAddToCartNetwork.updateOrderAddress(requestBody)
                )
                setProgress.postValue(false)
            }
        }
        else{
            Toast.makeText(MainApplication.appContext  , "Selected address is not serviceable",Toast.LENGTH_LONG).show()
        }
    }


    /**
     * `setValue` sends true at once to active observers, then resets the flag. An observer that
     * subscribes later sees false, so the tap is not replayed. Both calls must run on the main
     * thread.
     */
    fun onClickAddAddress(){
        addAddressClicked.value = true
        addAddressClicked.value = false
    }

}

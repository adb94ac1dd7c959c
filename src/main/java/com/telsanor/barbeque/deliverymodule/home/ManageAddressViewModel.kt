/*
 * Backs an address-management screen by loading the user's saved delivery addresses when the view
 * model is created and publishing the server response through addressList. While that request
 * runs, showProgressBar is set to true. Edit, delete and add actions reach the observing screen as
 * LiveData values. Delete writes its response into the same addressList, so observers treat a load
 * result and a delete result the same way.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.deliverymodule.deliverycart.AddAddressFragment
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Address
import com.telsanor.barbeque.model.DeleteAddressRequestBody
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.Delivery.FetchAddressRequestBody
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.util.helpers.CommonUtils

import kotlinx.coroutines.launch

class ManageAddressViewModel : ViewModel() {
    /**
     * Set only by onClickDelete and never cleared in this class.
     */
    var isDeleteSelected = false

    /**
     * Built with this view model, so the adapter holds a reference back to it.
     */
    private val manageAddressAdapter = ManageAddressListAdapter(this)


    private var _addressList: MutableLiveData<DeliveryGetAddressResponse> = MutableLiveData()
    val addressList: MutableLiveData<DeliveryGetAddressResponse>
        get() = _addressList

    val adapter: ManageAddressListAdapter
        get() = manageAddressAdapter

    fun updateAdapter(list: List<Address>) {
        manageAddressAdapter.submitList(list)
    }

    var navigateToAddAddressFragment: MutableLiveData<AddAddressFragment> = MutableLiveData()

    var showProgressBar = MutableLiveData<Boolean>()

    var addAddressClicked : MutableLiveData<Boolean> = MutableLiveData()

    // Runs after the LiveData fields above are initialized
    init {
        // If no profile data is loaded, the safe call gives null and toString() sends the text
        // "null". branch_id is null when no location is saved.
        viewModelScope.launch {
            showProgressBar.postValue(true)
            _addressList.postValue(
                DeliveryAddToCartNetwork.fetchAddress(
                    FetchAddressRequestBody(
                        UserProfileSingleton.getUserProfileInstance().getUserProfileData()?.mobile_number.toString(),
                        BBQLocationManager.getInstance().savedLocation?.branch_id
                    )
                )
            )
        }

    }

    fun onClickEdit(address: Address){
        viewModelScope.launch {
            // The FROM_EDIT flag and the address are attached before posting, so the observer gets
            // a fragment already set up for editing.
            val addAddressFragment = AddAddressFragment.newInstance()
            val args = Bundle()
            args.putBoolean("FROM_EDIT",true)
            addAddressFragment.arguments = args
            addAddressFragment.saveAddressToEdit(address)
            navigateToAddAddressFragment.postValue(addAddressFragment)
        }
    }

    fun onClickDelete(address: Address){
        isDeleteSelected = true
        // Logs an analytics event, passing the event name string for both of the last two
        // arguments.
        CommonUtils.setEvent(MainApplication.getAppContext().getString(R.string.event_code_ma04),
        MainApplication.getAppContext().getString(R.string.event_name_ma04),
        MainApplication.getAppContext().getString(R.string.event_name_ma04))
        viewModelScope.launch {
            showProgressBar.postValue(true)
            // The delete response replaces addressList, so the list shown after a delete comes
            // from this reply.
            _addressList.postValue(
                DeliveryAddToCartNetwork.deleteAddress(
                    DeleteAddressRequestBody(address_id = address.address_id)
                )
            )
        }
    }

    fun onClickAddAddress(){
        // Posts true on every click.
        addAddressClicked.postValue(true)
    }

}

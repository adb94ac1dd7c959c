/*
 * Loads the saved branch's outlet details over the network and exposes them, with its amenities
 * and promotions, as LiveData for a screen to observe. Construction starts the first fetch. A
 * successful result also stores the coordinates that openGoogleNavigation later turns into a map
 * intent. Dialer and map actions are published as Intent LiveData rather than started here, so the
 * observer launches them. Menu and delivery cart data are fetched only on request and published
 * through their own public MutableLiveData fields.
 */
package com.telsanor.barbeque.viewmodel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.MenuDataRequest
import com.telsanor.barbeque.model.OutletAmenities
import com.telsanor.barbeque.model.OutletInfo
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.network.OutletInfoNetwork
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.util.helpers.CommonUtils

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OutletInfoViewModel : BaseViewModel(), ApiErrorCallback {

    private val viewmodeljob = Job()
    /**
     * Work launched here runs on the main thread, which lets the fetch results be written with
     * setValue directly.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)
    /**
     * Both start at 0.0 and are overwritten only by a successful outlet fetch, which may set them
     * to null.
     */
    private var latitude : Double? = 0.0
    private var longitude : Double? = 0.0

    val outletInfoData: LiveData<OutletInfo>
        get() {
            return _outletInfoData
        }

    val outletAmenities: LiveData<List<OutletAmenities>>
        get() {
            return _outletAmenities
        }

    val openDialerWithNumberIntent: LiveData<Intent>
        get() = _openDialerWithNumberIntent

    val openGoogleMapIntent: LiveData<Intent>
        get() = _openGoogleMapIntent

    val outletPromotion: LiveData<List<Promotion>>
        get() = _outletPromotion

    private val _outletInfoData = MutableLiveData<OutletInfo>()
    private val _outletAmenities = MutableLiveData<List<OutletAmenities>>()

    private val _openDialerWithNumberIntent = MutableLiveData<Intent>()
    private val _openGoogleMapIntent = MutableLiveData<Intent>()

    private val _outletPromotion = MutableLiveData<List<Promotion>>()

    /**
     * Kotlin runs initializers top to bottom, so the backing LiveData fields above already exist
     * when this first fetch is started.
     */
    init {
        getOutletInfoData()
    }

    //Get Outlet Info from API
    // JVM name differs so it does not clash with the outletInfoData getter
    @JvmName("getOutletInfoData_2")
    fun getOutletInfoData() {
        // With no saved location or an empty branch id the method returns without touching any
        // LiveData, so observers keep whatever they last saw.
        val branchId = BBQLocationManager.getInstance().savedLocation?.branch_id
        if (branchId.isNullOrEmpty())
            return
        coroutineScope.launch {
            val outletInfoData = OutletInfoNetwork.getOutletInfoData(this@OutletInfoViewModel)
            if (outletInfoData !=null) {
                (_outletInfoData).value = outletInfoData
                (_outletAmenities).value = outletInfoData.amenities
                _outletPromotion?.value = outletInfoData.promotion
                latitude = outletInfoData.latitude
                longitude = outletInfoData.longitude
            }else {
                // A failed fetch clears only the info value; amenities, promotions and coordinates
                // keep their earlier values.
                _outletInfoData.value = null
            }
        }
    }

    fun dialPhone(branchPhone : String) {
        _openDialerWithNumberIntent.value = CommonUtils.dialPhoneNumber(branchPhone)
    }

    fun openGoogleNavigation() {
        if (latitude != null && longitude != null) {
            // The let and !! are needed because mutable properties are not smart-cast after the
            // null check above.
            _openGoogleMapIntent.value = latitude?.let { CommonUtils.getMapDetails(it, longitude!!) }
        }
    }

    override fun networkError(message: String?) {
    }

    override fun unauthorisedError(message: String?) {
    }

    fun getMenuItemData(branchId: String) {
        coroutineScope.launch {
            val menuRequest = MenuDataRequest(branchId,getCurrentDate(), false, false)
            // The result is kept in buffetResponseData and then published, so a null response is
            // published as null too.
            buffetResponseData = OutletInfoNetwork.getOutletMenuData(menuRequest, this@OutletInfoViewModel)
            menuItemData.value = buffetResponseData
        }
    }
    private fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyy-MM-dd")
        val date = Date()
        return dateFormat.format(date)
    }

    private fun getCurrentTime(): String {
        val timeFormat = SimpleDateFormat("HH:mm:ss")
        val date = Date()
        return timeFormat.format(date)
    }

    //Menu Data
    private var buffetResponseData: BuffetListResponse? = null

    val menuItemData = MutableLiveData<BuffetListResponse>()

    //Get Delivery Home Cart  Data
    var deliveryHomeScreenCartModel :  MutableLiveData<DeliveryHomeScreenCartModel> = MutableLiveData()

    fun getDeliveryHomeCartModel()
    {
        // Unlike the outlet fetch, this uses viewModelScope and postValue, which hands the update
        // to the main thread whatever thread the coroutine resumes on.
        viewModelScope.launch{
            val branch = BBQLocationManager.getInstance().savedLocation
            val phoneNumber = UserProfileSingleton.userProfileInstance.userProfileData?.mobile_number
            // A missing branch passes a null id, and toString turns a missing mobile number into
            // the text "null".
            val deliveryGetCartRequest = DeliveryGetCartRequestBody(branch?.branch_id,phoneNumber.toString())
            deliveryHomeScreenCartModel.postValue(DeliveryHomeNetwork.getDeliveryHomeScreenCart(deliveryGetCartRequest))
        }
    }
}

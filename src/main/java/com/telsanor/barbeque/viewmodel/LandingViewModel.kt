/*
 * Backs the landing screen: it fetches upcoming reservations, promotions and vouchers, loyalty
 * points, the delivery cart and notification-token results, and publishes each result through a
 * MutableLiveData field that the UI observes. Most requests run in a private scope on the main
 * dispatcher, tied to a Job that onCleared cancels, so results can be assigned with value
 * directly. The delivery cart fetch uses viewModelScope and postValue instead. Voucher cart calls
 * need two steps: a setter first stores the request body (and, for deletes, the order ids), then
 * the matching call sends it.
 */
package com.telsanor.barbeque.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.HomeOrderAdapter
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.deliverymodule.home.DeliveryHomeViewModelEvent
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import com.telsanor.barbeque.model.HomeUpcomingBookings
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import com.telsanor.barbeque.model.LstRunningOrder
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.PromotionsInfoLanding
import com.telsanor.barbeque.model.Voucher
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.model.VouchersInfo
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.network.Landing
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.network.VoucherCartAPI
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.CommonUtils

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LandingViewModel: BaseViewModel() {
    /**
     * Parent of every coroutine launched through coroutineScope; cancelling it also cancels all of
     * them that are still running.
     */
    private val viewmodeljob = Job()
    /**
     * With the main dispatcher, each launch resumes on the main thread, so LiveData.value can be
     * set directly after the suspend call returns.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)
    var promotionList = MutableLiveData<List<PromotionsInfoLanding>>()
    var voucherList = MutableLiveData<List<VouchersInfo>>()
    var upcomingReservationData = MutableLiveData<HomeUpcomingBookings>()
    var promotionVoucherData = MutableLiveData<LandingPromotionVoucherModel>()
    val dateSelectionBundle = MutableLiveData<Bundle>()
    val openLocationSelector = MutableLiveData<Boolean>()
    val toastText = MutableLiveData<Int>()
    var loyaltyPointsData = MutableLiveData<GetLoyaltyPointsResponseModel>()
    /**
     * getPromotionsVouchers sends this default body until setLandingPromotionsVouchersRequestBody
     * replaces it; the fetch started in init always uses the default.
     */
    private var requestBody=LandingPromotionVoucherRequestBody("","","")
    var deleteNotificationTokenForGuestUser = MutableLiveData<Int>()
    var notificationResponse = MutableLiveData<CreateTokenResponse>()
    var voucherCartAddResponse =  MutableLiveData<AddCartResponseModel>()
    var voucherCartUpdateResponse =  MutableLiveData<AddCartResponseModel>()
    var voucherCartDeleteResponse =  MutableLiveData<AddCartResponseModel>()
    private lateinit var voucherCartAddRequestBody: VoucherCartAddRequestBody
    private lateinit var voucherCartUpdateRequestBody: VoucherCartUpdateRequestBody
    private lateinit var voucherCartDeleteRequestBody: VoucherCartDeleteRequestBody
    /**
     * Both ids start at 0 and are overwritten, possibly with null, by setVoucherDeleteRequestBody;
     * deleteVoucherItemFromCart sends whatever was stored last.
     */
    private var deleteOrderId: Int? = 0
    private var deleteOrderItemId: Int? = 0
    var rateOrderClicked: MutableLiveData<DeliveryHomeViewModelEvent>
    var orderId = ""

    private var _deliveryHomeScreenCartModel: MutableLiveData<DeliveryHomeScreenCartModel>
    var vouchersList: List<Voucher> = emptyList()

    init {
        // These two fields are declared without initializers, so they must be assigned here before
        // anything reads them.
        _deliveryHomeScreenCartModel = MutableLiveData()
        rateOrderClicked = MutableLiveData()

        // Landing data is only fetched when online; upcoming reservations need a signed-in user
        if(CommonUtils.checkIfConnectedToInternet(MainApplication.appContext)) {
            val token = UserManager.getInstance().decryptAccessToken()
            if(!token.isNullOrEmpty()) {
                getUpcomingReservations()
            }
            getPromotionsVouchers()
        }
    }

    /**
     * Only viewmodeljob is cancelled here; coroutines in viewModelScope are cancelled separately
     * when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewmodeljob.cancel()
    }

    fun getUpcomingReservations() {
        coroutineScope.launch {
            upcomingReservationData?.value = Landing.getUpcomingBookings(this@LandingViewModel)
        }
    }

    fun getDeliveryHomeCartModel() {
        // Because this runs in viewModelScope rather than coroutineScope, cancelling viewmodeljob
        // does not stop it, and the result is delivered with postValue.
        viewModelScope.launch {
            val branchModel = BBQLocationManager.getInstance().getSavedLocation()
            val userProfileData = UserProfileSingleton.getUserProfileInstance().userProfileData
            // The branch id is null when no location is saved; a null profile or mobile number
            // becomes the literal text "null" through toString().
            val deliveryGetCartRequestBody = DeliveryGetCartRequestBody(branchModel?.branch_id,
                userProfileData?.mobile_number.toString()
            )
            (_deliveryHomeScreenCartModel as MutableLiveData).postValue(DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                deliveryGetCartRequestBody))
        }
    }

    fun onOrderLayoutClicked(order: LstRunningOrder) {
        orderLayoutClicked.postValue(order.order_id)
    }

    /**
     * The adapter is given this view model, and updateOrderData replaces its list of running
     * orders.
     */
    var orderAdapter = HomeOrderAdapter(this)
    val homeOrderAdapter: HomeOrderAdapter
        get() = orderAdapter

    var orderLayoutClicked = MutableLiveData<String>()

    val deliveryHomeScreenCartModel: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _deliveryHomeScreenCartModel

    fun updateOrderData(list: List<LstRunningOrder>) {
        orderAdapter.updateData(list)
    }

    /**
     * Only stores the body; call getPromotionsVouchers afterwards to fetch with it.
     */
    fun setLandingPromotionsVouchersRequestBody(landingRequestBody:LandingPromotionVoucherRequestBody){
        requestBody=landingRequestBody
    }
    fun getPromotionsVouchers(){
        coroutineScope.launch {
            promotionVoucherData?.value = Landing.getPromotionsVouchers(requestBody)
        }
    }
    fun getLoyaltyPoints(){
        coroutineScope.launch {
            loyaltyPointsData?.value = Landing.getLoyaltyPoints(this@LandingViewModel)
        }
    }
    /**
     * With no saved location, nothing is built; the user gets a toast and the location selector
     * opens. For example, DATE_OTHER with a null date and a non-null dateString gives a bundle
     * holding type, dateString and isNormalBooking=true. Because it sets value, it must be called
     * on the main thread.
     */
    fun generateDateBundle(dateType: BookLandingViewModel.DateType, date: Date?,dateString:String?) {

        if (BBQLocationManager.getInstance().getSavedLocation() != null) {

            val bundle = Bundle()
            bundle.putSerializable("type", dateType)
            if (dateType == BookLandingViewModel.DateType.DATE_OTHER) {
                if (date!=null)
                    bundle.putSerializable("date", date)
                if (dateString!=null)
                    bundle.putString("dateString",dateString)
            }
            bundle.putBoolean("isNormalBooking", true)
            dateSelectionBundle.value = bundle
        } else {
            toastText.value = R.string.select_outlet_message
            openLocationSelector.value = true
        }
    }
    fun setVoucherAddRequestBody(voucherAddRequestBody: VoucherCartAddRequestBody){
        voucherCartAddRequestBody = voucherAddRequestBody
    }

    fun setVoucherUpdateRequestBody(voucherUpdateRequestBody: VoucherCartUpdateRequestBody){
        voucherCartUpdateRequestBody = voucherUpdateRequestBody
    }

    /**
     * The ids are kept apart from the body and are passed as separate arguments on delete.
     */
    fun setVoucherDeleteRequestBody(voucherDeleteRequestBody: VoucherCartDeleteRequestBody,oId:Int?,oItemId:Int?){
        voucherCartDeleteRequestBody = voucherDeleteRequestBody
        deleteOrderId=oId
        deleteOrderItemId=oItemId
    }

    /**
     * Throws UninitializedPropertyAccessException inside the coroutine unless
     * setVoucherAddRequestBody was called first.
     */
    fun addVoucherItemToCart(){
        coroutineScope.launch {
            voucherCartAddResponse?.value = VoucherCartAPI.addVouchersToCart(voucherCartAddRequestBody,this@LandingViewModel)
        }
    }

    /**
     * Uses the body from setVoucherUpdateRequestBody, which must be called first, and publishes
     * the response to voucherCartUpdateResponse.
     */
    fun updateVoucherItemToCart(){
        coroutineScope.launch {
            voucherCartUpdateResponse?.value = VoucherCartAPI.updateVoucherCartItem(voucherCartUpdateRequestBody,this@LandingViewModel)
        }
    }

    /**
     * postValue lets this be called from any thread; the observer receives a single
     * ShowRateOrderScreen event carrying all four arguments.
     */
    fun onClickRateOrder(branchName:String,orderId:String,transactionType:Int,ratingCount:Int) {
        rateOrderClicked.postValue(
            DeliveryHomeViewModelEvent.ShowRateOrderScreen(branchName,orderId,transactionType,ratingCount)
        )
    }

    /**
     * Sends the same update request as updateVoucherItemToCart but discards the response, so
     * voucherCartUpdateResponse observers are not notified.
     */
    fun updateVoucherItemsInCart(){
        coroutineScope.launch {
            VoucherCartAPI.updateVoucherCartItem(voucherCartUpdateRequestBody,this@LandingViewModel)
        }
    }

    /**
     * Requires setVoucherDeleteRequestBody beforehand, which supplies the body and both ids.
     */
    fun deleteVoucherItemFromCart(){
        coroutineScope.launch {
            voucherCartDeleteResponse?.value = VoucherCartAPI.deleteVoucherCartItem(voucherCartDeleteRequestBody,deleteOrderId,deleteOrderItemId,this@LandingViewModel)
        }
    }

    fun deleteNotificationGuestUser() {
        val token = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token") ?: return
        // Returns without sending a request if no notification token is stored.
        val requestBody = NotificationDataRequestBody("ANDROID", token)
        // The request body is built before the launch, so the coroutine sends the token that was
        // read at call time.
        coroutineScope.launch {
            deleteNotificationTokenForGuestUser?.value = PushNotificationData.deleteNotificationTokenForGuestUser(requestBody)
        }
    }

    fun sendNotificationTokenToServer() {
        // Skips everything once AppConfig.IS_NOTIFICATION_API_CALLED is true; this method never
        // sets that flag itself.
        if(AppConfig.IS_NOTIFICATION_API_CALLED)
            return
        val token = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token")
        // An empty token is treated like a missing one: nothing is sent and isGuestUser is left
        // unchanged.
        if(!token.isNullOrEmpty()) {
            val requestBody = NotificationDataRequestBody("ANDROID", token)
            // The guest flag is cleared before the request is launched, not after it succeeds.
            AppConfig.isGuestUser = false
            coroutineScope.launch {
                notificationResponse?.value = PushNotificationData.getNotificationTokenResponse(requestBody,this@LandingViewModel)
            }
        }
    }

}

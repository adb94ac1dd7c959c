/*
 * Stores voucher-cart request bodies that the caller sets, then launches coroutines on the main
 * dispatcher that pass them to VoucherCartAPI and put each result into a LiveData field for the UI
 * to observe. Each setter must run before its matching add, update or delete call, or the stored
 * body is still null when it is passed on. It also loads promotion vouchers for the saved
 * location, and it sends or deletes the push token held by SessionManager. Every coroutine shares
 * one Job, which onCleared cancels.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.LandingPromotionVoucherModel
import com.telsanor.barbeque.model.LandingPromotionVoucherRequestBody
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.network.Landing
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.network.VoucherCartAPI
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomBottomSheetFragmentViewModel : BaseViewModel() {

    /**
     * Each action reads the body most recently given to its setter, so one body can be reused
     * across repeated calls.
     */
    private var voucherCartAddRequestBody: VoucherCartAddRequestBody? = null
    private var voucherCartUpdateRequestBody: VoucherCartUpdateRequestBody? = null
    private var voucherCartDeleteRequestBody: VoucherCartDeleteRequestBody? = null

    /**
     * Parent of every launched coroutine. The Main dispatcher makes the LiveData value assignments
     * run on the main thread, which setValue requires.
     */
    private val viewmodeljob = Job()
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var voucherCartAddResponse: MutableLiveData<AddCartResponseModel>? = MutableLiveData()
    var voucherCartUpdateResponse: MutableLiveData<AddCartResponseModel>? = MutableLiveData()
    var voucherCartDeleteResponse: MutableLiveData<AddCartResponseModel>? = MutableLiveData()
    var deleteNotificationTokenForGuestUser: MutableLiveData<Int>? = MutableLiveData()
    var notificationResponse: MutableLiveData<CreateTokenResponse>? = MutableLiveData()
    var promotionVoucherData: MutableLiveData<LandingPromotionVoucherModel>? = MutableLiveData()

    /**
     * Stay 0 until setVoucherDeleteRequestBody overwrites them, and become null if the caller
     * passes null.
     */
    private var deleteOrderId: Int? = 0
    private var deleteOrderItemId: Int? = 0

    fun setVoucherAddRequestBody(voucherAddRequestBody: VoucherCartAddRequestBody) {
        this.voucherCartAddRequestBody = voucherAddRequestBody
    }

    fun setVoucherUpdateRequestBody(voucherUpdateRequestBody: VoucherCartUpdateRequestBody) {
        this.voucherCartUpdateRequestBody = voucherUpdateRequestBody
    }

    /**
     * Call this before deleteVoucherItemFromCart, which sends these two ids along with the body.
     */
    fun setVoucherDeleteRequestBody(
        voucherDeleteRequestBody: VoucherCartDeleteRequestBody,
        oId: Int?,
        oItemId: Int?
    ) {
        this.voucherCartDeleteRequestBody = voucherDeleteRequestBody
        deleteOrderId = oId
        deleteOrderItemId = oItemId
    }

    /**
     * The response is assigned to voucherCartAddResponse once the suspended call returns, and
     * observers are notified on the main thread.
     */
    fun addVoucherItemToCart() {
        coroutineScope.launch {
            voucherCartAddResponse?.value =
                VoucherCartAPI.addVouchersToCart(voucherCartAddRequestBody,
                    this@CustomBottomSheetFragmentViewModel
                )
        }
    }

    fun updateVoucherItemToCart() {
        coroutineScope.launch {
            voucherCartUpdateResponse?.value =
                VoucherCartAPI.updateVoucherCartItem(voucherCartUpdateRequestBody,
                    this@CustomBottomSheetFragmentViewModel
                )
        }
    }

    /**
     * Sends the same request as updateVoucherItemToCart but discards the result, so no LiveData
     * observer is notified.
     */
    fun updateVoucherItemsInCart() {

        coroutineScope.launch {
            VoucherCartAPI.updateVoucherCartItem(voucherCartUpdateRequestBody,
                this@CustomBottomSheetFragmentViewModel
            )
        }
    }

    fun deleteVoucherItemFromCart() {
        coroutineScope.launch {
            voucherCartDeleteResponse?.value =
                VoucherCartAPI.deleteVoucherCartItem(
                    voucherCartDeleteRequestBody,
                    deleteOrderId,
                    deleteOrderItemId,
                    this@CustomBottomSheetFragmentViewModel
                )
        }
    }

    /**
     * The body is built before the launch, so the location read here is the one at call time.
     */
    fun getPromotionsVouchers() {
        var body: LandingPromotionVoucherRequestBody? = null
        // With no saved location, the branch, latitude and longitude are all sent as empty
        // strings.
        if (BBQLocationManager.getInstance().savedLocation == null) {
            body = LandingPromotionVoucherRequestBody("", "", "")
        } else {
            // A saved location with a null branch_id, latitude or longitude makes the !! throw a
            // NullPointerException here, before any request is made.
            body = LandingPromotionVoucherRequestBody(
                BBQLocationManager.getInstance().savedLocation?.branch_id!!,
                BBQLocationManager.getInstance().savedLocation?.latitude!!,
                BBQLocationManager.getInstance().savedLocation?.longitude!!
            )
        }
        coroutineScope.launch {
            promotionVoucherData?.value =
                Landing.getPromotionsVouchers(body)
        }
    }


    fun deleteNotificationGuestUser() {
        // With no token stored the method returns before building the body, so no delete request
        // is made.
        val notification = SessionManager.getInstance(MainApplication.getAppContext()).getNotificationToken(MainApplication.getAppContext(),"token")
        val body = NotificationDataRequestBody("ANDROID",notification ?: return)
        coroutineScope.launch {
            deleteNotificationTokenForGuestUser?.value = PushNotificationData.deleteNotificationTokenForGuestUser(body)
        }

    }
    /**
     * Does nothing once AppConfig.IS_NOTIFICATION_API_CALLED is true, and this method never sets
     * that flag itself.
     */
    fun sendNotificationTokenToServer() {
        if (!AppConfig.IS_NOTIFICATION_API_CALLED) {
            val notification = SessionManager.getInstance(MainApplication.getAppContext()).getNotificationToken(MainApplication.getAppContext(),"token")
            // A null or empty token skips the request entirely and leaves guestUser unchanged.
            if(notification != null && notification.length >0) {
                val body = NotificationDataRequestBody("ANDROID", notification)
                // Set before the request is launched, so it stays false even if the call later
                // fails.
                AppConfig.guestUser = false
                coroutineScope.launch {
                    notificationResponse?.value =
                        PushNotificationData.getNotificationTokenResponse(
                            body,
                            this@CustomBottomSheetFragmentViewModel
                        )
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared Job stops in-flight calls from writing into LiveData after the
        // view model is cleared.
        viewmodeljob.cancel()
    }
}

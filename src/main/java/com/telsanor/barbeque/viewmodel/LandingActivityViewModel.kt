/*
 * Backs a landing screen. Most methods launch a coroutine that calls a network helper and publish
 * its result into a LiveData field for observers. Two scopes are used: a private scope on the main
 * dispatcher, where results are assigned with value, and viewModelScope, where the delivery-cart
 * calls use postValue. The notification-token methods first read the stored token from
 * SessionManager under the key "token". setForceUpdateRequest must run before checkForForceUpdate,
 * because the check sends whatever body is stored when it runs, and that body is null until set.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.DeliveryCartResponse
import com.telsanor.barbeque.model.DeliveryGetCartRequestBody
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.ForceUpdateRequestBody
import com.telsanor.barbeque.model.ForceUpdateResponseModel
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.network.Delivery.DeliveryAddToCartNetwork
import com.telsanor.barbeque.network.DeliveryHomeNetwork
import com.telsanor.barbeque.network.Landing
import com.telsanor.barbeque.network.ProfileNetworkAPI
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.network.VoucherCartAPI
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LandingActivityViewModel : BaseViewModel() {
    /**
     * This Job is the parent of every coroutine launched through coroutineScope. Dispatchers.Main
     * lets those coroutines write LiveData.value directly.
     */
    private val viewmodeljob = Job()
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var userData = MutableLiveData<UserProfile>()

    var notificationResponse = MutableLiveData<CreateTokenResponse?>()
    var deleteNotificationToken = MutableLiveData<Int?>()

    /**
     * Stays null until setForceUpdateRequest stores a body. checkForForceUpdate passes the stored
     * value unchanged.
     */
    var forceUpdateRequestBody: ForceUpdateRequestBody? = null
    var forceUpdateResponse = MutableLiveData<ForceUpdateResponseModel?>()
    var deleteNotificationTokenForGuestUser = MutableLiveData<Int?>()

    /**
     * The mutable backing field stays private, and observers get the read-only getCart view of it.
     */
    private val _getCart = MutableLiveData<DeliveryCartResponse?>()
    val getCart: LiveData<DeliveryCartResponse?>
        get() = _getCart
    var getCartResponse = MutableLiveData<AddCartResponseModel?>()

    fun getUser() {
        coroutineScope.launch {

            var userDetails = ProfileNetworkAPI.getUserDetails()
            userData.value = userDetails
        }

    }

    /**
     * Registers the stored token as a guest. The !! throws NullPointerException on the calling
     * thread, before any coroutine starts, if no token is stored.
     */
    fun sendNotificationTokenGuestUserToServer() {
        val manager = SessionManager.getInstance(MainApplication.appContext)
        val notificationtoken = manager.getNotificationToken(MainApplication.appContext, "token")
        val notificationDataRequestBody =
            NotificationDataRequestBody("ANDROID", notificationtoken!!)
        coroutineScope.launch {
            notificationResponse.value =
                PushNotificationData.getNotificationTokenResponseForGuestUser(
                    notificationDataRequestBody
                )
        }

    }

    private var _deliveryHomeScreenCartModel =
        MutableLiveData<DeliveryHomeScreenCartModel>()
    val deliveryHomeScreenCartModel: MutableLiveData<DeliveryHomeScreenCartModel>
        get() = _deliveryHomeScreenCartModel

    /**
     * branchId is passed through unchanged, even when null. If the profile or its mobile number is
     * missing, the mobile number becomes the text "null", because toString on a null value returns
     * "null".
     */
    fun getDeliveryHomeCartModel(
        branchId: String?,
    ) {
        viewModelScope.launch {
            val getDeliveryCartObject = DeliveryGetCartRequestBody(
                branchId,
                UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
            )
            _deliveryHomeScreenCartModel.postValue(
                DeliveryHomeNetwork.getDeliveryHomeScreenCart(
                    getDeliveryCartObject
                )
            )
        }
    }

    fun getCartItems() {
        // The request is built before the launch, so it uses the saved branch and profile at call
        // time. A missing branch_id becomes the text "null".
        val getDeliveryCartObject = DeliveryGetCartRequestBody(
            BBQLocationManager.getInstance().savedLocation?.branch_id.toString(),
            UserProfileSingleton.getUserProfileInstance().userProfileData?.mobile_number.toString()
        )
        viewModelScope.launch {
            _getCart.postValue(
                DeliveryAddToCartNetwork.getCartItems(
                    getDeliveryCartObject
                )
            )
        }
    }
    fun getReservationCartItems(){
        viewModelScope.launch{
            getCartResponse.value = VoucherCartAPI.getVouchersFromCart(this@LandingActivityViewModel)

        }
    }

    fun sendNotificationTokenToServer() {
        val manager = SessionManager.getInstance(MainApplication.appContext)
        val notificationtoken = manager.getNotificationToken(MainApplication.appContext, "token")
        // Skips everything when the token is null or empty, so neither the flags nor the LiveData
        // change.
        if (!notificationtoken.isNullOrEmpty()) {
            val notificationDataRequestBody =
                NotificationDataRequestBody("ANDROID", notificationtoken)
            // Both flags are set before the request is sent, so they stay set even if the request
            // fails.
            AppConfig.guestUser = false
            AppConfig.IS_NOTIFICATION_API_CALLED = true
            coroutineScope.launch {
                notificationResponse.value = PushNotificationData.getNotificationTokenResponse(
                    notificationDataRequestBody,
                    this@LandingActivityViewModel
                )
            }
        }

    }

    /**
     * This method calls the same guest-delete endpoint as deleteNotificationForGuestUser, but it
     * publishes the result into deleteNotificationToken. Observers of the two fields therefore see
     * separate calls. A missing token throws at the !! below.
     */
    fun deleteNotificationGuestUser() {
        val manager = SessionManager.getInstance(MainApplication.appContext)
        val notificationtoken =manager.getNotificationToken(MainApplication.appContext, "token")

        val notificationDataRequestBody =
            NotificationDataRequestBody("ANDROID", notificationtoken!!)
        coroutineScope.launch {
            deleteNotificationToken.value =

                PushNotificationData.deleteNotificationTokenForGuestUser(
                    notificationDataRequestBody
                )
        }
    }

    fun setForceUpdateRequest(forceUpdate: ForceUpdateRequestBody) {
        this.forceUpdateRequestBody = forceUpdate
    }

    /**
     * The coroutine reads forceUpdateRequestBody when it runs, so a body set after this call but
     * before the coroutine starts would be the one sent.
     */
    fun checkForForceUpdate() {
        coroutineScope.launch {
            forceUpdateResponse.value = Landing.checkForceUpgrade(forceUpdateRequestBody)
        }
    }
  /**
   * Same request as deleteNotificationGuestUser, but the result goes to
   * deleteNotificationTokenForGuestUser. A missing token throws NullPointerException before the
   * launch.
   */
  fun deleteNotificationForGuestUser(){
      val manager = SessionManager.getInstance(MainApplication.appContext)
      val notificationtoken = manager.getNotificationToken(MainApplication.appContext, "token")

      val notificationDataRequestBody =
          NotificationDataRequestBody("ANDROID", notificationtoken!!)
      coroutineScope.launch {
          deleteNotificationTokenForGuestUser.value =
              PushNotificationData.deleteNotificationTokenForGuestUser(notificationDataRequestBody)
      }
  }
}

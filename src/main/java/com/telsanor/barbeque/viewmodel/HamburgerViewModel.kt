/*
 * Backs the side navigation menu: it loads the menu entries when created, and handles logout and
 * the registration or removal of the push notification token for signed-in and guest users. Each
 * network call runs in a coroutine on the main dispatcher under one shared Job, and its result is
 * written into the matching LiveData for observers. The token is read from SessionManager under
 * the key "token" each time it is needed. Logout clears local user, location, preference, profile
 * and session data without waiting for the server reply. Cancelling the Job in onCleared stops any
 * call still in flight.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.HamburgerMenu
import com.telsanor.barbeque.model.LogoutModel
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.network.HamburgerNetwork
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HamburgerViewModel : BaseViewModel() {

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared keeps pending calls from
     * writing results after the view model is gone.
     */
    private val viewModelJob = Job()
    /**
     * The main dispatcher lets each coroutine assign LiveData.value directly, which LiveData only
     * allows on the main thread.
     */
    private val mCoRoutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    var hamburgerList: MutableLiveData<List<HamburgerMenu>> = MutableLiveData()

    var logoutData: MutableLiveData<LogoutModel> = MutableLiveData()

    var deleteNotificationToken: MutableLiveData<Int> = MutableLiveData()

    var deleteNotificationTokenForGuestUser: MutableLiveData<Int> = MutableLiveData()

    var notificationResponse: MutableLiveData<CreateTokenResponse> = MutableLiveData()

    var notificationResponseForGuestUser: MutableLiveData<CreateTokenResponse> = MutableLiveData()

    /**
     * The menu request starts as soon as the view model is constructed, so hamburgerList has no
     * value until that call returns.
     */
    init {
        getMenuList()
    }

    private fun getMenuList() = mCoRoutineScope.launch {
        hamburgerList?.value = HamburgerNetwork.getHamburgerMenu()
    }

    fun executeLogoutAPIs() {
        // An empty token is sent if none is stored; the request body is built before the
        // coroutine starts, so the token is read on the calling thread.
        val tokenValue = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token") ?: ""
        val requestBody = NotificationDataRequestBody("ANDROID", tokenValue)
        mCoRoutineScope.launch {
            deleteNotificationToken?.value = PushNotificationData.deleteNotificationToken(requestBody, this@HamburgerViewModel)
        }
    }

    fun sendNotificationTokenToGuestServer() {
        val tokenValue = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token") ?: ""
        val requestBody = NotificationDataRequestBody("ANDROID", tokenValue)
        // The guest flag is set before the request is launched, so it is already true while the
        // request is pending.
        AppConfig.setGuestUser(true)
        mCoRoutineScope.launch {
            notificationResponseForGuestUser?.value = PushNotificationData.getNotificationTokenResponseForGuestUser(requestBody)
        }
    }

    fun sendNotificationTokenToServer() {
        // This flag is reset to false by logout in this class, so a new session can register its
        // token again.
        if (!AppConfig.IS_NOTIFICATION_API_CALLED) {
            val tokenValue: String? = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token")
            // Unlike the guest path, a missing or empty token skips the request entirely and
            // notificationResponse keeps its previous value.
            if (tokenValue != null && (tokenValue.isNotEmpty())) {
                val requestBody = NotificationDataRequestBody("ANDROID", tokenValue)
                AppConfig.setGuestUser(false)
                mCoRoutineScope.launch {
                    notificationResponse?.value = PushNotificationData.getNotificationTokenResponse(requestBody, this@HamburgerViewModel)
                }
            }
        }
    }

    fun deleteNotificationGuestUser() {
        val tokenValue: String = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token") ?: ""
        val requestBody = NotificationDataRequestBody("ANDROID", tokenValue)
        mCoRoutineScope.launch {
            deleteNotificationTokenForGuestUser?.value = PushNotificationData.deleteNotificationTokenForGuestUser(requestBody)
        }
    }

    fun logout() {
        // When logout is called on the main thread, this block only starts after the method
        // returns, so the clearing steps below run before the server logout request is made.
        mCoRoutineScope.launch {
            logoutData?.value = HamburgerNetwork.logout(this@HamburgerViewModel)
        }
        UserManager.getInstance().clearAll()
        BBQLocationManager.getInstance().clearAll()
        SharedPreferencesForNotifications.getSharedPreferencesInstance().edit().clear().apply()
        SharedPrefsUtils.clearAllPreferences(MainApplication.appContext)
        UserProfileSingleton.getUserProfileInstance().clearData()
        // Without this reset, sendNotificationTokenToServer would skip registration for the next
        // signed-in user.
        AppConfig.IS_NOTIFICATION_API_CALLED = false
        SessionManager.getInstance(MainApplication.appContext).clearAll(MainApplication.appContext)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Twelve consecutive menu positions, from home at 0 to logout at 11; nothing in this class
     * reads them.
     */
    companion object {
        const val homeIndex = 0
        const val myTransactionMenu = 1
        const val happinessCardHistory = 2
        const val deliveryHistory = 3
        const val manageAddress = 4
        const val outletInfo = 5
        const val promotionOffers = 6
        const val notificationsMenu = 7
        const val profileMenu = 8
        const val helpSupport = 9
        const val about = 10
        const val logOut = 11
    }
}

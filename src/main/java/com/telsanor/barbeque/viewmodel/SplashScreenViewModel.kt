/*
 * Decides at splash time whether the user goes to the landing screen or the login screen, using
 * login and skip state held in shared preferences, and wraps profile, session-expiry and
 * welcome-screen calls whose results reach the view through LiveData. Profile and session calls
 * run as coroutines in a main-dispatcher scope; the welcome call reports back through the
 * UserWelcomeListener callbacks this class implements. The navigation flags start as false in
 * init, so observers see an explicit false until displayScreen sets one of them to true.
 */
package com.telsanor.barbeque.viewmodel

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.RefreshTokenRequestBody
import com.telsanor.barbeque.model.RefreshTokenResponse
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.model.UserWelcomeResponse
import com.telsanor.barbeque.network.ProfileNetworkAPI
import com.telsanor.barbeque.network.RefreshTokenNetwork
import com.telsanor.barbeque.network.Welcome
import com.telsanor.barbeque.sharedcode.Listeners.UserWelcomeListener
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashScreenViewModel : ViewModel(), UserWelcomeListener{

    private val viewmodeljob = Job()
    private val coroutineScope = CoroutineScope(Dispatchers.Main + viewmodeljob)
    var mDelayHandler: Handler? = null
    var userData: MutableLiveData<UserProfile>? = MutableLiveData<UserProfile>()
    var sessionCheckResponse:MutableLiveData<RefreshTokenResponse>? = MutableLiveData()
    var sessionRequestBody: RefreshTokenRequestBody? = null
    var userWelcomeSuccess: MutableLiveData<Boolean> = MutableLiveData()
    private var userWelcome: MutableLiveData<Boolean> = MutableLiveData()
    private var userWelcomeFailed: MutableLiveData<Boolean> = MutableLiveData()
    var userWelcomeResponse:MutableLiveData<UserWelcomeResponse>? = MutableLiveData()

    var toLandgingScreen= MutableLiveData<Boolean>()

    var toLoginScreen= MutableLiveData<Boolean>()

    init {
        userWelcomeSuccess.value = false
        userWelcomeFailed.value = false
        toLandgingScreen.value = false
        toLoginScreen.value = false
    }

    fun displayScreen() = run {
        val loginRetiresCount = SharedPrefsUtils.getIntegerPreference(MainApplication.appContext, "signup_orlog_in_count", 0)
        val skipRetiresCount = SharedPrefsUtils.getIntegerPreference(MainApplication.appContext, "skip_count", 0)
        // && binds tighter than ||, so this reads: logged in, or (skipped and skip count equals
        // 3), or login count equals 3. Example: not logged in with a login count of 2 takes the
        // else branch, which stores 3 and opens login; on the next launch the count is 3, so the
        // landing screen opens.
        if (SharedPrefsUtils.getBooleanPreference(MainApplication.appContext, "log_in_status", false)
                || SharedPrefsUtils.getBooleanPreference(MainApplication.appContext, "skip_in", false)&&skipRetiresCount==3
                ||loginRetiresCount==3){
            toLandgingScreen.value = true
        }
        else{
            // Each trip to login bumps the counter and clears both the logged-in and skipped
            // flags, so only fresh state from the login screen can satisfy the checks above on the
            // next launch.
            SharedPrefsUtils.setIntegerPreference(MainApplication.appContext, "signup_orlog_in_count", loginRetiresCount + 1)
            SharedPrefsUtils.setBooleanPreference(MainApplication.appContext, "log_in_status", false)
            SharedPrefsUtils.setBooleanPreference(MainApplication.appContext, "skip_in", false)
            toLoginScreen.value=true
        }
    }
    fun setSessionCheckRequestBody(tokenCheckRequest: RefreshTokenRequestBody) {
        sessionRequestBody = tokenCheckRequest
    }
    fun getUser() {
        coroutineScope.launch {
            userData?.let {
                it.value = ProfileNetworkAPI.getUserDetails()
            }
        }
    }

    fun addNotificationToken() {
        coroutineScope.launch {
            userData?.let {
                it.value = ProfileNetworkAPI.getUserDetails()
            }
        }
    }

    /**
     * sessionRequestBody is read when the coroutine runs, so setSessionCheckRequestBody must be
     * called first; otherwise null is passed to the expiry check.
     */
    fun sessionCheck() {
        coroutineScope.launch {
            sessionCheckResponse?.let {
                it.value = RefreshTokenNetwork.sessionExpiryCheck(sessionRequestBody)
            }
        }
    }

    /**
     * The result arrives through onUserWelcomeSuccess or onUserWelcomeFailed below, not through a
     * return value.
     */
    fun getWelcomeScreenData(){
        Welcome.userWelcome(this)
    }

    override fun onUserWelcomeSuccess(response: UserWelcomeResponse?) {
        userWelcomeResponse?.let {
            it.value = response
        }
        userWelcomeSuccess.value = true
        userWelcome.value = true
    }

    /**
     * A failure leaves userWelcomeSuccess and userWelcomeResponse untouched, so observers of those
     * see no change.
     */
    override fun onUserWelcomeFailed() {
        userWelcome.value = false
    }

}

package app.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.model.ReferralCodeRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import kotlinx.coroutines.launch
import network.ApiClients

/**
 * The screen after sign-up: it sends the referral code the new user entered (POST receiver-code)
 * and, 2 seconds after it opened, lets the screen go on to home.
 */
class IntermediateActivityViewModel : ViewModel() {

    val onNavigate = MutableLiveData(false)
    val isSuccess = MutableLiveData<Boolean>()
    var referralCodeRequestBody: ReferralCodeRequestBody? = null

    val mDelayHandler = Handler(Looper.getMainLooper())
    val mRunnable = Runnable { onNavigate.value = true }

    init {
        mDelayHandler.postDelayed(mRunnable, 2000)
    }

    fun updateReferralCode(customerId: String, referralCode: String) {
        referralCodeRequestBody = ReferralCodeRequestBody(customerId, referralCode)
        val api = ApiClients.getAuthRetrofit()?.create(LoginAPI::class.java)
        viewModelScope.launch { UpdateReferralCodeCoroutine(api, this@IntermediateActivityViewModel)() }
    }

    override fun onCleared() {
        mDelayHandler.removeCallbacks(mRunnable)
    }
}

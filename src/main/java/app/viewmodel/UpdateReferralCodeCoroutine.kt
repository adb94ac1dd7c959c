/*
 * Submits the referral code request through the login API and reports the outcome as a toast or a
 * log entry. The network call runs in the caller's context, while all toasts and view-model
 * updates switch to the main dispatcher. Every path that completes, whether it succeeds or fails,
 * ends with isSuccess set to true, so observers proceed whatever the referral outcome.
 */
package app.viewmodel

import android.util.Log
import util.LogUtil
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.sharedcode.Interfaces.LoginAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class UpdateReferralCodeCoroutine(private val api: LoginAPI?, private val viewModel: IntermediateActivityViewModel) {
    suspend operator fun invoke() {
        // A null api yields a null response, which falls through to the else branch below.
        val response = try {
            api?.updateReferralCode(viewModel.referralCodeRequestBody)
        } catch (e: java.lang.Exception) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failed
            // referral.
            if (e is kotlinx.coroutines.CancellationException) throw e
            withContext(Dispatchers.Main) {
                LogUtil.showToast(MainApplication.appContext, "Referral code verification failed")
                Log.d("IntermediateActivityViewModel", "verifyOTP HttpException")
                viewModel.isSuccess.value = true
            }
            return
        }
        withContext(Dispatchers.Main){
            try {
                // HTTP 200 and 201 are handled the same way; any other code, including a null
                // response, is only logged.
                when (response?.raw()?.code) {
                    HttpURLConnection.HTTP_OK -> {
                        // A message other than "Success" is shown as it is, for example "Invalid
                        // code" on a 201; a null message shows an empty toast.
                        if(response.body()?.data?.referral_message == "Success")
                            LogUtil.showToast(MainApplication.appContext, "Referral code verified")
                        else
                            LogUtil.showToast(MainApplication.appContext, response.body()?.data?.referral_message ?:"")
                        viewModel.isSuccess.value = true
                    }
                    HttpURLConnection.HTTP_CREATED -> {
                        if(response.body()?.data?.referral_message == "Success")
                            LogUtil.showToast(MainApplication.appContext, "Referral code verified")
                        else
                            LogUtil.showToast(MainApplication.appContext, response.body()?.data?.referral_message ?:"")
                        viewModel.isSuccess.value = true
                    }
                    else -> {
                        Log.d("IntermediateActivityViewModel", "Referral verification failed" + response?.raw()?.message)
                        viewModel.isSuccess.value = true
                    }
                }
            }catch (e: java.lang.Exception){
                LogUtil.showToast(MainApplication.appContext,"Referral code verification failed")
                Log.d("IntermediateActivityViewModel", "verifyOTP HttpException")
                viewModel.isSuccess.value = true
            }
        }
    }
}

/*
 * Requests a referral code through the given API, then switches to the main dispatcher to publish
 * the outcome to the view model. A 200 or 201 response with data sets referralResult. Every other
 * outcome sets loginRequired to true and shows a toast. The toast reports an invalid code when
 * data is missing, the status code for other statuses, and a generic message when the call threw.
 * A null api gives a null response, which is reported as a failed status.
 */
package app.adapters

import util.LogUtil
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ReferralRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class ReferralDataLoader(
    private val api: LandingAPI?,
    private val body: ReferralRequestBody,
    private val viewModel: ReferralViewModel,
) {

    suspend fun load() {
        // Keeps an exception from the request so it is reported on the main thread rather than
        // where it was thrown.
        var failure: Exception? = null
        val response = try {
            api?.getReferralCode(body)
        } catch (e: Exception) {
            // Cancellation is rethrown so it still propagates instead of being reported as a
            // failed request.
            if (e is CancellationException) throw e
            failure = e
            null
        }
        // View model values and toasts are only set on the main dispatcher.
        withContext(Dispatchers.Main) {
            try {
                // Rethrowing the stored failure here routes it to the catch below, which handles
                // it like any error raised while reading the response.
                failure?.let { throw it }
                // With a null api, response and statusCode are both null, neither code matches,
                // and the toast reads "Something went wrong null".
                val statusCode = response?.code()
                if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED) {
                    val data = response?.body()?.data
                    if (data != null) {
                        viewModel.referralResult.value = data
                    } else {
                        viewModel.loginRequired.value = true
                        LogUtil.showToast(MainApplication.AppHelpers.getAppContext(), "Invalid referral code")
                    }
                } else {
                    viewModel.loginRequired.value = true
                    LogUtil.showToast(MainApplication.AppHelpers.getAppContext(), "Something went wrong $statusCode")
                }
            } catch (e: Exception) {
                viewModel.loginRequired.value = true
                LogUtil.showToast(MainApplication.AppHelpers.getAppContext(), "Exception thrown")
            }
        }
    }
}

/*
 * Sends an email-change request and handles the result by HTTP status on the main thread. A 200
 * response stores the returned tokens and timing values in SessionManager and SessionPreferences,
 * then notifies the listener. A 400, 401 or 403 response has its error message read from the JSON
 * error body and passed to onEmailVerifyFailed.
 */
package app.network

import android.util.Log
import app.error.ApiErrorHandler
import app.session.SessionManager
import app.session.SessionPreferences
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UpdateEmailBody
import com.telsanor.barbeque.model.UpdateEmailResponse
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateEmailListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.TimeUnit
import java.net.HttpURLConnection

suspend fun updateEmailCoroutine(
    api: ProfileAPI?,
    body: UpdateEmailBody,
    listener: UpdateEmailListener,
    callback: ApiErrorCallback
) {
    // A null api leaves the response null, so no branch matches and only the "Else" log runs; a
    // failed request goes to callback.networkError on the main thread.
    val updateEmailResponse: Response<UpdateEmailResponse>? = try {
        api?.changeEmail(body)
    } catch (exception: Exception) {
        exception.printStackTrace()
        withContext(Dispatchers.Main) { callback.networkError(exception.message) }
        return
    }

    withContext(Dispatchers.Main) {
        try {
            // Only 200 takes the success path; codes such as 201 or 204 fall through to the final
            // branch.
            if (updateEmailResponse?.code() == HttpURLConnection.HTTP_OK) {

                val newUpdateEmailResponse = updateEmailResponse.body()


                // SessionManager gets the token with a "Bearer " prefix, whereas
                // SessionPreferences below stores it without one.
                SessionManager.saveAccessToken("Bearer " + newUpdateEmailResponse?.accessToken)

                val context = MainApplication.AppHelpers.getAppContext()
                // saveCurrentTime receives the current epoch time in seconds, and saveExpiryTime
                // receives expiresIn read as seconds and truncated to whole days: 172800 gives 2,
                // 86399 gives 0, and a null expiresIn gives 0.
                val expiry_time: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                val save_time_stamp: Long =
                    TimeUnit.SECONDS.toDays(newUpdateEmailResponse?.expiresIn ?: 0L)
                SessionPreferences.saveCurrentTime(context, expiry_time)
                SessionPreferences.saveExpiryTime(context, save_time_stamp)
                SessionPreferences.saveRefreshToken(context, newUpdateEmailResponse?.refreshToken)
                SessionPreferences.saveAccessToken(context, newUpdateEmailResponse?.accessToken)
               // The listener gets the email from the request body, not from the response.
               listener.onEmailUpdated(newUpdateEmailResponse,body.email)



            } else if (updateEmailResponse?.code() == HttpURLConnection.HTTP_FORBIDDEN || updateEmailResponse?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // For 401 and 403, the unauthorised callback fires before the error body is
                // parsed, so the callback and the listener are both notified.
                callback.unauthorisedError(MainApplication.AppHelpers.getAppContext().getString(R.string.unauthorized401))
                 val errorJson = try { JSONObject(updateEmailResponse?.errorBody()?.string()) } catch (e: Exception) { JSONObject() }

                 // The message of the first fieldErrors entry is used if present. Otherwise the
                 // top-level message is used, and null if neither exists. For example,
                 // {"message":"Taken"} gives "Taken".
                 var status:String? = try {
                     errorJson.getJSONArray("fieldErrors").getJSONObject(0).getString("message").toString()
                 }catch (e: Exception){
                     errorJson.optString("message", null)
                 }

                listener.onEmailVerifyFailed(status)
            }
            else if (updateEmailResponse?.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                // A missing error body or non-JSON text is read as an empty object, so the
                // listener receives a null status.
                val errorJson = try { JSONObject(updateEmailResponse?.errorBody()?.string()) } catch (e: Exception) { JSONObject() }

                var status:String? = try {
                    errorJson.getJSONArray("fieldErrors").getJSONObject(0).getString("message").toString()
                }catch (e: Exception){
                    errorJson.optString("message", null)
                }
                listener.onEmailVerifyFailed(status)
            }

            else {
                // Other statuses such as 404 or 500 reach neither the listener nor the callback.
                Log.d("Update Number","Else")
            }
        } catch (e: HttpException) {
            // Only an HttpException thrown inside this main-thread block is caught here and handed
            // to ApiErrorHandler with the callback.
            Log.d("Update Number","HttpException")
            ApiErrorHandler.handleApiError(e, callback)
        }



    }
}

/*
 * Wraps two calls to the BulkEnquiry service built from the delivery Retrofit client: one fetches
 * a GetQuestionResponse and one submits a BulkEnquiryRequest. Both methods run the request on the
 * IO dispatcher, then return to the caller's dispatcher and return the body when the reply
 * succeeds. A 403 or 401 reply first tears down the session. The teardown marks the user logged
 * out, shows the expiry toast, and logs out through SessionManager and UserSession. It then wipes
 * default preferences except the token and clears SessionPreferences. Any thrown exception is
 * printed and becomes a null result.
 */
package app.network

import android.preference.PreferenceManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import retrofit2.Response
import app.session.AppSession
import app.session.SessionManager
import app.session.SessionPreferences
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BulkEnquiryRequest
import com.telsanor.barbeque.model.GetQuestionResponse
import com.telsanor.barbeque.model.UpdateBulkEnquiryResponse
import com.telsanor.barbeque.sharedcode.Interfaces.BulkEnquiry
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import observers.UserSession
import java.net.HttpURLConnection

object BulkEnquiryApi {

    suspend fun fetchQuestionId(): GetQuestionResponse? {
        // If getDeliveryRetrofit yields null, the service stays null, so no request is sent and
        // the response holder stays null.
        val getQuestionId =
            ApiClients.getDeliveryRetrofit()?.create(BulkEnquiry::class.java)
        val liveData = MutableLiveData<GetQuestionResponse?>()
        try {
            // Ref.ObjectRef is a mutable holder that lets the IO block pass its Response back to
            // the code around it.
            val result = Ref.ObjectRef<Response<GetQuestionResponse>?>()
            // Only the network call moves to IO. Everything after it, including LiveData.setValue,
            // which throws when called off the main thread, runs on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                result.element = getQuestionId?.getQuestionId()

            }
            // The body is pushed into a local MutableLiveData that nothing else references, so only the
            // return value reaches the caller.
            liveData.setValue(result.element?.body())
            // A null response makes the !! throw a NullPointerException, which the catch turns
            // into a null return.
            if (result.element?.isSuccessful!!) {
                return result.element?.body()
            } else if (result.element?.code() == HttpURLConnection.HTTP_FORBIDDEN || result.element?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Session expired: log out and clear stored data, keeping only the token
                val sharedPrefs =
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                val editor = sharedPrefs?.edit()
                // commit writes log_in_status synchronously, before the toast and the logout calls
                // that follow.
                editor?.putBoolean("log_in_status", false)
                editor?.commit()
                Toast.makeText(
                    MainApplication.getAppContext(),
                    MainApplication.getAppContext().getString(R.string.session_expiry_message),
                    Toast.LENGTH_LONG
                ).show()
                SessionManager.logout()
                UserSession.clear()
                val pref = SessionPreferences.getInstance(
                    MainApplication.getAppContext()
                )
                // The token is read before the wipe so it can be written back afterwards.
                val oldToken = SessionPreferences.getToken(MainApplication.getAppContext())
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                // The clear is applied before the put, so the restored token is not erased by it.
                preferences.edit().clear().apply()
                preferences.edit().putString("token", oldToken).apply()
                UserSession.getInstance().sendObject()

                val sharedPreferences = SessionPreferences.getInstance(
                    MainApplication.getAppContext()
                )
                SessionPreferences.clearSession(
                    MainApplication.getAppContext()
                )
                // Retrofit gives a null body for unsuccessful replies, so this branch and the
                // final else normally return null.
                return result.element?.body()
            } else
                return result.element?.body()
        } catch (e: Exception) {
            // The exception is only printed, and control falls through to the null return below.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Follows the same steps as fetchQuestionId, but sends request through updateBulkEnquiry and
     * returns an UpdateBulkEnquiryResponse.
     */
    suspend fun updateEnquiryForm(request: BulkEnquiryRequest): UpdateBulkEnquiryResponse? {
        val updateBulkEnquiry =
            ApiClients.getDeliveryRetrofit()?.create(BulkEnquiry::class.java)
        val liveData = MutableLiveData<UpdateBulkEnquiryResponse?>()
        try {
            val result = Ref.ObjectRef<Response<UpdateBulkEnquiryResponse>?>()
            withContext(Dispatchers.IO) {
                result.element = updateBulkEnquiry?.updateBulkEnquiry(request)
            }
            liveData.setValue(result.element?.body())
            // The whole if-chain is the return value, so each branch ends with the body it yields.
            return if (result.element?.isSuccessful!!) {
                result.element?.body()
            } else if (result.element?.code() == HttpURLConnection.HTTP_FORBIDDEN || result.element?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Session expired: log out and clear stored data, keeping only the token
                val sharedPrefs =
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                val editor = sharedPrefs?.edit()
                editor?.putBoolean("log_in_status", false)
                editor?.commit()
                Toast.makeText(
                    MainApplication.getAppContext(),
                    MainApplication.getAppContext().getString(R.string.session_expiry_message),
                    Toast.LENGTH_LONG
                ).show()
                SessionManager.logout()
                UserSession.clear()
                val pref = SessionPreferences.getInstance(
                    MainApplication.getAppContext()
                )
                // The token is captured here because the clear below removes every default
                // preference, the token included.
                val oldToken = SessionPreferences.getToken(MainApplication.getAppContext())
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext())
                // Clearing first and then putting the old token leaves "token" as the only key
                // written back by this teardown.
                preferences.edit().clear().apply()
                preferences.edit().putString("token", oldToken).apply()
                UserSession.getInstance().sendObject()

                val sharedPreferences = SessionPreferences.getInstance(
                    MainApplication.getAppContext()
                )
                SessionPreferences.clearSession(
                    MainApplication.getAppContext()
                )
                result.element?.body()
            } else
                result.element?.body()
        } catch (e: Exception) {
            // Exceptions from the !! check, from setValue or from the teardown calls all end here,
            // and the method returns null.
            e.printStackTrace()
        }
        return null
    }

}

/*
 * Wraps the profile endpoints: fetching the user profile, editing profile fields, uploading a
 * profile picture, and changing the mobile number or email. The three suspend functions build a
 * ProfileAPI through InjectorUtils and run the request on the IO dispatcher. They return the
 * response body, or null when the call throws, so callers must run them inside a coroutine. The
 * mobile and email functions start their own IO coroutine and report outcomes through listeners
 * and ApiErrorCallback on the main dispatcher. A 401 or 403 from getUserDetails wipes login state
 * across several managers, while a 200 from the mobile or email change stores fresh tokens in
 * UserManager and SessionManager.
 */
package com.telsanor.barbeque.network

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.Profile.UserProfileSingleton
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UpdateEmailBody
import com.telsanor.barbeque.model.UpdateMobileBody
import com.telsanor.barbeque.model.UpdateUserProfile
import com.telsanor.barbeque.model.UpdateUserResponse
import com.telsanor.barbeque.model.UploadProfilePictureResponse
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.BBQLocationManager
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI
import com.telsanor.barbeque.sharedcode.Interfaces.UpdateEmailListener
import com.telsanor.barbeque.sharedcode.Listeners.UpdateMobileListener
import com.telsanor.barbeque.sharedcode.SessionManager
import com.telsanor.barbeque.sharedcode.UserManager
import com.telsanor.barbeque.util.ApiError
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.SharedPrefsUtils
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no fields, so every call builds its own ProfileAPI instance and shares state only through
 * the manager singletons it touches.
 */
object ProfileNetworkAPI {

    /**
     * Returns the profile body on success; returns null on a thrown exception, and on an
     * unsuccessful response it returns whatever body() gives, which Retrofit leaves null for
     * non-2xx codes.
     */
    suspend fun getUserDetails(): UserProfile? {

        val userProfile: ProfileAPI? =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(ProfileAPI::class.java)
        val userData = MutableLiveData<UserProfile>()

        lateinit var response : Response<UserProfile>

        try {
            withContext(Dispatchers.IO) {
                // If InjectorUtils yields no Retrofit instance, the `!!` throws a
                // NullPointerException, which the catch below turns into a null result; the early
                // return means the lateinit response is never read unassigned.
                response = userProfile?.getUserData()!!
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            return null
        }

        try {
            // MutableLiveData.setValue must run on the main thread, so this function is expected
            // to be called from a main-thread coroutine; otherwise the exception is caught and
            // null is returned.
            userData.value = response.body()

            return if(response.isSuccessful) {
                response.body()
            } else {

                // A 401 or 403 is treated as an expired session: the login flag is set false, a
                // toast is shown, and user, location, preference, profile and session state are
                // cleared.
                if(response.code() == 403 || response.code() == 401){
                    SharedPrefsUtils.setBooleanPreference(MainApplication.appContext, "log_in_status", false)
                    Toast.makeText(MainApplication.appContext, MainApplication.appContext.getString(R.string.session_expiry_message), Toast.LENGTH_LONG) .show()
                    UserManager.getInstance().clearAll()
                    BBQLocationManager.getInstance().clearAll()
                    SharedPrefsUtils.clearAllPreferences(MainApplication.appContext)
                    UserProfileSingleton.getUserProfileInstance().clearData()
                    SessionManager.getInstance(MainApplication.appContext).clearAll(MainApplication.appContext)
                }

                response.body()
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Unlike getUserDetails, an unauthorised reply here clears nothing and is only reported
     * through the callback; the body is returned whatever the status code.
     */
    suspend fun updateUserProfile(requestBody: UpdateUserProfile?, apiErrorCallback: ApiErrorCallback?) : UpdateUserResponse?{

        val networkApi : ProfileAPI? =
            InjectorUtils.getRetrofitAutorizationInstance()?.create(ProfileAPI::class.java)

        val updatedResponse = MutableLiveData<UpdateUserResponse>()

        lateinit var response : Response<UpdateUserResponse>

        try {
            withContext(Dispatchers.IO) {
                response = networkApi?.updateUserProfile(requestBody)!!
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            return null
        }

        try {
            updatedResponse.value = response.body()

            if(response.code() == 403 || response.code() == 401){
                // A null callback combined with a 401 or 403 reply throws here, and the catch
                // below then returns null instead of the body.
                apiErrorCallback!!.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
            }
            return response.body()

        }catch (exception: Exception){
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Uses the picture Retrofit instance rather than the authorisation one. A null filePath makes
     * the File constructor throw outside any try block, so the exception reaches the caller.
     */
    suspend fun uploadProfilePicture(filePath : String?) : UploadProfilePictureResponse?{

        val networkApi : ProfileAPI? =
            InjectorUtils.getRetrofitPictureInstance()?.create(ProfileAPI::class.java)

        val uploadedResponse = MutableLiveData<UploadProfilePictureResponse>()

        val file = File(filePath)

        // OkHttp reads the file only when the request is written, so an unreadable or missing file
        // fails inside the IO block below and yields null.
        val reqFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)

        // Sends the file under the form field "profile_picture", using the file's own name as the
        // upload filename.
        val profilePicture: MultipartBody.Part = MultipartBody.Part.createFormData("profile_picture", file.name, reqFile)

        lateinit var response : Response<UploadProfilePictureResponse>

        try {
            withContext(Dispatchers.IO) {
                response = networkApi?.uploadProfilePicture(profilePicture)!!
            }
        }catch (exception: Exception){
            exception.printStackTrace()
            return null
        }

        try {
            uploadedResponse.value = response.body()
            // No status check is made, so a failed upload also returns body(), which is null for
            // non-2xx replies.
            return response.body()
        }catch (exception: Exception){
            exception.printStackTrace()
            return null
        }
    }

    /**
     * To change mobile number
     */
    fun updateMobileNumber(updateMobileNumber: UpdateMobileBody, apiErrorCallback: ApiErrorCallback, updateMobileListener: UpdateMobileListener) {
        // Returns immediately; the launched coroutine is not tied to any lifecycle, and all
        // results arrive later through the callbacks on the main thread.
        val updateMobile: ProfileAPI? = InjectorUtils.getRetrofitAutorizationInstance()?.create(ProfileAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            var response  = try {
                // A null ProfileAPI makes response null. All the code checks below then compare
                // against null, so control falls through to the final else, which only logs.
                updateMobile?.changeMobileNumber(updateMobileNumber)
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Transport failures are reported as network errors on the main dispatcher, and
                // the coroutine stops before any status handling.
                withContext(Dispatchers.Main) { apiErrorCallback.networkError(exception.message) }
                return@launch
            }
            withContext(Dispatchers.Main) {
                try {
                    if (response?.code() == 200){
                        UserManager.getInstance().encryptAccessToken("Bearer " + response.body()?.accessToken)
                        // Records when the new tokens were received, in whole seconds; for
                        // example, 90,500 ms truncates to 90, and it is stored next to the
                        // expires_in value written below.
                        SessionManager.getInstance(MainApplication.appContext).setCurrentTimeInSeconds(MainApplication.appContext, "current_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                        SessionManager.getInstance(MainApplication.appContext).setExpiryTime(MainApplication.appContext, "expiry_time", response.body()?.expiresIn)
                        SessionManager.getInstance(MainApplication.appContext).setRefreshToken(MainApplication.appContext, "refresh_token", response.body()?.refreshToken)
                        // The key includes a trailing space, so anything reading this token must
                        // use the identical string.
                        SessionManager.getInstance(MainApplication.appContext).setAccessToken(MainApplication.appContext, "Access_Token ", response.body()?.accessToken)
                        // The listener receives the country code and the mobile number joined with
                        // no separator.
                        updateMobileListener.onMobileUpdated(response.body(), updateMobileNumber.country_code + updateMobileNumber.mobile_number)
                    }
                    else if (response?.code() == 403 || response?.code() == 401){
                        apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                    }
                    else if (response?.code() == 400){
                        // A 400 carries a JSON error body. If it is not valid JSON, the
                        // JSONException catch below only logs, and the listener is never told.
                        val jsonObject = JSONObject(response.errorBody()?.string())
                        updateMobileListener.onUserVerifyFailed(CommonUtils.validateErrorBody(jsonObject))
                    }
                    else {
                        Log.d("Update Number", "Else")
                    }
                } catch (httpException: HttpException) {
                    Log.d("Update Number", "HttpException")
                    // Converts the HTTP failure into the caller's ApiErrorCallback notifications
                    // through ApiError.
                    ApiError.onAPIErrorOccured(httpException, apiErrorCallback)
                } catch (jsonException: JSONException) {
                    Log.d("Update Number", "JSONException")
                }
            }
        }
    }

    /**
     * To change email
     */
    fun updateEmailId(updateEmail: UpdateEmailBody, apiErrorCallback: ApiErrorCallback, updateEmailListener: UpdateEmailListener) {
        // Follows updateMobileNumber step for step, but sends the email change and reports to
        // UpdateEmailListener.
        val updateMobile: ProfileAPI? = InjectorUtils.getRetrofitAutorizationInstance()?.create(ProfileAPI::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            var response  = try {
                updateMobile?.changeEmail(updateEmail)
            } catch (exception: Exception) {
                exception.printStackTrace()
                withContext(Dispatchers.Main) { apiErrorCallback.networkError(exception.message) }
                return@launch
            }
            withContext(Dispatchers.Main) {
                try {
                    if (response?.code() == 200){
                        UserManager.getInstance().encryptAccessToken("Bearer " + response.body()?.accessToken)
                        SessionManager.getInstance(MainApplication.appContext).setCurrentTimeInSeconds(MainApplication.appContext, "current_time", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                        SessionManager.getInstance(MainApplication.appContext).setExpiryTime(MainApplication.appContext, "expiry_time", response.body()?.expiresIn)
                        SessionManager.getInstance(MainApplication.appContext).setRefreshToken(MainApplication.appContext, "refresh_token", response.body()?.refreshToken)
                        SessionManager.getInstance(MainApplication.appContext).setAccessToken(MainApplication.appContext, "Access_Token ", response.body()?.accessToken)
                        updateEmailListener.onEmailUpdated(response.body(), updateEmail.email)
                    }
                    else if (response?.code() == 403 || response?.code() == 401){
                        // On 401 or 403 both callbacks fire: the unauthorised callback runs first,
                        // then the error body is parsed for the listener. If that body is not
                        // JSON, only the first notification happens.
                        apiErrorCallback.unauthorisedError(MainApplication.appContext.getString(R.string.unauthorized401))
                        val jsonObject = JSONObject(response.errorBody()?.string())
                        updateEmailListener.onEmailVerifyFailed(CommonUtils.validateErrorBody(jsonObject))
                    }
                    else if(response?.code() == 400){
                        val jsonObject = JSONObject(response.errorBody()?.string())
                        updateEmailListener.onEmailVerifyFailed(CommonUtils.validateErrorBody(jsonObject))
                    }
                    else {
                        // Reuses the "Update Number" log tag, so email-change logs appear under
                        // the same tag as mobile-number changes.
                        Log.d("Update Number", "Else")
                    }
                } catch (httpException: HttpException) {
                    Log.d("Update Number", "HttpException")
                    ApiError.onAPIErrorOccured(httpException, apiErrorCallback)
                } catch (jsonException: JSONException) {
                    Log.d("Update Number", "JSONException")
                }
            }
        }
    }
}

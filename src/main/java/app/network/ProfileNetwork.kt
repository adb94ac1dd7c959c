/*
 * Wraps three profile calls, each run on the IO dispatcher inside withContext, with the response
 * carried out through a Ref.ObjectRef holder and returned as its body or null. Any thrown
 * exception is printed and turns into a null result. Fetching details sends name, mobile and email
 * to the analytics helper on success and, on 401 or 403, tears down the stored session while
 * keeping the token. Updating reports 401 or 403 to the given view model. Uploading a picture
 * builds a separate multipart Retrofit client on first use, caches it in ApiClients.spareRetrofitG
 * and reuses it afterwards.
 */
package app.network

import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast
import retrofit2.Response
import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.MutableLiveData
import app.session.AppSession
import app.session.SessionManager
import app.session.SessionPreferences
import app.viewmodel.ProfileViewModel
import com.telsanor.barbeque.BuildConfig
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.UpdateUserProfile
import com.telsanor.barbeque.model.UpdateUserResponse
import com.telsanor.barbeque.model.UploadProfilePictureResponse
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.sharedcode.Interfaces.ProfileAPI
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import network.MultipartAuthInterceptor
import observers.UserSession
import java.net.HttpURLConnection

object ProfileNetwork {
    /**
     * Returns the profile body from the response; Retrofit gives no body for error codes, so those
     * yield null, as does any exception.
     */
    suspend fun getUserDetails(): UserProfile? {
        // Fetching the user's profile
        val profileAPI = ApiClients.getAuthRetrofit()?.create(ProfileAPI::class.java)
        val profileDetailsReceivedLiveData = MutableLiveData<UserProfile>()
        // The holder lets the IO block assign the response that the code after it reads.
        val receivedResponse = Ref.ObjectRef<Response<UserProfile>?>()
        try {
            withContext(Dispatchers.IO) {
                receivedResponse.element = profileAPI?.getUserData()
            }
            profileDetailsReceivedLiveData.setValue(receivedResponse.element?.body())
            // If the call produced no response, this assertion throws and the catch below turns
            // that into a null result.
            if (receivedResponse.element?.isSuccessful!!) {
                val firstName: String
                val lastName: String

                // Storing the first and last name as user attributes
                val nameString = receivedResponse.element?.body()?.name!!.split(" ")
                firstName = nameString.first()
                lastName = nameString.last()
                // Attributes are sent only when the name differs from the guest placeholder
                // string.
                if (receivedResponse.element?.body()?.name != MainApplication.getInstance().getString(R.string.guest_user_name)) {
                    com.moengage.core.analytics.MoEAnalyticsHelper.setUserAttribute(
                        MainApplication.getInstance(),
                        "USER_ATTRIBUTE_USER_FIRST_NAME",
                        firstName
                    )
                    com.moengage.core.analytics.MoEAnalyticsHelper.setUserAttribute(
                        MainApplication.getInstance(),
                        "USER_ATTRIBUTE_USER_LAST_NAME",
                        lastName
                    )
                    // The mobile attribute is skipped when its text form is blank, while the email
                    // below is sent without that check.
                    if (!receivedResponse.element?.body()?.mobile_number.toString().isBlank()) {
                        com.moengage.core.analytics.MoEAnalyticsHelper.setUserAttribute(
                            MainApplication.getInstance(),
                            "USER_ATTRIBUTE_USER_MOBILE",
                            receivedResponse.element?.body()?.mobile_number.toString()
                        )
                    }
                    com.moengage.core.analytics.MoEAnalyticsHelper.setUserAttribute(
                        MainApplication.getInstance(),
                        "USER_ATTRIBUTE_USER_EMAIL",
                        receivedResponse.element?.body()?.email.toString()
                    )
                }
            } else {
                if (receivedResponse.element != null) {
                    // Only 403 and 401 trigger the forced sign-out; other error codes fall through
                    // to return a null body.
                    if (receivedResponse.element!!.code() == HttpURLConnection.HTTP_FORBIDDEN ||
                        receivedResponse.element!!.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                    ) {
                        val pref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                        if (pref != null) {
                            val editor = pref.edit()
                            editor.putBoolean("log_in_status", false)
                            // commit writes synchronously, so the flag is stored before the rest
                            // of the teardown runs.
                            editor.commit()
                        }

                        // Tell the user that the session has expired
                        Toast.makeText(
                            MainApplication.getInstance(),
                            MainApplication.getInstance().getString(R.string.session_expiry_message),
                            Toast.LENGTH_LONG
                        ).show()
                        SessionManager.logout()

                        //clear the in-memory data
                        UserSession.clear()

                        //getting token to prevent clearing off from shared pref
                        val token = SessionPreferences.getToken(MainApplication.getInstance())
                        //clearing off userdata from shared pref
                        val singularPref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                        // Two separate editors are applied in order, so the clear runs first and
                        // the restored token survives it.
                        singularPref.edit().clear().apply()
                        singularPref.edit().putString("token", token).apply()
                        UserSession.clear()
                        SessionPreferences.clearSession(MainApplication.getInstance())
                    }
                }
            }
            return receivedResponse.element?.body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun updateUserProfile(
        updateUserProfile: UpdateUserProfile,
        profileViewModel: ProfileViewModel
    ): UpdateUserResponse? {
        // Updating the user's profile
        val profileAPI = ApiClients.getAuthRetrofit()?.create(ProfileAPI::class.java)
        val profileUpdateReceivedLiveData = MutableLiveData<UpdateUserResponse>()
        val receivedResponse = Ref.ObjectRef<Response<UpdateUserResponse>?>()
        try {
            withContext(Dispatchers.IO) {
                receivedResponse.element = profileAPI?.updateUserProfile(updateUserProfile)
            }
            profileUpdateReceivedLiveData.setValue(receivedResponse.element?.body())
            // Safe calls mean a missing response skips this check rather than throwing.
            if (receivedResponse.element?.code() == HttpURLConnection.HTTP_FORBIDDEN ||
                receivedResponse.element?.code() == HttpURLConnection.HTTP_UNAUTHORIZED
            ) {
                // The view model is told of the 401 or 403, and the null error body is still
                // returned below.
                profileViewModel.unauthorisedError(MainApplication.getInstance().getString(R.string.unauthorized401))
            }
            return receivedResponse.element?.body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    suspend fun uploadProfilePicture(profilePicturePath: String): UploadProfilePictureResponse? {
        // Uploading the profile picture
        if (ApiClients.spareRetrofitG == null) {
            val interceptor = okhttp3.logging.HttpLoggingInterceptor()
            // Debug builds log full request and response bodies; release builds log nothing.
            interceptor.level = if (BuildConfig.DEBUG) okhttp3.logging.HttpLoggingInterceptor.Level.BODY else okhttp3.logging.HttpLoggingInterceptor.Level.NONE
            // newBuilder keeps the base client's settings and connection pool; interceptors run in
            // the order added, so the logger records each request before MultipartAuthInterceptor
            // handles it.
            val clientBuilder = ApiClients.okHttpClient.newBuilder().apply {
                // adding the interceptors
                addInterceptor(interceptor)
                // Adds MultipartAuthInterceptor to this client alongside the logging interceptor
                // (body level in debug builds only).
                addInterceptor(MultipartAuthInterceptor())
                // Connect, read and write each get a 30-second limit, and a failed connection is
                // retried.
                connectTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
            }

            val intercept = clientBuilder.build()
            val retrofitBuilder = retrofit2.Retrofit.Builder()
            retrofitBuilder.baseUrl("https://api.grillhouse.example/api/v1/")
            retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            retrofitBuilder.client(intercept)
            val build = retrofitBuilder.build()
            ApiClients.spareRetrofitG = build
        }
        val profileAPI = ApiClients.spareRetrofitG?.create(ProfileAPI::class.java)
        val uploadProfilePictureReceivedLiveData = MutableLiveData<UploadProfilePictureResponse>()
        // Create a File object from the file path
        val file = File(profilePicturePath)
        // Create a RequestBody for the file
        val fileRequestBody: okhttp3.RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        Log.i("OkHttp", "uploadProfilePicture")
        // Create the MultipartBody.Part for file upload
        val filePart: okhttp3.MultipartBody.Part =
            okhttp3.MultipartBody.Part.createFormData("profile_picture", file.name, fileRequestBody)
        val receivedResponse = Ref.ObjectRef<Response<UploadProfilePictureResponse>?>()
        try {
            withContext(Dispatchers.IO) {
                receivedResponse.element = profileAPI?.uploadProfilePicture(filePart)
            }
            uploadProfilePictureReceivedLiveData.setValue(receivedResponse.element?.body())
            // The body is returned whatever the status, which gives null for error codes; unlike
            // the other two calls, no 401 or 403 handling is done here.
            return receivedResponse.element?.body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

/*
 * Loads and updates the signed-in user's profile, uploads a profile picture and registers or
 * removes the push notification token, publishing each server result into its own LiveData field
 * for observers. Every request runs in a coroutine on the main dispatcher, child of viewmodeljob,
 * which onCleared cancels, so pending requests stop with the view model. Uploading takes two
 * calls: setProfilePicturePath stores the path, then uploadProfilePicture sends whatever imagePath
 * holds when its coroutine runs. Both token calls read the token from SessionManager under the key
 * "token".
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CreateTokenResponse
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.UpdateUserProfile
import com.telsanor.barbeque.model.UpdateUserResponse
import com.telsanor.barbeque.model.UploadProfilePictureResponse
import com.telsanor.barbeque.model.UserProfile
import com.telsanor.barbeque.network.ProfileNetworkAPI
import com.telsanor.barbeque.network.PushNotificationData
import com.telsanor.barbeque.sharedcode.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileViewModel : BaseViewModel() {
    /**
     * Parent of every coroutine launched here; cancelling it in onCleared cancels them all.
     */
    private val viewmodeljob = Job()
    /**
     * Main dispatcher lets the coroutines set LiveData.value directly, which must happen on the
     * main thread.
     */
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)
    var userData: MutableLiveData<UserProfile>?
    var updateProfileData: MutableLiveData<UpdateUserResponse>
    var uploadProfilePictureData: MutableLiveData<UploadProfilePictureResponse>
    /**
     * Starts as an empty string, so an upload before any path is set sends that empty value; may
     * also become null through setProfilePicturePath.
     */
    var imagePath: String?
    var deleteNotificationToken: MutableLiveData<Int>?
    //data from notification response
    var notificationResponse : MutableLiveData<CreateTokenResponse>?

    init {
        userData = MutableLiveData()
        updateProfileData = MutableLiveData()
        uploadProfilePictureData = MutableLiveData()
        imagePath = ""
        deleteNotificationToken = MutableLiveData()
        notificationResponse =  MutableLiveData()
    }

    fun getUser() {
        coroutineScope.launch {
            userData?.value = ProfileNetworkAPI.getUserDetails()
        }
    }

    fun updateUserProfile(userProfile: UpdateUserProfile) {
        coroutineScope.launch {
            // Passes this view model along with the profile data to the network call.
            updateProfileData.value = ProfileNetworkAPI.updateUserProfile(userProfile, this@ProfileViewModel)
        }
    }

    fun setProfilePicturePath(path: String?) {
        this.imagePath = path
    }

    fun uploadProfilePicture() {
        coroutineScope.launch {
            uploadProfilePictureData.value = ProfileNetworkAPI.uploadProfilePicture(imagePath)
        }
    }

    // To send Notification token to the server.
    fun sendNotificationTokenToServer() {

        // Registration is skipped entirely while AppConfig reports the call as already made;
        // nothing in this method sets that flag.
        if (!AppConfig.IS_NOTIFICATION_API_CALLED ) {
            val token = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(MainApplication.appContext, "token")
            // A null or empty token sends nothing and leaves notificationResponse unchanged.
            if (token != null && token.length > 0) {
                val notificationDataRequestBody = NotificationDataRequestBody("ANDROID", token)
                // The user is marked as not a guest before the request is launched, whatever its
                // result.
                AppConfig.setGuestUser(false)

                coroutineScope.launch {
                    notificationResponse?.value = PushNotificationData.getNotificationTokenResponse(notificationDataRequestBody,this@ProfileViewModel)
                }
            }
        }
    }

    //Delete notification token for Guest User
    fun deleteNotificationGuestUser()
    {
        val token = SessionManager.getInstance(MainApplication.appContext).getNotificationToken(
            MainApplication.appContext,
            "token"
        )
        // Only null stops the call here; an empty token is still sent for deletion.
        if (token == null) return
        val notificationDataRequestBody =
            NotificationDataRequestBody("ANDROID", token)

        coroutineScope.launch {
            deleteNotificationToken?.value = PushNotificationData.deleteNotificationTokenForGuestUser(notificationDataRequestBody)

        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any request still in flight so it never writes to LiveData after clearing.
        viewmodeljob.cancel()
    }
}

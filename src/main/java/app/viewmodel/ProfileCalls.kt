package app.viewmodel

import app.network.ProfileNetwork
import app.network.PushNotificationData
import app.session.SessionPreferences
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationDataRequestBody
import com.telsanor.barbeque.model.UpdateUserProfile
import flags.AppFlags
import kotlinx.coroutines.launch

// The profile screen's calls on ProfileViewModel (GET/PUT user, PUT profile-picture, push token).

fun ProfileViewModel.getUser() {
    scope.launch { userProfile.value = ProfileNetwork.getUserDetails() }
}

fun ProfileViewModel.updateUserProfile(profile: UpdateUserProfile) {
    scope.launch { UpdateUserProfileCoroutine(this@updateUserProfile, profile)() }
}

/** The picture to upload next; uploadProfilePicture sends the file at this path. */
fun ProfileViewModel.setProfilePicturePath(path: String?) {
    authToken = path
}

fun ProfileViewModel.uploadProfilePicture() {
    scope.launch { UploadProfilePictureCoroutine(this@uploadProfilePicture)() }
}

/** Registers the push token for the signed-in user once; an empty token sends nothing. */
fun ProfileViewModel.sendNotificationTokenToServer() {
    if (AppFlags.tokenSent) return
    val token = SessionPreferences.getToken(MainApplication.getAppContext())
    if (!token.isNullOrEmpty()) {
        val body = NotificationDataRequestBody("ANDROID", token)
        scope.launch {
            createTokenResponse.value = PushNotificationData.createNotificationTokenForGuestUser(body, this@sendNotificationTokenToServer)
        }
    }
}

/** Deletes the guest registration of the push token; the status code goes to resultCode. */
fun ProfileViewModel.deleteNotificationGuestUser() {
    val body = NotificationDataRequestBody("ANDROID", SessionPreferences.getToken(MainApplication.getAppContext()) ?: return)
    scope.launch { resultCode.value = PushNotificationData.deleteNotificationTokenForGuestUser(body) }
}

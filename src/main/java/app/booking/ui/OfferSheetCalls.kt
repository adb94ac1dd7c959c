@file:JvmName("OfferSheetCalls")

package app.booking.ui

import androidx.lifecycle.viewModelScope
import app.network.PushNotificationData
import app.session.SessionPreferences
import app.viewmodel.CustomBottomSheetFragmentViewModel
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationDataRequestBody
import flags.AppFlags
import kotlinx.coroutines.launch

/**
 * The offers sheet's push-token registration once the user has signed in (its guest registration
 * was removed): sent once, and only when a token is stored; the reply goes to tokenResult.
 */
fun CustomBottomSheetFragmentViewModel.sendNotificationTokenToServer() {
    if (AppFlags.tokenSent) return
    val token = SessionPreferences.getToken(MainApplication.getAppContext())
    if (!token.isNullOrEmpty()) {
        val body = NotificationDataRequestBody("ANDROID", token)
        viewModelScope.launch {
            PushNotificationData.createNotificationTokenForGuestUser(body, this@sendNotificationTokenToServer)?.let { tokenResult.value = it }
        }
    }
}

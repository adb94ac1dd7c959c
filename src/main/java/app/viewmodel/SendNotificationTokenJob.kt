package app.viewmodel

import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

/**
 * When createTokenResult is null the token request still goes out, but its result is discarded.
 */
suspend fun HamburgerViewModel.sendNotificationTokenJob(sendTokenData: NotificationDataRequestBody){
    createTokenResult?.postValue(
        PushNotificationData.createNotificationTokenForGuestUser(sendTokenData, this@sendNotificationTokenJob)
    )
}

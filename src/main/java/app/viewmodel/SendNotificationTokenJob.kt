/*
 * Sends a guest user's push-notification token and stores the result in createTokenResult; if
 * createTokenResult is null, the safe call skips the request. The class wraps the same call as a
 * suspend block that takes a CoroutineScope, so it can be handed to launch.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.PushNotificationData
import com.telsanor.barbeque.model.NotificationDataRequestBody

suspend fun MenuViewModel.sendNotificationTokenJob(sendTokenData: NotificationDataRequestBody){
    createTokenResult?.setValue(
        PushNotificationData.createNotificationTokenForGuestUser(sendTokenData, this@sendNotificationTokenJob)
    )
}

/** sendNotificationTokenJob as a launch block (sends the push token for a guest). */
class SendNotificationTokenJob(
    private val viewModel: MenuViewModel,
    private val sendTokenData: NotificationDataRequestBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the completion argument are ignored; invoke only delegates to the extension
     * function.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendNotificationTokenJob(sendTokenData)
}

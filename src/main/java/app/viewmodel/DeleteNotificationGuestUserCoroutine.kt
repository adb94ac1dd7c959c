/*
 * Sends the guest-user notification-token deletion and stores its result in cartCountResult; the
 * class below runs that call as a suspend block, ignoring its scope and completion.
 */
package app.viewmodel

import com.telsanor.barbeque.model.NotificationDataRequestBody
import app.network.PushNotificationData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteNotificationGuestUser(vm: MenuViewModel, requestBodyData: NotificationDataRequestBody?) {
  // With cartCountResult null, no request is sent at all.
  vm.cartCountResult?.let {
    // A null requestBodyData throws NullPointerException here.
    it.setValue(PushNotificationData.deleteNotificationTokenForGuestUser(requestBodyData!!))
  }
}

/** deleteNotificationGuestUser as a launch block (after login, from the hamburger menu). */
class DeleteNotificationGuestUserCoroutine(
    private val vm: MenuViewModel,
    private val requestBodyData: NotificationDataRequestBody?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteNotificationGuestUser(vm, requestBodyData)
}

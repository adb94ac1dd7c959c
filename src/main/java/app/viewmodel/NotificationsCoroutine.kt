/*
 * Copies the shared push-notification list into the view model's notifications holder, doing
 * nothing when that holder is null. A wrapper class lets Java code hand the same call over as a
 * coroutine block.
 */
package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.session.NotificationDetailList

suspend fun NotificationsCoroutine(viewModel: NotificationsViewModel){
    val notifications = viewModel.notifications ?: return
    val notificationsList = synchronized(NotificationDetailList) { NotificationDetailList.lazyInstance.value }
    notifications.value = notificationsList.getPushNotifications()
}

/** The call above as a launch block, built by Java callers as new NotificationsCoroutine(..., null). */
class NotificationsCoroutine(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the suspend function directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = NotificationsCoroutine(viewModel)
}

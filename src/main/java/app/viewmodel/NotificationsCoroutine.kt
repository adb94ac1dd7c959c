package app.viewmodel

import app.session.NotificationDetailList

/**
 * Publishes the stored push notifications; returns early when there is no LiveData.
 */
suspend fun NotificationsCoroutine(viewModel: NotificationsViewModel){
    val notifications = viewModel.notifications ?: return
    // The shared instance is obtained under a lock on its class object.
    val notificationsList = synchronized(NotificationDetailList) { NotificationDetailList.getInstance() }
    notifications.value = notificationsList.getPushNotifications()
}

package app.flow

import app.notification.NotificationAdapter
import com.telsanor.barbeque.model.NotificationModel

/**
 * Shows the notifications the view model publishes: a list when there are some (taps come back to
 * the fragment), the empty state when there are none.
 */
class NotificationListUpdater(private val fragment: NotificationBufferFragment) : (List<NotificationModel>?) -> Unit {
    override fun invoke(notifications: List<NotificationModel>?) {
        if (notifications.isNullOrEmpty()) {
            fragment.showEmptyState()
            return
        }
        val adapter = NotificationAdapter()
        adapter.setListener(fragment)
        adapter.setNotificationList(notifications)
        fragment.adapter = adapter
        fragment.binding.recyclerNotification.adapter = adapter
    }
}

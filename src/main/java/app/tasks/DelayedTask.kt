package app.tasks

import app.flow.NotificationBufferFragment
import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications

/**
 * A task posted with a delay; kind says what it does to target. Kind 5: the notifications screen's
 * buffered (stored) notifications are handed to its view model, which shows them.
 */
class DelayedTask(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = target as NotificationBufferFragment
                @Suppress("UNCHECKED_CAST")
                fragment.notificationViewModel.notifications.value =
                    SharedPreferencesForNotifications.loadNotifications() as List<NotificationModel>
            }
        }
    }
}

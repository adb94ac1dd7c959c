/*
 * Reads the saved push notifications from shared preferences and returns them as a list, through
 * one lazily created shared instance.
 */
package app.session

import com.telsanor.barbeque.model.NotificationModel
import com.telsanor.barbeque.sharedcode.SharedPreferencesForNotifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationDetailList {
    companion object {
        val lazyInstance = lazy {
            NotificationDetailList()
        }
    }

    /**
     * Runs on Dispatchers.IO so the preferences read stays off the caller's thread.
     */
    suspend fun getPushNotifications(): List<NotificationModel> = withContext(Dispatchers.IO) {
        val notificationStore = NotificationStore.getInstance()
        return@withContext SharedPreferencesForNotifications.loadNotifications() as List<NotificationModel>
    }
}

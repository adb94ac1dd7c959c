/*
 * Turns the data map of an incoming push message into a NotificationModel, saves it, and then
 * hands it on in one of two ways. Fields are read with empty-string defaults, a stored preference
 * flag is written, and the model goes to NotificationStore. Then running processes are checked for
 * this package at foreground importance. If it is found, the model is sent as an in-app local
 * broadcast. Otherwise a system notification is shown whose intent opens LandingActivity with the
 * model attached. The handler method is static and keeps no state between calls.
 */
package notification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import app.dialog.showNotification
import app.session.NotificationStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.NotificationModel
import com.google.firebase.messaging.RemoteMessage
class PushNotificationHandler {

    companion object
    {

        // The default lazy is synchronized, so the instance is created only once, on the first
        // read of value.
        @JvmField
        val lazyInstance: Lazy<PushNotificationHandler> = lazy {
            PushNotificationHandler()
        }

        @JvmStatic
        fun handlePushNotification(remoteMessage: RemoteMessage)
        {
            val data = remoteMessage.data
            // Unlike the other fields, body stays null when the key is absent, so later reads need
            // the ?: "" fallbacks.
            val message = data["body"] as String?
            var title = data["title"] as String? ?: ""
            val channelType = data["channel"] as String? ?: ""
            val entityID = data["entity_id"] as String? ?: ""

            // A missing key and a key mapped to null both give "", just as expiry_time does
            // without the containsKey check.
            val bookingStatus = if (data.containsKey("booking_status")) data["booking_status"] as String? ?: "" else ""
            val invoiceUrl = if (data.containsKey("invoice_url")) data["invoice_url"] as String? ?: "" else ""
            val tag_line = if (data.containsKey("tag_line")) data["tag_line"] as String? ?: "" else ""
            val image = if (data.containsKey("image")) data["image"] as String? ?: "" else ""
            val expiryTime = data["expiry_time"] as String? ?: ""

            Log.e("he.f","Push Notification $title  \n $message \n  $tag_line \n $channelType \n $entityID \n $bookingStatus \n $expiryTime \n $image \n $invoiceUrl \n  ")

            val notificationModel = NotificationModel(title, message, image, tag_line, channelType, entityID, bookingStatus, expiryTime, invoiceUrl)

            // The application context serves the preferences, the system service lookup and the
            // local broadcast below.
            val context = MainApplication.AppHelpers.getAppContext()

            Log.e("oe.a",notificationModel.toString())

            // commit writes synchronously, so "unread" is already false before the notification is
            // stored or shown.
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putBoolean("unread", false)
                editor.commit()
            }

            // Save the notification
            NotificationStore.get().addNotification(notificationModel)


            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var foreground = true

            val runningAppProcesses = activityManager.runningAppProcesses

            // For example, if a process of IMPORTANCE_FOREGROUND lists this package in pkgList,
            // the flag becomes false and the broadcast branch runs.
            for (processInfo in runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            foreground = false
                        }
                    }
                }
            }


            if(!foreground)
            {
                // Only receivers registered in this process for the "pushNotification" action get
                // the model, under the "message" extra.
                val intent = Intent("pushNotification")
                intent.putExtra("message", notificationModel)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }else
            {
                val intent = Intent(context, LandingActivity::class.java)
                intent.putExtra("message", notificationModel)
                // NEW_TASK is needed to launch from a non-activity context, and CLEAR_TASK makes
                // LandingActivity the root of that task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                // An empty or null image passes null instead of an empty string, so
                // showNotification gets no image.
                if (!TextUtils.isEmpty(notificationModel.image))
                    showNotification(
                        notificationModel.title?:"",
                        notificationModel.body?:"",
                        notificationModel.notificationExpiryTime,
                        intent,
                        notificationModel.image?:""
                    )
                else
                    showNotification(
                        notificationModel.title?:"",
                        notificationModel.body?:"",
                        notificationModel.notificationExpiryTime,
                        intent,
                        null
                    )
            }
        }

    }



}

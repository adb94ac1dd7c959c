/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is saved through
 * SessionPreferences. Each incoming message with a non-empty data map is passed to
 * PushNotificationHandler. Both paths read the stored token back only to log it.
 */
package com.telsanor.barbeque.main

import android.content.Intent
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.session.SessionPreferences
import notification.PushNotificationHandler

class PushNotificationMessagingService : FirebaseMessagingService() {

    companion object {
        private val TAG = PushNotificationMessagingService::class.java.simpleName
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.i(TAG, "New Token $token")
        SessionPreferences.saveToken(MainApplication.appContext, token)

        Log.e(TAG, "Notification Token: ${
            SessionPreferences.getToken(MainApplication.appContext)
        }")
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val token = SessionPreferences.getToken(MainApplication.appContext)
        Log.e(TAG, "Notification Token: $token")

        // The !! makes a message with no sender throw a NullPointerException here, before anything
        // is logged or handed on.
        val from = remoteMessage.from!!
        Log.e(TAG, "From: $from")

        Log.e(TAG, "onMessageReceived: ${remoteMessage.data}")
        Log.e(
            TAG,
            "onMessageReceived notification: ${remoteMessage.notification}",
        )

        val data = remoteMessage.data
        // Messages with only a notification block and no data map are logged but never passed to
        // PushNotificationHandler.
        if (data.isNotEmpty()) {
            Log.e(TAG, "Notification Body: ${remoteMessage.data}")
            // Exceptions from the handler are caught so one failing payload ends with a log line
            // instead of escaping onMessageReceived; only the exception message is logged, not the
            // stack trace.
            try {
                PushNotificationHandler.handlePushNotification(remoteMessage)
            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}")
            }
        }
    }
}

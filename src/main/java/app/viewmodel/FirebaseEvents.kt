package app.viewmodel

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanor.barbeque.main.MainApplication

/**
 * Logs an analytics event: the event code carries the event name, and "value" the value.
 */
fun setEvent(eventCode: String, eventName: String, value: String) {
    val bundle = Bundle()
    bundle.putString(eventCode, eventName)
    bundle.putString("value", value)
    Log.d("FIREBASE_EVENTS", "setEvent: $eventName")
    FirebaseAnalytics.getInstance(MainApplication.AppHelpers.getAppContext()).logEvent(eventName, bundle)
}

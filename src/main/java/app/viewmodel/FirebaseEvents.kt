package app.viewmodel

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.telsanor.barbeque.main.MainApplication

/**
 * Logs the analytics event eventName: the event code carries the event name, and key the value.
 */
fun setEvent(eventCode: String, eventName: String, key: String, name: String, value: String) {
    val bundle = Bundle()
    bundle.putString(eventCode, eventName)
    bundle.putString(key, value)
    Log.d("FIREBASE_EVENTS", "setEvent: $name")
    FirebaseAnalytics.getInstance(MainApplication.AppHelpers.getAppContext()).logEvent(name, bundle)
}

/** Logs the analytics event eventName with its value under "value". */
fun setEvent(eventCode: String, eventName: String, value: String) = setEvent(eventCode, eventName, "value", eventName, value)

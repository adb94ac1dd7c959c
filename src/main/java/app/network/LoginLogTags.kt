package app.network

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Log tag of the login calls. */
object LoginLogTags {
    const val TAG = "Login"
}

/** Analytics event names of the login calls. */
object TrackingEvent {
    const val TRACK_EVENT_LOGIN = "Login_Home"
}

/** Logs an analytics event with its value and category. */
fun trackAnalyticsEvent(context: Context, event: String, value: String, category: String) {
    val bundle = Bundle()
    bundle.putString("value", value)
    bundle.putString("category", category)
    FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
}

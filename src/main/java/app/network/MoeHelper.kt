package app.network

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper

/** Sends an analytics event with its attributes (each entry: attribute value to attribute name). */
object MoeHelper {
    fun trackEvent(context: Context, eventName: String, attributes: Map<String, String>) {
        val properties = Properties()
        for ((value, name) in attributes) {
            properties.addAttribute(value, name)
        }
        MoEAnalyticsHelper.trackEvent(context, eventName, properties)
    }

    /** The guest goes on from the buffet choice to book a table at [branchName]. */
    fun trackReservationCheckOut(context: Context, branchName: String) {
        trackEvent(context, "Reservation_Checkout", mapOf(branchName to "Branch_Name"))
    }
}

package app.dialog

import android.content.Context

/** The helpers of AppUtilsKt.kt for callers that reach them through an object. */
object AppUtils {
    @JvmStatic
    fun validatePhoneLength(length: Int, countryCode: Int): Boolean = app.dialog.validatePhoneLength(length, countryCode)

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = app.dialog.isNetworkConnected(context)

    @JvmStatic
    fun logFirebaseEvent(eventName: String, key: String, value: String) = app.dialog.logFirebaseEvent(eventName, key, value)

    @JvmStatic
    fun showNetworkUnavailableToast() = app.dialog.showNetworkUnavailableToast()
}

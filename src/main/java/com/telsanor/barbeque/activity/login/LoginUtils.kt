package com.telsanor.barbeque.activity.login

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.lifecycle.Observer
import com.telsanor.barbeque.main.MainApplication

/**
 * Helpers of the launch screen: the device id used to name guest users, and an Observer built
 * from a lambda.
 */
object LoginUtils {

    /** The device's ANDROID_ID, or an empty string when the platform has none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(MainApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    class LambdaObserver<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }
}

package com.telsanor.barbeque.util.helpers

import android.content.Context
import android.preference.PreferenceManager

/** Writes the app's plain settings into its default shared preferences (e.g. "user_name"). */
object SharedPrefsUtils {

    @JvmStatic
    fun setStringPreference(context: Context, key: String, value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
    }
}

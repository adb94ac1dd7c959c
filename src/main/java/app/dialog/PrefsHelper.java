package app.dialog;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values of the launch and login flow kept in the default shared preferences: login status, skip
 * and prompt counters, and the invite code a dynamic link brought.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(int value, Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

    /**
     * Keeps the invite code of the link the app was opened with; the sign-up form fills its
     * referral field from it.
     */
    public static void saveToken(Context context, String code) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("referral_code", code).apply();
    }
}

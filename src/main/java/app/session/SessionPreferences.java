/*
 * Stores session values (token, expiry time, current time, access token and refresh token) in the
 * app's default shared preferences through static helpers. It also exposes one process-wide
 * instance through a lazily filled holder. The static block installs SessionStoreFactory as that
 * holder's initializer, so the first getInstance builds a SessionPreferences and later calls
 * return it. clearSession keeps only the token across a full clear.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telsanor.barbeque.main.MainApplication;

public final class SessionPreferences {

    public final static class SessionPreferencesSingleton extends SingletonHolder<SessionPreferences, Context> {
    }
    public static final SessionPreferencesSingleton singleton;

    static {
        SessionPreferencesSingleton holder = new SessionPreferencesSingleton();
        // Set in the static block, so the initializer is in place before any getInstance call can
        // run.
        holder.initializer = SessionStoreFactory.factory;
        singleton = holder;
    }

    /** The one SessionPreferences of the process, built on first use. */
    public static SessionPreferences getInstance(Context context) {
        // The context reaches the factory, which ignores it and builds the instance with no
        // arguments.
        return (SessionPreferences) singleton.getInstance(context);
    }

    // Clears all default preferences but keeps the stored token.
    public static void clearSession(MainApplication context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Read before the clear wipes it; e.g. a stored "abc" is written back as "abc", and a
        // missing token comes back as "".
        String token = getToken(context);
        // This clear is committed before the next editor's write, so the token saved afterwards is
        // not wiped.
        defaultSharedPreferences.edit().clear().apply();
        saveToken(context, token);
    }

    public static void saveToken(MainApplication context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
            editorEdit.putString("token", str);
            editorEdit.apply();
        }
    }

    public static void saveExpiryTime(MainApplication context, Long l10) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
            // A null expiry leaves any earlier expiry_time unchanged, and apply then commits an
            // empty edit.
            if (l10 != null) {
                editorEdit.putLong("expiry_time", l10.longValue());
            }
            editorEdit.apply();
        }
    }

    public static void saveCurrentTime(MainApplication context, long j10) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
            // Saved under current_time as the raw long given, with no unit conversion.
            editorEdit.putLong("current_time", j10);
            editorEdit.apply();
        }
    }

    public static String getToken(MainApplication context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            // Returns "" when no token was saved, and null only when the preferences object is
            // null.
            return defaultSharedPreferences.getString("token", "");
        }
        return null;
    }

    public static void saveAccessToken(MainApplication context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
            // Same key as SessionManager's token, but kept in the default preferences, not the
            // encrypted store, so the two copies are written separately. SessionManager.logout
            // clears this one too.
            editorEdit.putString("Access_Token ", str);
            editorEdit.apply();
        }
    }

    public static void saveRefreshToken(MainApplication context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
            // Saved under refresh_token; clearSession and SessionManager.logout both remove it.
            editorEdit.putString("refresh_token", str);
            editorEdit.apply();
        }
    }
}

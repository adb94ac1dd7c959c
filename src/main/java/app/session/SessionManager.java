/*
 * Holds the signed-in session: an in-memory current user and an access token kept in encrypted
 * preferences. Those preferences are created once, when the class loads, with an AES-256-GCM
 * master key. If creation throws KeyStoreException, the stored master-key data is cleared and
 * creation is tried once more. logout clears the default preferences, blanks the token and drops
 * the user, while getAccessToken reads the token back.
 */
package app.session;

import android.content.SharedPreferences;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.LoginUser;

import java.security.KeyStoreException;

public final class SessionManager {
    public static LoginUser currentUser;

    /**
     * True only during the single retry inside createPreferences. The finally block resets it even
     * when the retry throws.
     */
    private static boolean keyStoreRetrying;

    public static final SharedPreferences prefs = createPreferences();

    public static SharedPreferences createPreferences() {
        try {
            MainApplication application = MainApplication.AppHelpers.getAppContext();
            MasterKey.Builder keyBuilder = new MasterKey.Builder(application);
            keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            MasterKey masterKey = keyBuilder.build();
            return EncryptedSharedPreferences.create(MainApplication.AppHelpers.getAppContext(), "secret_shared_prefs", masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (KeyStoreException unused) {
            if (keyStoreRetrying) {
                throw new IllegalStateException(unused);
            }
            // Wipe the stored master key data and try again
            // Clearing the stored master-key data lets the key be rebuilt; the retry runs once
            // and fails if the keystore keeps failing.
            SharedPreferences sharedPreferences = MainApplication.AppHelpers.getAppContext().getSharedPreferences("_androidx_security_master_key_", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                if (editorEdit != null) {
                    SharedPreferences.Editor editorClear = editorEdit.clear();
                    if (editorClear != null) {
                        editorClear.apply();
                    }
                }
            }
            keyStoreRetrying = true;
            try {
                return createPreferences();
            } finally {
                // Reset whether the retry returns or throws, so a later direct call to
                // createPreferences can retry again.
                keyStoreRetrying = false;
            }
        }
    }

    public static void logout() {
        // Every entry in the default preferences is removed, but in the encrypted store only the
        // token entry changes.
        PreferenceManager.getDefaultSharedPreferences(MainApplication.AppHelpers.getAppContext()).edit().clear().apply();
        // Uses the same key as getAccessToken and saveAccessToken, trailing space included.
        // Because an empty string is stored rather than the entry removed, getAccessToken returns
        // "" after logout.
        prefs.edit().putString("Access_Token ", "").apply();
        currentUser = null;
    }

    public static String getAccessToken() {
        String accessToken = null;
        try {
            accessToken = prefs.getString("Access_Token ", "");
        } catch (Exception e) {
            androidx.activity.ActivityHelper.logError("checkForSessionExpiry: ", e.getMessage(), "EXCEPTION");
        } catch (ExceptionInInitializerError e) {
            androidx.activity.ActivityHelper.logError("checkForSessionExpiry: ", e.getMessage(), "EXCEPTION");
        }
        // The result is "" when no token is stored, and null only when reading the preferences
        // threw.
        return accessToken;
    }

    public static void saveAccessToken(String str) {
        // apply writes to disk later, but getAccessToken sees the new value at once from the
        // in-memory copy.
        prefs.edit().putString("Access_Token ", str).apply();
    }
}

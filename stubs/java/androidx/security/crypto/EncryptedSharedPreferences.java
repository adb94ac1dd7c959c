/*
 * Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (the library is not
 * served here). Only the members the app calls: create() hands back the app's private preference
 * file of that name, unencrypted.
 */
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStoreException;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme) throws KeyStoreException {
        if (masterKey == null) {
            throw new KeyStoreException("no master key");
        }
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}

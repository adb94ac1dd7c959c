/*
 * Stand-in for androidx.security:security-crypto's MasterKey (the library is not served here).
 * Only the members the app calls. No key is made in the Android keystore: the key only marks
 * the preference store built with it.
 */
package androidx.security.crypto;

import android.content.Context;

import java.security.KeyStoreException;

public final class MasterKey {
    public enum KeyScheme { AES256_GCM }

    final KeyScheme keyScheme;

    MasterKey(KeyScheme keyScheme) {
        this.keyScheme = keyScheme;
    }

    public static final class Builder {
        private KeyScheme keyScheme;

        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        /** Fails like the keystore does when no key scheme was chosen. */
        public MasterKey build() throws KeyStoreException {
            if (keyScheme == null) {
                throw new KeyStoreException("no key scheme");
            }
            return new MasterKey(keyScheme);
        }
    }
}

/*
 * Loads a key store and picks a HardwareKeyValidator variant by SDK level. All variants share one
 * HardwareKeyConfig built from a fixed key string. Key-store loading failures surface as a single
 * checked CheckException.
 */
package app.security;

import android.os.Build;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import text.CoroutineLauncher;

public final class KeyStoreFactory {

    static {
        androidx.lifecycle.n_2.n(
                "DF6EA08BC6B50EA28B9784E4A673D5DE1E1131EFBB75569A2EC248E96D5BA1BA8F3CF3DEC6BF50AA8F9AD0B7A020898C17183AE7B27C0A992AC21BBE6159ADBA",
                "AD1A90");
    }

    // Builds the key configuration for the given value.
    public static HardwareKeyValidator.HardwareKeyConfig getSystemProperty(String key) {
        // Places the given key first, followed by three fixed resolved strings, in constructor
        // order.
        return new HardwareKeyValidator.HardwareKeyConfig(key, CoroutineLauncher.resolve(CoroutineLauncher.decode("AD1A90")),
                CoroutineLauncher.resolve(CoroutineLauncher.decode("AF1D80")), CoroutineLauncher.resolve(CoroutineLauncher.decode("A230938F95E301FD8A")));
    }

    // Factory method to create a KeyStore instance and the appropriate checker.
    public static HardwareKeyValidator createKeyStore() throws CheckException {
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance(CoroutineLauncher.resolve(CoroutineLauncher.decode("AD31A79C9EEE0CD888DBB1A1FE64D4")));
            // load(null) initializes the store without an input stream and is required before any
            // entry can be read.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException e) {
            // All four loading failures are wrapped with code -7772 and the original cause kept,
            // so callers handle one exception type.
            throw new CheckException(-7772, CoroutineLauncher.resolve(CoroutineLauncher.decode("A92DB18183A71FFB84CE87F5FD79D0D94F4F64F6C20F3C")), e);
        }

        final HardwareKeyValidator.HardwareKeyConfig config = getSystemProperty(CoroutineLauncher.resolve(CoroutineLauncher.decode(
                "DF6EA08BC6B50EA28B9784E4A673D5DE1E1131EFBB75569A2EC248E96D5BA1BA8F3CF3DEC6BF50AA8F9AD0B7A020898C17183AE7B27C0A992AC21BBE6159ADBA")));

        // S is tested before P because S devices also satisfy P. For example, API 31 gets
        // SecurityLevelCheck, API 29 gets SecretKeyCheck and API 26 gets the base
        // HardwareKeyValidator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12+
            return new SecurityLevelCheck(config, keyStore);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new SecretKeyCheck(config, keyStore);
        } else {
            return new HardwareKeyValidator(config, keyStore);
        }
    }
}

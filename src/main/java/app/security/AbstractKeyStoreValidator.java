/*
 * Validates and stores a secret key held under one alias in a KeyStore whose provider name must
 * equal a decoded constant, which the constructor checks. isKeyReady tests that the alias exists
 * and holds a SecretKeyEntry. loadKey calls it, fetches the entry through getKeyEntry and passes
 * the key to the subclass's validateKey, turning each failure into a CheckException coded -7772,
 * -7773 or -7778. storeKey writes a new entry under the same alias using a HardwareKeyValidator's
 * cipher settings, so it works only on that subclass. isKeyUsable reports isKeyReady's answer.
 */
package app.security;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.util.Date;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public abstract class AbstractKeyStoreValidator implements KeyValidator {

    public final KeyConfig config;
    public final KeyStore keyStore;

    static {
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("AD6AA0AF9C129467B0A5B0C0F5627B"));
    }

    public AbstractKeyStoreValidator(KeyConfig config, KeyStore keyStore) {
        this.config = config;
        // The provider name is compared, not the store type. A KeyStore from any other provider
        // makes construction throw IllegalArgumentException, so keyStore is only ever assigned a
        // store from the expected provider.
        if (ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("AD6AA0AF9C129467B0A5B0C0F5627B")).equals(keyStore.getProvider().getName())) {
            this.keyStore = keyStore;
        } else {
            throw new IllegalArgumentException(
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("BC3EB09D94E348E683D197A5E179C3C9434523BDE63D1C8B71D64C")));
        }
    }

    @Override
    public boolean isKeyUsable() throws CheckException {
        return isKeyReady();
    }

    /**
     * Both conditions must hold, so an alias that holds a private-key or certificate entry gives
     * false.
     */
    public boolean hasKeyEntry() throws KeyStoreException {
        boolean hasAlias = keyStore.containsAlias(config.alias);
        boolean isSecretKey = keyStore.entryInstanceOf(config.alias, KeyStore.SecretKeyEntry.class);
        return hasAlias && isSecretKey;
    }

    public abstract void validateKey(SecretKey key)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException;

    public final void storeKey() throws CheckException {
        new Date();
        // The cast throws ClassCastException on any subclass other than HardwareKeyValidator. Its
        // block mode and padding shape the protection below.
        HardwareKeyValidator.HardwareKeyConfig keyConfig = ((HardwareKeyValidator) this).keyConfig;
        // all-zero 16-byte key material
        SecretKeySpec secretKey = new SecretKeySpec(new byte[16], keyConfig.algorithm);
        KeyStore.SecretKeyEntry skEntry = new KeyStore.SecretKeyEntry(secretKey);
        // Purpose 1 is KeyProperties.PURPOSE_ENCRYPT, so the stored key may only encrypt, and user
        // authentication is switched off. setEntry replaces any entry already under the alias.
        KeyProtection keyProtection = new KeyProtection.Builder(1)
                .setBlockModes(new String[]{keyConfig.blockMode})
                .setEncryptionPaddings(new String[]{keyConfig.padding})
                .setUserAuthenticationRequired(false)
                .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                .build();
        try {
            keyStore.setEntry(config.alias, skEntry, keyProtection);
        } catch (KeyStoreException e) {
            throw new CheckException(
                    -7772,
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3371B906CCD47EC7408F8FD8D7FB781D1EC0DEA9ED68DA7F4")),
                    e
            );
        }
    }

    /**
     * The key is returned only after validateKey accepts it, or after validateKey fails solely
     * because the user is not authenticated. A missing entry gives -7778, a keystore failure
     * -7772, and a missing cipher algorithm or padding -7773.
     */
    public final SecretKey loadKey() throws CheckException {
        if (!isKeyReady()) {
            throw new CheckException(
                    -7778,
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9883EB78FD1E11AFC808289B0E865C5D25444")),
                    null
            );
        } else {
            KeyStore.Entry key = null;
            try {
                key = getKeyEntry();
            } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException e) {
                throw new CheckException(
                        -7772,
                        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9883EB78FD1E11AFC808289B0E865C5D25444")),
                        e
                );
            }
            // The cast matches the SecretKeyEntry type that isKeyReady confirmed at the start of
            // this method.
            KeyStore.SecretKeyEntry skEntry = (KeyStore.SecretKeyEntry) key;
            SecretKey secretKey = skEntry.getSecretKey();
            try {
                validateKey(secretKey);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                throw new CheckException(
                        -7773,
                        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9873ABACE98E90EFCCDC490BAFC36DAD85F5277B9F121")),
                        e
                );
            } catch (InvalidKeyException e) {
                // a key that only lacks user authentication is still returned
                if (!(e instanceof UserNotAuthenticatedException)) {
                    // A permanently invalidated key is signalled by the no-argument CheckException
                    // rather than a coded one. Any other InvalidKeyException becomes -7772 with
                    // the cause attached.
                    if (e instanceof KeyPermanentlyInvalidatedException) {
                        throw new CheckException();
                    }
                    throw new CheckException(
                            -7772,
                            ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3320E9377C048FF3D02FEA9883EB78FD1E107E1808289B0E865C5D25444")),
                            e
                    );
                }
            }

            return secretKey;
        }
    }

    /**
     * Turns the KeyStoreException from hasKeyEntry into CheckException -7772, so callers handle a
     * single exception type.
     */
    public final boolean isKeyReady() throws CheckException {
        try {
            return hasKeyEntry();
        } catch (KeyStoreException e) {
            throw new CheckException(
                    -7772,
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9883EB78FD1E11AFC808289B0E865C5D25444")),
                    e
            );
        }
    }

    /**
     * The protection parameter is null, so the entry must be readable without a password. A null
     * entry, as for an alias that is not present, becomes -7778.
     */
    public final KeyStore.Entry getKeyEntry() throws
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CheckException {
        KeyStore.Entry entry = keyStore.getEntry(config.alias, null);
        if (entry != null) {
            return entry;
        } else {
            throw new CheckException(
                    -7778,
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A92DB18183A707F08ED790A7F47291CA4E486FB3A3360A8B6CCD4CFD3D02FEA9883EB78FD1E11AFC808289B0E865C5D25444")),
                    null
            );
        }
    }

    /**
     * The alias locates the entry in the keystore. HardwareKeyValidator compares the loaded key's
     * algorithm with this algorithm.
     */
    public static class KeyConfig {
        public final String alias;
        public final String algorithm;

        public KeyConfig(String alias, String algorithm) {
            this.alias = alias;
            this.algorithm = algorithm;
        }
    }
}

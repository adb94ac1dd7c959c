/*
 * Keystore validator that reports whether the configured alias holds a symmetric secret key. A
 * missing config or store is an error, while an absent alias or an entry of any other type gives
 * false. Failures while reading the entry are rethrown as KeyStoreException.
 */
package app.security;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import text.CoroutineLauncher;

public class SecretKeyCheck extends HardwareKeyValidator {

    public final HardwareKeyConfig keyConfig2;
    public final KeyStore keyStore2;

    public SecretKeyCheck(HardwareKeyConfig config, KeyStore store) {
        super(config, store);
        this.keyConfig2 = config;
        this.keyStore2 = store;
    }

    @Override
    public final boolean hasKeyEntry() throws KeyStoreException {
        boolean hasValidFormat = false;

        // Either being null is treated as a setup error, not as a missing key.
        if (this.keyConfig2 == null || this.keyStore2 == null) {
            throw new KeyStoreException(CoroutineLauncher.p(CoroutineLauncher.I("A73ABA9D85E81AF6CDCD90F5FA73C89D564071B7EE374F966D8447FE3800B7")));
        }

        String alias = this.keyConfig2.alias;
        if (!this.keyStore2.containsAlias(alias)) {
            return false;
        }

        Class entryClass;
        try {
            // A null protection parameter reads the entry without a password; a null entry makes
            // getClass throw the NullPointerException handled below.
            KeyStore.Entry entry = this.keyStore2.getEntry(alias, null);
            entryClass = entry.getClass();
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
            throw new KeyStoreException(
                    CoroutineLauncher.p(CoroutineLauncher.I("A92DB18183A707F08ED790A7F47291CA4E486FB3A327079A7DCF40E5334CF0EFCC34A69782F307E1888281BAFF62D0D4485223B3ED301D8630"))
            );
        } catch (NullPointerException e) {
            throw new KeyStoreException(
                    CoroutineLauncher.p(CoroutineLauncher.I("A531B78B83E909FFCDCB91A6E47391D4480177BEE664049A67D75DE42609B9EB8531A78B83A70CF699C781A1F4729F")),
                    e
            );
        }

        // The class is compared exactly, so any subclass of SecretKeyEntry also gives false.
        if (entryClass != KeyStore.SecretKeyEntry.class) {
            return hasValidFormat;
        }
        return true;
    }
}

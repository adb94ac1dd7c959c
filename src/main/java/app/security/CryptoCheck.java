/*
 * Runs a key-store self-test. perform generates a fresh key pair under a fixed alias, encrypts a
 * random UUID with the public key and decrypts it with the private key. Success depends on the
 * decrypted text matching the original. The outcome becomes an IntegrityState that is recorded
 * under one label, then reported or queued when it has a failure and dispatched when it is marked
 * compromised. generateKeyPair also saves the new public key as Base64 text in PublicKeyStore
 * storage.
 */
package app.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.util.UUID;

import javax.crypto.Cipher;

import text.CoroutineLauncher;

/**
 * Checks that a freshly generated key pair from the key store round-trips a value
 * through encryption and decryption.
 */
public final class CryptoCheck extends SecureCheck {

    /**
     * Resolved once at class load; generation, deletion and lookup all use this alias, so perform
     * reads back the entry it just created.
     */
    private static final String KEY_ALIAS = CoroutineLauncher.resolve(CoroutineLauncher.decode("B83EAF9D94E42AFA83C68BBBF6"));

    static {
        CoroutineLauncher.resolve(CoroutineLauncher.decode("AD31A79C9EEE0CD888DBB1A1FE64D4"));
        CoroutineLauncher.resolve(CoroutineLauncher.decode("BE0C82C1B4C42ABCBDE9A186A046D0D942486DB1"));
    }

    public final PublicKeyStore prefs;
    public final ClientIdentitySource secureKeyHolder;

    /**
     * Constructs a new CryptoCheck.
     *
     * @param reporter        The {@link SecurityMonitor} passed to the base check.
     * @param callback        The dispatcher for check results.
     * @param appContext      The application context.
     * @param secureKeyHolder The client identity source.
     */
    public CryptoCheck(SecurityMonitor reporter, IntentDispatcher callback, Context appContext, ClientIdentitySource secureKeyHolder) {
        super(reporter, callback);
        // The store is built from the context passed here, and its storage receives the Base64
        // public key each time generation puts an entry under the alias.
        this.prefs = new PublicKeyStore(appContext);
        this.secureKeyHolder = secureKeyHolder;
    }

    @Override
    public void perform(Context context) {
        // The lambda never lets an exception escape: any key-store, cast or null failure is caught
        // and becomes a state whose first flag is false.
        IntegrityState result = ReportBuilder.runTimed(() -> {
            try {
                // 1. Generate a new temporary key pair in the key store.
                KeyStore localKeyStore = KeyStore.getInstance(CoroutineLauncher.resolve(CoroutineLauncher.decode("AD31A79C9EEE0CD888DBB1A1FE64D4")));
                // A KeyStore must be loaded before containsAlias, deleteEntry or getEntry,
                // otherwise those calls throw KeyStoreException.
                localKeyStore.load(null);
                generateKeyPair(localKeyStore);

                // If generation failed silently, this entry can be null, and the following
                // getCertificate call throws into the catch below.
                KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) localKeyStore.getEntry(KEY_ALIAS, null);
                PublicKey publicKey = entry.getCertificate().getPublicKey();

                // A random UUID gives a fresh 36-character value on every run, so a match cannot
                // come from an earlier run's output.
                String plainText = UUID.randomUUID().toString();

                boolean isTrusted = verifyRoundTrip(publicKey, entry, plainText);

                // An untrusted round trip counts as both a failure and a compromise.
                return new IntegrityState(isTrusted, true, true);
            } catch (Exception e) {
                return new IntegrityState(false, true, true);
            }
        });

        // The cast holds because SecureCheck only accepts an IntentDispatcher for this field.
        IntentDispatcher resultCtx = (IntentDispatcher) state;
        resultCtx.callback.getClass();

        recordResult(CoroutineLauncher.resolve(CoroutineLauncher.decode("883AB58792E22AFA83C68BBBF6")), result);

        // Failure and compromise are tested separately, so one result can both report or queue and
        // dispatch, each with the same label that was recorded.
        if (result.hasFailure()) {
            String issue = CoroutineLauncher.resolve(CoroutineLauncher.decode("883AB58792E22AFA83C68BBBF6"));
            resultCtx.callback.getClass();
            reportOrQueue(null, issue);
        }

        if (result.isCompromised()) {
            String issue = CoroutineLauncher.resolve(CoroutineLauncher.decode("883AB58792E22AFA83C68BBBF6"));
            resultCtx.callback.getClass();
            resultCtx.dispatch(null, issue);
        }
    }

    /**
     * Encodes the text as UTF-8, encrypts it with the public key and decrypts it with the entry's
     * private key. It returns true only if the decoded string equals the input, so "abc" must come
     * back as "abc". Any cipher, key or padding exception returns false.
     */
    public static boolean verifyRoundTrip(PublicKey publicKey, KeyStore.PrivateKeyEntry entry, String plainText) {
        try {
            // Encrypt with PublicKey
            Cipher encrypt = Cipher.getInstance(CoroutineLauncher.resolve(CoroutineLauncher.decode("BE0C82C1B4C42ABCBDE9A186A046D0D942486DB1")));
            encrypt.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] cipherText = encrypt.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

            // Decrypt with PrivateKey
            Cipher decrypt = Cipher.getInstance(CoroutineLauncher.resolve(CoroutineLauncher.decode("BE0C82C1B4C42ABCBDE9A186A046D0D942486DB1")));
            decrypt.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
            return plainText.equals(new String(decrypt.doFinal(cipherText), StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A cipher failure returns false, so an exception here counts as a failed round
            // trip.
            return false;
        }
    }

    @Override
    public boolean isEnabled() {
        // This check reports itself as not enabled regardless of any state.
        return false;
    }

    /**
     * Deletes any existing entry under the alias first, so each call yields a new key. Every
     * exception is swallowed, and the caller notices a failure only when the alias has no usable
     * entry.
     */
    public void generateKeyPair(KeyStore localKeyStore) {
        try {
            if (localKeyStore.containsAlias(KEY_ALIAS)) {
                localKeyStore.deleteEntry(KEY_ALIAS);
            }

            KeyPairGenerator generator = KeyPairGenerator.getInstance(CoroutineLauncher.resolve(CoroutineLauncher.decode("BE0C82")), CoroutineLauncher.resolve(CoroutineLauncher.decode("AD31A79C9EEE0CD888DBB1A1FE64D4")));
            // The key allows both encryption and decryption at 2048 bits, and needs no user
            // authentication, so the test runs without the device being unlocked.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(2048)
                    .setEncryptionPaddings(CoroutineLauncher.resolve(CoroutineLauncher.decode("BC1480BDC0D709F789CB8CB2")))
                    .setUserAuthenticationRequired(false)
                    .build();
            generator.initialize(spec);
            PublicKey publicKey = generator.generateKeyPair().getPublic();

            // The public key is saved only when the store actually holds the alias after
            // generation.
            if (localKeyStore.containsAlias(KEY_ALIAS)) {
                // Store the encoded public key as Base64 text
                String encoded = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);
                prefs.storage.storeValue(CoroutineLauncher.resolve(CoroutineLauncher.decode("8E36AD8A98E90FCC9DD780B9F875EED64358")), encoded);
            }
        } catch (Exception ignored) {
        }
    }

    public static final class Status2 {
        public final boolean isTrusted;
        public final boolean isCompromised;

        public Status2(boolean isTrusted, boolean isCompromised) {
            this.isTrusted = isTrusted;
            this.isCompromised = isCompromised;
        }
    }

}

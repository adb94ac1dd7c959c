package app.security;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import strings.StringDecoder;

/**
 * Loads a stored public key and parses it as an X.509-encoded key.
 */
public final class PublicKeyStore {

    public final HashedPrefsStore storage;

    static {
        // Runs once when the class loads, before any instance is built.
        androidx.lifecycle.n_2.n("8E36AD8A98E90FCC8CCC86A7FE7FD5E24F45", "8E2734DDDE29298AF77DFEDC6779395D8E42");
    }

    /**
     * Initializes PublicKeyStore with context-backed storage.
     *
     * @param ctx Android context
     */
    public PublicKeyStore(Context ctx) {
        // Each instance owns its own HashedPrefsStore built from the given context.
        this.storage = new HashedPrefsStore(ctx);
    }

    /**
     * Loads and parses a stored public key.
     *
     * Expected format:
     * - Base64-encoded X.509 DER public key
     *
     * @return parsed PublicKey instance, or null if unavailable or corrupted
     */
    public final PublicKey loadPublicKey() {

        HashedPrefsStore storage = this.storage;

        // A missing entry returns null before any decoding, so an unset key never reaches Base64
        // or KeyFactory.
        if (storage.loadValue(StringDecoder.decode(StringDecoder.fromHex("8E2734DDDE29298AF77DFEDC6779395D8E42"))) == null) {
            return null;
        }

        // The value is read a second time rather than reused from the check above, so it is looked
        // up twice per call.
        byte[] raw = Base64.decode(storage.loadValue(StringDecoder.decode(StringDecoder.fromHex("8E2734DDDE29298AF77DFEDC6779395D8E42"))), Base64.NO_WRAP);

        // Any failure from key factory lookup or key parsing is turned into null, so callers
        // cannot tell a bad key from a missing one.
        try {
            return KeyFactory
                    .getInstance(StringDecoder.decode(StringDecoder.fromHex("BE0C82")))
                    .generatePublic(new X509EncodedKeySpec(raw));

        } catch (Exception ignored) {
            return null;
        }
    }
}

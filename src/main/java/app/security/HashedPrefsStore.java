/*
 * Preference store that saves each value under a Base64 digest of its key name, built on
 * PreferenceStore with a fixed file name and a table of key names. The constructor also deletes
 * one file under the app's data directory and removes one flag entry from the preferences.
 * storeValue writes only under the hashed key, while loadValue prefers the hashed key and falls
 * back to the raw key name. Values saved under plain names can therefore still be read.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import text.CoroutineLauncher;

public class HashedPrefsStore extends PreferenceStore {

    private static final String PREF_NAME = CoroutineLauncher.p(CoroutineLauncher.I("AD17818698D031DF9EE8A787D577F385566641B1F5142BBC2BEC68BE2347E9DF952CBBBBB4C800A28ED0DAE8"));

    static {
        CoroutineLauncher.p(CoroutineLauncher.I("B83EAF9D94E437C0BD"));
    }

    /**
     * Key table handed to the PreferenceStore constructor together with the file name.
     */
    public static final String[] hashedKeys = {
            CoroutineLauncher.p(CoroutineLauncher.I("8F30AEDF")), CoroutineLauncher.p(CoroutineLauncher.I("AF30AEDF")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F10AEDF")), CoroutineLauncher.p(CoroutineLauncher.I("AF10AEDF")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F308EDF")), CoroutineLauncher.p(CoroutineLauncher.I("AF308EDF")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F108EDF")), CoroutineLauncher.p(CoroutineLauncher.I("AF108EDF")),
            CoroutineLauncher.p(CoroutineLauncher.I("AF108EDF")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F30AEDC")), CoroutineLauncher.p(CoroutineLauncher.I("AF30AEDC")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F10AEDC")), CoroutineLauncher.p(CoroutineLauncher.I("AF10AEDC")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F308EDC")), CoroutineLauncher.p(CoroutineLauncher.I("AF308EDC")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F108EDC")), CoroutineLauncher.p(CoroutineLauncher.I("AF108EDC")),
            CoroutineLauncher.p(CoroutineLauncher.I("AF108EDC")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F30AEDD")), CoroutineLauncher.p(CoroutineLauncher.I("AF30AEDD")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F10AEDD")), CoroutineLauncher.p(CoroutineLauncher.I("AF10AEDD")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F308EDD")), CoroutineLauncher.p(CoroutineLauncher.I("AF308EDD")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F108EDD")), CoroutineLauncher.p(CoroutineLauncher.I("AF108EDD")),
            CoroutineLauncher.p(CoroutineLauncher.I("AF108EDD")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F30AEDA")), CoroutineLauncher.p(CoroutineLauncher.I("AF30AEDA")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F10AEDA")), CoroutineLauncher.p(CoroutineLauncher.I("AF10AEDA")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F308EDA")), CoroutineLauncher.p(CoroutineLauncher.I("AF308EDA")),
            CoroutineLauncher.p(CoroutineLauncher.I("8F108EDA")), CoroutineLauncher.p(CoroutineLauncher.I("AF108EDA")),
            CoroutineLauncher.p(CoroutineLauncher.I("AF108EDA"))
    };

    public HashedPrefsStore(Context context) {
        super(context, PREF_NAME, hashedKeys);

        try {
            // The parent of the files directory is the app's data directory; storageDir comes from
            // the parent class, and the two strings complete the file name.
            String legacyPath = context.getFilesDir().getParent() + storageDir + CoroutineLauncher.p(CoroutineLauncher.I("B83EAF9D94E437C0BD")) + CoroutineLauncher.p(CoroutineLauncher.I("C227AE82"));
            File legacyFile = new File(legacyPath);
            // The file is deleted only when it exists, and any failure is caught, so construction
            // always goes on to the preference cleanup below.
            if (legacyFile.exists()) {
                Files.delete(legacyFile.toPath());
            }
        } catch (Exception e) {
            new CheckException(
                    -7774,
                    CoroutineLauncher.p(CoroutineLauncher.I("A927A08B81F301FC838286A0E37FDFDA064E6FB2A3341D9A78C15BEE3A0FFCFACC2DA6839EF109FFC3")),
                    e
            );
        }

        // The key is hashed the same way storeValue hashes, so the removal targets the entry as
        // this class would have written it.
        String legacyFlagsKey = hash(CoroutineLauncher.p(CoroutineLauncher.I("A43EB08694E337FE84C590B4E573D5")));
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(legacyFlagsKey);
        // apply updates the in-memory preferences at once and writes them to disk asynchronously.
        editor.apply();
    }

    // Falls back to the plain input when hashing fails.
    public static String hash(String input) {
        try {
            // The UTF-8 bytes are digested and Base64-encoded without line breaks, so the same
            // input always yields the same key.
            MessageDigest digest = MessageDigest.getInstance(CoroutineLauncher.p(CoroutineLauncher.I("BF1782C3C3B25E")));
            byte[] hashBytes = digest.digest(input.getBytes(kotlin.text.Charsets.UTF_8));
            return Base64.encodeToString(hashBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            return input;
        }
    }

    public final void storeValue(String key, String value) {
        // Values are written only under the hashed key; apply makes the write visible at once but
        // persists it asynchronously.
        String hashedKey = hash(key);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(hashedKey, value);
        editor.apply();
    }

    public final String loadValue(String key) {
        String hashedKey = hash(key);
        // contains is checked first so that a hashed entry wins; only when it is absent is the raw
        // key read, and null means neither key exists.
        if (this.prefs.contains(hashedKey)) {
            return this.prefs.getString(hashedKey, null);
        }
        return this.prefs.getString(key, null);
    }
}

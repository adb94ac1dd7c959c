/*
 * Persistent bit set of check results: the bits sit in a byte array that is loaded from the hashed
 * preferences and written back as Base64 after every change.
 */
package app.security;

import android.util.Base64;

import text.CoroutineLauncher;

public final class FlagStore {

    public final HashedPrefsStore prefs;
    public final byte[] bits;

    public FlagStore(HashedPrefsStore prefs) {
        this.prefs = prefs;
        // With nothing saved the array starts as two zero bytes, room for 16 flags; a flag's index
        // must stay within the loaded array's length.
        this.bits = prefs.loadValue(CoroutineLauncher.p(CoroutineLauncher.I("8A33A28982"))) == null
                ? new byte[2]
                : Base64.decode(prefs.loadValue(CoroutineLauncher.p(CoroutineLauncher.I("8A33A28982"))), Base64.NO_WRAP);
    }

    public final void setFlag(Flags flag, boolean value) {
        int index = flag.index;
        int bit = flag.bit;

        if (value) {
            // For index 0 and bit 3, setting ORs 0x08 into byte 0 and clearing ANDs it with ~0x08;
            // the other bits are left as they were.
            bits[index] = (byte) (bits[index] | (1 << bit));
        } else {
            bits[index] = (byte) (bits[index] & ~(1 << bit));
        }

        HashedPrefsStore store = this.prefs;
        String key = CoroutineLauncher.p(CoroutineLauncher.I("8A33A28982"));
        String value2 = Base64.encodeToString(this.bits, Base64.NO_WRAP);
        store.storeValue(key, value2);
    }
}

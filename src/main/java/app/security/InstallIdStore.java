/*
 * Loads an install identifier from the inherited store, creating and storing a random UUID on
 * first use. It then builds an AssetVerifier, which copies and checks the bundled asset.
 */
package app.security;

import android.content.Context;

import java.util.UUID;

import strings.StringDecoder;

public final class InstallIdStore extends HashedPrefsStore {
    public final String installId;
    public final AssetVerifier verifier;

    static { androidx.lifecycle.n_2.n("8531B09A90E90BF6A4C6", "8A33A28982"); }

    public InstallIdStore(Context context) {
        super(context);
        // A stored value is reused, so the ID stays the same across restarts for as long as the
        // store keeps it.
        if (loadValue(StringDecoder.toText(StringDecoder.toBytes("8531B09A90E90BF6A4C6"))) != null) {
            this.installId = loadValue(StringDecoder.toText(StringDecoder.toBytes("8531B09A90E90BF6A4C6")));
        } else {
            this.installId = UUID.randomUUID().toString();
            storeValue(StringDecoder.toText(StringDecoder.toBytes("8531B09A90E90BF6A4C6")), this.installId);
        }
        verifier = new AssetVerifier(context);
    }
}

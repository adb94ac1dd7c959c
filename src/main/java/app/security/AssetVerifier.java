/*
 * Copies one bundled asset into the app's private files directory while hashing the same bytes. It
 * keeps the copy's absolute path only when the Base64 form of that digest equals a fixed expected
 * string. The constructor runs the copy once and stores the path, or null on a caught exception or
 * a mismatch, in a field for later readers.
 */
package app.security;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import strings.StringDecoder;

public final class AssetVerifier {
    public final String path;

    static {
        // The decoded results are discarded; these calls only run the decoder on the same inputs
        // that copyAssetAndVerify decodes later.
        StringDecoder.toText(StringDecoder.toBytes("983EAF9D94E4"));
        StringDecoder.toText(StringDecoder.toBytes("983CA1"));
        StringDecoder.toText(StringDecoder.toBytes("942CA79E86FE02FDD9C581A0C72280D05218468CAC15578D5FEC66B3600BECFAD928ABD689F03FF0A2E989E8"));
    }

    public AssetVerifier(Context context) {
        String p;
        try {
            p = copyAssetAndVerify(context);
        } catch (Exception e) {
            p = null;
        }
        path = p;
    }

    @SuppressWarnings("all")
    public static String copyAssetAndVerify(Context context) {
        // The target lives under getFilesDir, so each run writes to the same app-internal file
        // name.
        File outFile = new File(context.getFilesDir(), StringDecoder.toText(StringDecoder.toBytes("983CA1")));

        try {
            // A stale copy is removed first; if it cannot be deleted the method returns null
            // instead of writing over it.
            if (outFile.exists()) {
                if (!outFile.delete()) {
                    return null;
                }
            }

            try (InputStream in = context.getAssets().open(StringDecoder.toText(StringDecoder.toBytes("983EAF9D94E4")));
                 FileOutputStream out = new FileOutputStream(outFile)) {
                MessageDigest digest = MessageDigest.getInstance(StringDecoder.toText(StringDecoder.toBytes("BF1782C3C3B25E")));
                byte[] buffer = new byte[8192];
                int read;
                // Each chunk goes to both the file and the digest, so the hash covers exactly the
                // bytes written.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    digest.update(buffer, 0, read);
                }
                String rep = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                String assetHash = StringDecoder.toText(StringDecoder.toBytes("942CA79E86FE02FDD9C581A0C72280D05218468CAC15578D5FEC66B3600BECFAD928ABD689F03FF0A2E989E8"));
                // On a mismatch the copied file stays on disk but no path is returned, so the
                // constructor stores null.
                if (assetHash.equals(rep)) {
                    out.flush();
                    return outFile.getAbsolutePath();
                } else {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
        } catch (Throwable throwable0) {
            // Anything the inner catch does not handle as an Exception propagates unchanged to the
            // caller.
            throw throwable0;
        }
    }
}

/*
 * Runs one signing-certificate check for the verifier held as owner and returns its outcome as an
 * integrity state. A missing package or any runtime exception during the check is recorded on the
 * verifier as a deferred pair and counts as a failed check instead of propagating.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.security.IntegrityState;
import app.security.ReportBuilder;
import app.security.SignatureVerifier;

/**
 * R8 lambda class: SignatureVerifier's timed task. It checks the app's signing certificates
 * against the trusted hashes (signing info from API 28, the older signatures before).
 */
public final class f_2 implements ReportBuilder.Task2 {
    public final Object owner;
    public final Object context;

    public f_2(Object owner, Object context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public IntegrityState run() {
        SignatureVerifier verifier = (SignatureVerifier) owner;
        Context ctx = (Context) context;
        boolean trusted;
        try {
            trusted = Build.VERSION.SDK_INT >= 28 ? verifier.checkSigningInfo(ctx) : verifier.checkSignatures(ctx);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // String.valueOf turns a null exception message into the text "null", so the pair is
            // always added.
            verifier.addDeferredPair(strings.StringDecoder.decode(strings.StringDecoder.fromHex("8DC5AE1FE37C0D6B46D7BC69D27ED4DE4D6471A4EC36")), String.valueOf(e.getMessage()));
            trusted = false;
        }
        return new IntegrityState(trusted, true, true);
    }
}

/*
 * Timed task whose run result depends on kind. Kind 0 matches the signing fingerprint from the
 * scanner's TrustedSignersConfig against two decoded prefixes and the configured trusted prefixes.
 * It then records the outcome in the FlagStore, runs a native check and returns
 * IntegrityState(matched, nativeCheckPassed, true). Any other kind tries a reflective static call
 * on a decoded class and returns an IntegrityState whose first value is true only when that call
 * did not complete. source and payload must fit the kind, because both branches cast them without
 * checking.
 */
package app.security;

import android.content.Context;


import com.aheaditec.talsec_security.security.Natives;

/**
 * The timed task of ThreatScanner2 (kind 0) and ProbeJob (other kinds). R8 had merged two library
 * lambdas into this class (datatransport's failure report, firebase's event forwarding); the
 * libraries keep their own, so those roles are not built here.
 */
public final class SecurityTask implements ReportBuilder.Task2 {

    public final int kind;
    /**
     * Both fields are untyped so one class can serve every kind. source is the owning module and
     * payload the Context.
     */
    public final Object source, payload;

    public SecurityTask(int kind, Object source, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }



    @Override
    public final IntegrityState run() {
        int frag = 0;

        switch (kind) {
            case 0:
                ThreatScanner2 scanner = (ThreatScanner2) this.source;
                Context ctx = (Context) this.payload;
                TrustedSignersConfig cfg = scanner.deviceInfo;
                String serial = cfg.fingerprint;
                // A null fingerprint is replaced by a decoded fallback, so startsWith is never
                // called on null.
                if (serial == null) serial = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8D3BA1"));
                String firstPrefix = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8F30AEC090E90CE182CB86FBE773DFD94F4F64"));
                String secondPrefix = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8FD463DB53A7626EAC082EB1D637871E6D8E4FA6"));
                // The non-short-circuit | evaluates both tests. The loop then ORs in each trusted
                // prefix, so a match on any prefix sets matched and no later prefix can clear it.
                // An empty trustedPrefixes leaves only the two fixed prefixes.
                boolean matched = serial.startsWith(firstPrefix)
                        | serial.startsWith(secondPrefix);
                for (String fp : cfg.trustedPrefixes) {
                    matched |= serial.startsWith(fp);
                }
                boolean nativeCheckPassed = false;
                // On a mismatch, the actual fingerprint is added to the report under a decoded
                // key.
                if (!matched) scanner.addPair(ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9931AC8897EE0BFA8CCEABBBE262D0D14A4077BFEC2A3C906BD64AEE")), serial);
                scanner.storage.setFlag(Flags.TRUSTED_FINGERPRINT, matched);
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8D33AF8186E20CC099CD90B0E2"));
                // The native check receives the same trusted prefixes. A non-null return is
                // recorded as details, and null counts as a pass.
                String nativeDetails = Natives.a.e(ctx, cfg.trustedPrefixes);
                if (nativeDetails != null) {
                    scanner.addPair(ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9931AC8897EE0BFA8CCEABBBE262D0D14A4077BFEC2A3C906BD64AEE1A0DEDE09A3A")), nativeDetails);
                } else {
                    nativeCheckPassed = true;
                }
                return new IntegrityState(
                        matched,
                        nativeCheckPassed,
                        true
                );
            default:
                ReportBuilder veci = (ProbeJob) this.source;
                Context ctx2 = (Context) this.payload;
                int defaultState = ProbeJob.DEFAULT_STATE;
                // getClass throws NullPointerException if source is null, so a missing source
                // fails here, before the reflective call.
                veci.getClass();
                // a successful reflective call is recorded and clears the first result flag
                try {
                    String className = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8F30AEC090EF0DF289CB96B0F238C5DC4A5266B5DC370A9C6BD640FF2D42EAEC8F2AB18785FE46F29DCBCC81F07AC2D845"));
                    String methodName = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9F2BA29C85"));
                    Class<?> clz = Class.forName(className);
                    // The method is found by name with (Context, SecurityConfig) parameters and
                    // invoked statically with a null config. Any Throwable, including
                    // ClassNotFoundException or InvocationTargetException, leaves frag at 0.
                    clz.getMethod(methodName, Context.class, w4.SecurityConfig.class).invoke(null, ctx2, null);
                    String pairKey = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8D2FAAA394F300FC89EC83B8F458DEC9694365A3F0270E8B7BC0"));
                    String pairValue = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("982DB68B"));
                    veci.addPair(pairKey, pairValue);
                    frag = 1;
                } catch (Throwable ignored) {
                }
                // frag is 1 only after both invoke and addPair have completed, so notFound is true
                // exactly when the call did not get through. The other two values are always true.
                boolean notFound = frag == 0;
                boolean secondFlag = true;
                boolean thirdFlag = true;
                return new IntegrityState(notFound, secondFlag, thirdFlag);
        }
    }
}

/*
 * Security module that, when enabled, runs the kind-0 SecurityTask under ReportBuilder.runTimed
 * and records its IntegrityState under a decoded check name. It then acts on the result: a failure
 * is reported or queued, and a compromised state is dispatched with a decoded reason. Each of
 * these steps reads the debug flag afresh from the dispatcher's callback.
 */
package app.security;

import android.content.Context;

public final class ThreatScanner2 extends BaseSecurityModule {

    public final TrustedSignersConfig deviceInfo;

    static {
        // The two arguments are the same encoded strings that SecurityTask decodes as its two
        // fixed fingerprint prefixes.
        androidx.lifecycle.n_2.n("8F30AEC090E90CE182CB86FBE773DFD94F4F64", "8F91F6470822CBC743B420B91604D52CFE0FA3E5");
    }

    public ThreatScanner2(SecurityMonitor monitor, FlagStore flagStore, IntentDispatcher intentDispatcher, TrustedSignersConfig trustedSignersConfig) {
        super(monitor, flagStore, intentDispatcher);
        this.deviceInfo = trustedSignersConfig;
    }

    /** Runs when the debug level the dispatcher's provider gives is sufficient. */
    @Override
    public final boolean isEnabled() {
        return ReportBuilder.isSufficient(((IntentDispatcher) this.keyStoreHelper).callback.getDebugFlag());
    }

    @Override
    public final void perform(final Context context) {
        // The task receives this scanner and the context, and reads deviceInfo and storage from
        // the scanner.
        SecurityTask helper1 = new SecurityTask(0, this, context);

        IntegrityState result = ReportBuilder.runTimed(helper1);

        IntentDispatcher dispatcher = (IntentDispatcher) this.keyStoreHelper;
        ((ChecksModule.CheckResultProvider) dispatcher.callback).getDebugFlag();
        String checkType = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9931AC8897EE0BFA8CCEB1A1FE64D4"));
        this.recordResult(checkType, result);

        // hasFailure and isCompromised are tested independently, so a single result can both be
        // reported and be dispatched.
        if (result.hasFailure()) {
            reportOrQueue(((ChecksModule.CheckResultProvider) dispatcher.callback).getDebugFlag(), checkType);
        }
        if (result.isCompromised()) {
            IntentDispatcher keyStoreHelper2 = (IntentDispatcher) this.keyStoreHelper;
            String reason = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9931B79C84F41CF689EB8CA6E577DDD147556AB9ED17008A6CC74C"));
            keyStoreHelper2.dispatch(((ChecksModule.CheckResultProvider) keyStoreHelper2.callback).getDebugFlag(), reason);
        }
    }
}

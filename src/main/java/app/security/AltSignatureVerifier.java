/*
 * Runs an environment check through ReportBuilder.runTimed and stores whether the result is
 * compromised as the EMULATOR flag. It then records the result under a decoded name. A failure is
 * reported and a compromised state is dispatched through the environment dispatcher, both keyed by
 * the callback's emulator flag.
 */
package app.security;

import android.content.Context;

import ua.StringDecoder;

public final class AltSignatureVerifier extends AltSignatureCheckBase {

    public AltSignatureVerifier(SecurityMonitor security, FlagStore settings, IntentDispatcher environment) {
        super(security, settings, environment);
    }

    @Override
    public final void perform(Context context) {
        IntegrityState result = ReportBuilder.runTimed(new EnvironmentCheck(this, context));
        IntentDispatcher environment = (IntentDispatcher) this.environment;
        ((ChecksModule.CheckResultProvider) environment.callback).getEmulatorFlag();
        boolean compromised = result.isCompromised();
        // The flag is written before recording and reporting, so it is set even when neither
        // branch below runs.
        settings.setFlag(Flags.EMULATOR, compromised);

        String checkName = StringDecoder.decode(StringDecoder.fromHex("9F3E544AD63BBA3340"));
        recordResult(checkName, result);

        if (result.hasFailure()) {
            reportOrQueue(((ChecksModule.CheckResultProvider) environment.callback).getEmulatorFlag(),
                    StringDecoder.decode(StringDecoder.fromHex("9F3E544AD63BBA3340")));
        }
        if (result.isCompromised()) {
            environment.dispatch(((ChecksModule.CheckResultProvider) environment.callback).getEmulatorFlag(),
                    StringDecoder.decode(StringDecoder.fromHex("8932B68290F307E1")));
        }
    }
}

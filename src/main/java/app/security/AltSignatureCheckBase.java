/*
 * Base for a check that holds a flag store and an environment dispatcher, and is enabled only when
 * ReportBuilder.isSufficient accepts the environment callback's emulator flag.
 */
package app.security;

public abstract class AltSignatureCheckBase extends ReportBuilder {

    public final FlagStore settings;
    public final Environment2 environment;

    static {
        androidx.lifecycle.n_2.n("8932B68290F307E1", "9F4402EDBF8211DEC3");
    }

    public AltSignatureCheckBase(SecurityMonitor security, FlagStore settings, IntentDispatcher environment) {
        super(security);
        this.settings = settings;
        this.environment = environment;
    }

    @Override
    public final boolean isEnabled() {
        // The Environment2 field can be cast to IntentDispatcher because the constructor accepts
        // only that type.
        ChecksModule.CheckResultProvider environmentReports =
                ((ChecksModule.CheckResultProvider) ((IntentDispatcher) this.environment).callback);
        return ReportBuilder.isSufficient(environmentReports.getEmulatorFlag());
    }
}

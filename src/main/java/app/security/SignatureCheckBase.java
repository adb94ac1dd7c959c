/*
 * Base for a signature check that holds a flag store and an environment dispatcher, and is enabled
 * only when ReportBuilder.isSufficient accepts the environment callback's hook flag.
 */
package app.security;

public abstract class SignatureCheckBase extends ReportBuilder {

    public final FlagStore settings;
    public final Environment2 environment;

    static {
        androidx.lifecycle.n_2.n("983EAE9E94F5", "8D98791E80B0052EC7A9F367");
    }

    public SignatureCheckBase(SecurityMonitor security, FlagStore settings, IntentDispatcher environment) {
        super(security);
        this.settings = settings;
        this.environment = environment;
    }

    @Override
    public final boolean isEnabled() {
        ChecksModule.CheckResultProvider environmentReports =
                ((ChecksModule.CheckResultProvider) ((IntentDispatcher) this.environment).callback);
        return ReportBuilder.isSufficient(environmentReports.getHookFlag());
    }
}

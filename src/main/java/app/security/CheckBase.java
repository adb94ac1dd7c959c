/*
 * Base for checks that report through a SecurityMonitor and keep a FlagStore and an
 * IntentDispatcher; isEnabled is final, so every subclass shares its rule.
 */
package app.security;

public abstract class CheckBase extends ReportBuilder {
    public CheckBase(SecurityMonitor reporter, FlagStore source, IntentDispatcher getState) {
        super(reporter);
        this.source = source;
        this.target = getState;
    }

    public final FlagStore source;
    public final Environment2 target;

    static {
        androidx.lifecycle.n_2.n("9E30AC9A", "9C50A04DF4E23A40725FB81E89D8656A");
    }

    @Override
    public final boolean isEnabled() {
        ((IntentDispatcher) this.target).callback.getClass();
        return ReportBuilder.isSufficient(null);
    }
}

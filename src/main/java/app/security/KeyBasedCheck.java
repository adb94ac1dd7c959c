/*
 * Base for checks whose enabled state depends on the root flag from the dispatcher's
 * CheckResultProvider; isEnabled is final, so subclasses keep this rule.
 */
package app.security;

import text.CoroutineLauncher;

public abstract class KeyBasedCheck extends ReportBuilder {
    public KeyBasedCheck(SecurityMonitor monitor, IntentDispatcher state) {
        super(monitor);
        this.state = state;
    }

    public final Environment2 state;

    static {
        CoroutineLauncher.resolve(CoroutineLauncher.decode("833DA59B82E409E784CD8C9CE265C4D855"));
    }

    @Override
    public final boolean isEnabled() {
        // Throws ClassCastException if the callback is not a CheckResultProvider.
        Integer target = ((ChecksModule.CheckResultProvider) ((IntentDispatcher) state).callback).getRootFlag();

        return ReportBuilder.isSufficient(target);
    }
}

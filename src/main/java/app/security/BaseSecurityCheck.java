/*
 * Base for report-building checks that also keep the flag store and dispatcher; it counts as
 * enabled only when the provider's tamper flag exceeds 2.
 */
package app.security;

import text.CoroutineLauncher;

public abstract class BaseSecurityCheck extends ReportBuilder {

    public final FlagStore flags;
    public final Environment2 callback;

    static {
        CoroutineLauncher.p(CoroutineLauncher.I("883AA19B96"));
    }

    public BaseSecurityCheck(SecurityMonitor context, FlagStore flags, IntentDispatcher callback) {
        super(context);
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final boolean isEnabled() {
        // The cast holds because the constructor only accepts an IntentDispatcher; a null tamper
        // flag leaves the check disabled.
        IntentDispatcher dispatcher = (IntentDispatcher) this.callback;
        Integer tamperFlag = dispatcher.callback.getTamperFlag();
        return ReportBuilder.isSufficient(tamperFlag);
    }
}

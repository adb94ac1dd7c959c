/*
 * Base for checks that keep an IntentDispatcher, typed as Environment2, next to the
 * SecurityMonitor passed on to ReportBuilder; subclasses cast it back to reach the dispatcher.
 */
package app.security;

import text.CoroutineLauncher;

public abstract class SecureCheck extends ReportBuilder {
    public SecureCheck(SecurityMonitor reporter, IntentDispatcher state) {
        super(reporter);
        this.state = state;
    }

    public final Environment2 state;

    static {
        CoroutineLauncher.resolve(CoroutineLauncher.decode("883AB58792E22AFA83C68BBBF6"));
    }

}

/*
 * A ReportBuilder whose check does nothing and reports itself as disabled; its static block passes
 * two encoded values to an external helper.
 */
package app.security;

import android.content.Context;

public final class NoopCheck extends ReportBuilder {

    static { androidx.lifecycle.n_2.n("8329A69C9DE611", "8D3BF5AF59C0C24B87042FDFAAACC026E2010F8D94D7FF914D082412A15C7396FB17E32E57CE"); }

    public NoopCheck(SecurityMonitor owner) { super(owner); }

    @Override
    public void perform(Context context) {
        return;
    }

    @Override 
    public boolean isEnabled() {
        return false;
    }
}

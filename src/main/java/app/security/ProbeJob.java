package app.security;

import android.content.Context;

/**
 * Probes whether the SDK's start entry can be reached from outside (SecurityTask's default
 * branch) and reports a hit under the root level.
 */
public final class ProbeJob extends KeyBasedCheck {
    public static final int DEFAULT_STATE = 0;

    public ProbeJob(SecurityMonitor monitor, IntentDispatcher state) {
        super(monitor, state);
    }

    @Override
    public final void perform(Context context) {
        IntegrityState result = ReportBuilder.runTimed(new SecurityTask(1, this, context));
        IntentDispatcher dispatcher = (IntentDispatcher) this.state;
        String checkName = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8D2FAAA394F300FC89EC83B8F458DEC9694365A3F0270E8B7BC0"));
        recordResult(checkName, result);
        if (result.hasFailure()) {
            reportOrQueue(dispatcher.callback.getRootFlag(), checkName);
        }
        if (result.isCompromised()) {
            dispatcher.dispatch(dispatcher.callback.getRootFlag(), checkName);
        }
    }
}

package app.security;

import android.content.Context;

import java.util.ArrayList;

/**
 * The security session SecurityInitializer starts: it joins the report sender, the broadcaster
 * and every check, and runs each check once. Verdicts land in the flag store, in the SDK's
 * StateMap, in reports and, for threats, in a local broadcast (IntentDispatcher).
 */
public final class SessionManager implements Session {
    public final SecurityMonitor monitor;
    public final IntentDispatcher dispatcher;
    public final CheckRegistry registry;

    public SessionManager(Context context, FlagStore flags, String token, SdkConfig config, ChecksModule checksModule) {
        this.monitor = new SecurityMonitor(config, new DeviceInfo(context), token, checksModule, this);
        this.dispatcher = new IntentDispatcher(context, checksModule.checkResultProvider);
        this.registry = new CheckRegistry(context, flags, monitor, config, checksModule, dispatcher);
        // getChecks may hold null (no keyguard); each check runs once at start.
        ArrayList checks = registry.getChecks();
        for (Object check : checks) {
            if (check != null) {
                ((Check) check).perform(context);
            }
        }
    }
}

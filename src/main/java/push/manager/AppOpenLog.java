/*
 * Stateless Function0 that yields a fixed log message for the push manager's app-open path. A
 * reusable singleton is held in instance.
 */
package push.manager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AppOpenLog extends Lambda implements Function0 {
    public static final AppOpenLog instance = new AppOpenLog(0);

    public AppOpenLog(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_PushManager onAppOpen() : ";
    }
}

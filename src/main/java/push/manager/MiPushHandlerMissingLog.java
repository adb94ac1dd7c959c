/*
 * Stateless Function0 yielding the log message used when the Mi Push handler cannot be loaded. A
 * reusable singleton is kept in instance.
 */
package push.manager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MiPushHandlerMissingLog extends Lambda implements Function0 {
    public static final MiPushHandlerMissingLog instance = new MiPushHandlerMissingLog(0);

    public MiPushHandlerMissingLog(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_PushManager loadMiPushHandler() : Mi Push module not found";
    }
}

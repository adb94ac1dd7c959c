/*
 * Stateless Function0 yielding the log message used when the PushKit handler cannot be loaded. A
 * reusable singleton is kept in instance.
 */
package push.manager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PushKitHandlerMissingLog extends Lambda implements Function0 {
    public static final PushKitHandlerMissingLog instance = new PushKitHandlerMissingLog(0);

    public PushKitHandlerMissingLog(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_PushManager loadPushKitHandler() : PushKit module not present.";
    }
}

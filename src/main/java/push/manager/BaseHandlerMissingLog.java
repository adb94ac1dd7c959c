/*
 * Stateless Function0 yielding the log message used when the base push handler cannot be loaded. A
 * reusable singleton is kept in instance.
 */
package push.manager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BaseHandlerMissingLog extends Lambda implements Function0 {
    public static final BaseHandlerMissingLog instance = new BaseHandlerMissingLog(0);

    public BaseHandlerMissingLog(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_PushManager loadBaseHandler() : PushBase module not found.";
    }
}

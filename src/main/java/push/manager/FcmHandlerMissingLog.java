/*
 * Stateless Function0 yielding the log message used when the FCM push handler cannot be loaded. A
 * reusable singleton is kept in instance.
 */
package push.manager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FcmHandlerMissingLog extends Lambda implements Function0 {
    public static final FcmHandlerMissingLog instance = new FcmHandlerMissingLog(0);

    public FcmHandlerMissingLog(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return "Core_PushManager loadFcmHandler() : FCM module not found";
    }
}

package push.manager;

import pi.Lambda;

import oi.Function0;

/**
 * Shared stateless log message; use the singleton rather than new instances.
 */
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

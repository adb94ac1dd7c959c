/*
 * A stateless, zero-argument supplier of one fixed log message, shared through the single instance
 * so callers such as ModuleInitialiser can hand it to the logger without allocating.
 */
package app.pelrotro;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AppBackgroundLog extends Lambda implements Function0 {

    public static final AppBackgroundLog instance = new AppBackgroundLog(0);

    @Override
    public final Object invoke() {
        return "PushAmp_4.1.1_PushAmpModuleManager onAppBackground() : ";
    }

    public AppBackgroundLog(int arity) {
        super(arity);
    }
}

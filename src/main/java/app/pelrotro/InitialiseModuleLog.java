/*
 * Stateless zero-argument supplier of the module-initialisation log message; callers reuse the
 * shared instance instead of allocating a new supplier for each log call.
 */
package app.pelrotro;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InitialiseModuleLog extends Lambda implements Function0 {

    public static final InitialiseModuleLog instance = new InitialiseModuleLog(0);

    @Override
    public final Object invoke() {
        return "PushAmp_4.1.1_PushAmpModuleManager initialiseModule() : Initialising Push Amp module";
    }

    public InitialiseModuleLog(int arity) {
        super(arity);
    }
}

/*
 * A shared zero-argument lambda that returns a fixed log message saying the Rtt module was not
 * found.
 */
package rtt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RttModuleNotFoundMessage extends Lambda implements Function0 {
    /**
     * The arity is 0, matching Function0.
     */
    public static final RttModuleNotFoundMessage INSTANCE = new RttModuleNotFoundMessage(0);

    public RttModuleNotFoundMessage(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return "Core_RttManager loadHandler() : Rtt module not found";
    }
}

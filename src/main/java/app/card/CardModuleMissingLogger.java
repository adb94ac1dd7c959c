/*
 * Provides the fixed message for a card module that cannot be found, as a no-argument function
 * that returns a constant string.
 */
package app.card;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardModuleMissingLogger extends Lambda implements Function0 {
    public static final CardModuleMissingLogger instance;

    static {
        // One shared instance serves all callers; arity 0 matches Function0, which takes no
        // arguments.
        instance = new CardModuleMissingLogger(0);
    }

    public CardModuleMissingLogger(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return "Core_CardManager loadHandler() : Card module not found.";
    }
}

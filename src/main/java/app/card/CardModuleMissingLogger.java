package app.card;

import oi.a_2;

import pi.l_2;

/**
 * Lazily builds the log message for a missing card module; the one shared instance holds no state.
 */
public final class CardModuleMissingLogger extends l_2 implements a_2 {
    public static final CardModuleMissingLogger instance;

    static {
        // Arity 0 matches invoke taking no arguments.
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

/*
 * Base for checks that record a detection: updateFlag writes the DETECTED bit into the shared
 * FlagStore and, when it is set, hands a reason to the dispatcher.
 */
package app.security;

import text.CoroutineLauncher;

public abstract class BaseFlagCheck implements Check {

    public final FlagStore flags;
    public final Environment2 callback;

    static {
        androidx.lifecycle.n_2.n("9C3EB09D92E80CF6B2D187A1", "9C605CDF7FE89686FB149F2864219748");
    }

    public BaseFlagCheck(FlagStore flags, IntentDispatcher callback) {
        this.flags = flags;
        this.callback = callback;
    }

    public final void updateFlag(boolean enabled) {
        flags.setFlag(Flags.DETECTED, enabled);

        // The cast holds because the constructor only accepts an IntentDispatcher; state 0 makes
        // dispatch send no broadcast, so the flag is the lasting record.
        if (enabled) {
            IntentDispatcher dispatcher = (IntentDispatcher) callback;
            dispatcher.dispatch(0, CoroutineLauncher.p(CoroutineLauncher.I("9C605CDF7FE89686FB149F2864219748")));
        }
    }
}

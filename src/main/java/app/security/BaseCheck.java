/*
 * Abstract base for checks that keep the shared flag store and an event callback; perform is left
 * to subclasses.
 */
package app.security;

import text.CoroutineLauncher;

public abstract class BaseCheck implements Check {

    public final FlagStore flags;
    public final Environment2 callback;

    static {
        CoroutineLauncher.p(CoroutineLauncher.I("A4089C8C90E403F689FD89B0E865C5D25444"));
    }

    public BaseCheck(FlagStore flags, IntentDispatcher callback) {
        this.flags = flags;
        this.callback = callback;
    }

    /**
     * Final, so no subclass can make itself enabled through this base.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
}

/*
 * Gives Java callers a static launch entry that passes scope, context, start mode, block and the
 * int straight to text.CoroutineLauncher.launch and returns its Job unchanged.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches the app's coroutine classes (the same statement as text.CoroutineLauncher.launch). */
public final class CoroutineLauncher {
    /**
     * Private and empty, so the class only serves as a holder for the static method.
     */
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // The raw Function2 cast drops the generic bounds so the typed block fits the callee's
        // parameter type.
        return text.CoroutineLauncher.launch(scope, context, start, (Function2) block, defaults);
    }
}

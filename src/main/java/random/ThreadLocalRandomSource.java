/*
 * Backs RandomBase with the calling thread's own Random from RandomThreadLocal, so no two threads
 * draw from the same generator instance.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBase {

    public final RandomThreadLocal storage = new RandomThreadLocal();

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}

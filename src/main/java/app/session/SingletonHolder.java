/*
 * Builds one value of type T from an argument of type A on first request and caches it in a
 * volatile field for all later calls.
 */
package app.session;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public class SingletonHolder<T, A> {
    public Function1<? super A, ? extends T> initializer;
    public volatile T value;

    // Creates the instance once (double-checked locking) and then drops the initializer.
    public final Object getInstance(Context context) {
        // Reading the volatile field once into a local lets every call after the first skip the
        // lock.
        T t = this.value;
        if (t != null) {
            return t;
        }
        Object t2;
        synchronized(this) {
            t2 = this.value;
            // This second check, inside the lock, stops two threads that both missed the fast path
            // from building the value twice.
            if (t2 == null) {
                Function1<? super A, ? extends T> function1 = this.initializer;
                T tInvoke = function1.invoke((A) context);
                this.value = tInvoke;
                this.initializer = null;
                t2 = tInvoke;
            }
        }
        return t2;
    }
}

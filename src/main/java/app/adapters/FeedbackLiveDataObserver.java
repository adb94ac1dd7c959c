/*
 * Adapts a Kotlin one-argument function into a LiveData Observer; each onChanged call forwards the
 * new value to the wrapped function.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FeedbackLiveDataObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Two wrappers are equal when they wrap the same function, and hashCode agrees, so LiveData
     * treats them as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            same = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

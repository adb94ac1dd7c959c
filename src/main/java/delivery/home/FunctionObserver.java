/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged passes each value to the
 * function and drops its Unit result. equals and hashCode follow the wrapped function, so two
 * wrappers around one function count as the same observer.
 */
package delivery.home;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override // runtime.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // Any Observer that is also a FunctionAdapter compares by its delegate, not only a
        // FunctionObserver.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            isEqual = false;
        }
        return isEqual;
    }
}

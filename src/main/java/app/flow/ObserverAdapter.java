/*
 * Adapts a Kotlin one-argument function, here a ResultObserver, into a LiveData Observer;
 * onChanged forwards each value to it. Equality and hash code follow the wrapped function, so two
 * adapters around the same ResultObserver compare equal. An Observer that is not a FunctionAdapter
 * is never equal.
 */
package app.flow;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(ResultObserver resultObserver) {
        this.function = resultObserver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            Observer observer = (Observer) obj;
            if (observer instanceof FunctionAdapter) {
                if (Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) observer).getFunctionDelegate())) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The function's return value is discarded.
        this.function.invoke(obj);
    }
}

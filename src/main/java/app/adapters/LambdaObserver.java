/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Every onChanged value is handed to
 * the function, and the wrapper exposes that function as its delegate.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two wrappers are equal when the other object is both an Observer and a FunctionAdapter whose
     * delegate equals this function. hashCode follows the function, so equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, delegate);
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

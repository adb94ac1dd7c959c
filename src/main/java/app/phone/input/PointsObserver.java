/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by passing each changed value
 * straight to that function. Equality and hashing follow the wrapped function, so two observers
 * wrapping the same function compare equal. An object that is not both an Observer and a
 * FunctionAdapter never compares equal.
 */
package app.phone.input;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PointsObserver implements Observer, FunctionAdapter {
    public final Function1 pointsBinder;

    public PointsObserver(PointsBinder pointsBinder) {
        this.pointsBinder = pointsBinder;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.pointsBinder;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.pointsBinder.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.pointsBinder, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.pointsBinder.hashCode();
    }
}

/*
 * Adapts a Function1 to a LiveData Observer: each value passed to onChanged goes straight to the
 * wrapped function. Two wrappers count as equal when they wrap equal functions, and hashCode
 * follows the function, so equal wrappers also hash the same.
 */
package com.telsanor.barbeque.activity.home;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ReferralObserverWrapper(ReferralDataHandler referralDataHandler) {
        this.function = referralDataHandler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isObserver = obj instanceof Observer;
        boolean isEqual = false;
        // Only another Observer that also exposes a function delegate can be equal; any other
        // object, including null, gives false.
        if (isObserver && obj instanceof FunctionAdapter) {
            Function other = ((FunctionAdapter) obj).getFunctionDelegate();
            isEqual = Intrinsics.areEqual(this.function, other);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}

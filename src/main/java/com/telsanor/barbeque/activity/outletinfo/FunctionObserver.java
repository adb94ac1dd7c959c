/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer: onChanged forwards
 * each emitted value to the wrapped function and drops its result. equals and hashCode go by the
 * wrapped function alone, so two wrappers around the same function, such as CartObserver.instance,
 * compare equal and hash alike.
 */
package com.telsanor.barbeque.activity.outletinfo;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

    public final class FunctionObserver implements Observer, FunctionAdapter {

        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final boolean equals(Object obj) {
            // Any Observer that is also a FunctionAdapter can match, not only this class, as long
            // as its delegate equals this function.
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

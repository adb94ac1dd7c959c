/*
 * Lets a Kotlin Function1 act as an androidx LiveData Observer: onChanged forwards each emitted
 * value, unchanged and uncast, to the function. getFunctionDelegate exposes that same function.
 * CateringViewModel wraps each of its validation observers in one before adding it as a mediator
 * source.
 */
package app.adapters;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer; equality follows the wrapped function.
public final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(Function1 function) {
                this.function = function;
        }


        @Override
        public final Function<?> getFunctionDelegate() {
                return this.function;
        }

        /**
         * An object that is both an Observer and a FunctionAdapter is equal when its delegate
         * equals this function under Intrinsics.areEqual, which accepts nulls. Any other object is
         * never equal.
         */
        @Override
        public boolean equals(Object obj) {
                Function1 function1;
                if (obj instanceof Observer && obj instanceof FunctionAdapter) {
                        Function1 function12 = this.function;
                        Function<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                        function1 = function12;
                        return Intrinsics.areEqual(function1, functionDelegate);

                }
                return false;


        }

        /**
         * Hashes the same function that equals compares, so equal wrappers share a hash code.
         */
        @Override
        public int hashCode() {
                return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
                this.function.invoke(obj);
        }
}

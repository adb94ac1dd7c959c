/*
 * Wraps a plain function as a LiveData Observer that forwards each value to it. equals and
 * hashCode defer to the wrapped function, so two wrappers around the same function compare equal.
 */
package com.telsanor.barbeque.activity.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LandingActivityObserver<T>(private val function:
                                (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}

/*
 * Forwards every LiveData value to a wrapped function. Equality and hashing follow that function,
 * so separate wrappers of one function count as the same observer.
 */
package com.telsanor.barbeque.activity.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LandingFragmentObserver<T>(private val function:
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

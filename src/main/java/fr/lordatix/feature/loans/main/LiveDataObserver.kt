/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each emitted value to it.
 */
package fr.lordatix.feature.loans.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Wrappers of the same lambda compare equal, so observer lookups treat them as one.
        // hashCode hashes the lambda to stay consistent.
        return other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

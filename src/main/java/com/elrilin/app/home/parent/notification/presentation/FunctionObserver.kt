/*
 * Wraps a one-argument lambda as a LiveData Observer, passing each changed value to it and
 * exposing it as the function delegate, so equality and hashing follow the wrapped lambda.
 */
package com.elrilin.app.home.parent.notification.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes only the wrapped function, to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}

/*
 * Wraps a plain lambda as a LiveData observer, passing each value to it and exposing the lambda as
 * its function delegate.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Custom Observer class
class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate)
    }

    /**
     * Uses the lambda's hash so that adapters equal by delegate also share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}

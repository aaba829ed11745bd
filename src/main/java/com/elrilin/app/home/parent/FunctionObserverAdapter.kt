package com.elrilin.app.home.parent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to the wrapped function; instances are equal when they wrap the same function.
 */
class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by its wrapped function, so two
        // adapters around one function are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hash follows the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}

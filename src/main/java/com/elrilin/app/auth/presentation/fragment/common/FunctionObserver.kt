/*
 * Adapts a lambda into a lifecycle Observer that passes each changed value straight to it, and
 * exposes that lambda as its function delegate.
 */
package com.elrilin.app.auth.presentation.fragment.common

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to any observer adapter that wraps the same function.
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    /**
     * The hash comes from the wrapped function, which matches equals, so adapters around one
     * lambda land in the same bucket.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}

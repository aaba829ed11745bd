/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value straight to that
 * function.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegatingObserver(private val function: (Any?) -> Any?) :
    Observer<Any?>,
    FunctionAdapter {
    /**
     * Equality and hash both come from the wrapped function, so two adapters around the same
     * function instance compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}

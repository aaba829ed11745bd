/*
 * Equality and hash code follow the wrapped function, so wrapping the same function twice yields
 * equal observers. onChanged simply forwards each value to that function.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to the Observer interface.
class ObserverFunctionWrapper<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate can match, not just instances of this
        // class.
        return other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}

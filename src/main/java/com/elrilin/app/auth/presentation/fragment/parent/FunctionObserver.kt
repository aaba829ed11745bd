/*
 * Observer that passes each emitted value straight to a wrapped function.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when their delegates are the same function, and hashCode follows
     * that function, so separate wrappers of one lambda compare equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()
}

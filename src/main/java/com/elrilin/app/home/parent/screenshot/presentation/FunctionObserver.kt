/*
 * Adapts a Kotlin function into an androidx Observer that forwards every emitted value, including
 * null, to that function.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Two observers are equal when both wrap equal functions. An observer built again from the
     * same function therefore matches one already registered, and hashCode follows the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> && other is FunctionAdapter &&
                function ==  other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

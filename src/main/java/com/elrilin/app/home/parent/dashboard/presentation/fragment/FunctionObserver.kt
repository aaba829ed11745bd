/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // compare functions
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Comparing against the other side's functionDelegate makes two wrappers around the
            // same function equal.
            function == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value to it. Equality
 * and hash follow the wrapped function, so two wrappers of the same function compare equal.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T): Unit = function(value)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}

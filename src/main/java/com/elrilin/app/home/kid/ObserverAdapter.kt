package com.elrilin.app.home.kid

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equal to any Observer adapter wrapping an equal function
class ObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so removing an observer through a fresh adapter
     * around the same function still matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    /**
     * Kept consistent with equals by hashing the same function.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?): Unit = function.invoke(value)
}

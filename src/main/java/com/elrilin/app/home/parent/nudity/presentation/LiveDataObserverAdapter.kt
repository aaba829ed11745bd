/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters around the same function compare equal and hash alike.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    /**
     * Each update is forwarded unchanged to the wrapped function.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

}

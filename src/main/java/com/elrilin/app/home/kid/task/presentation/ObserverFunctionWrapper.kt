/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, handing each changed value
 * straight to that function.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around the same
     * function compare equal and hash alike.
     */
    override fun equals(`object`: Any?): Boolean {
        return if (`object` is Observer<*> && `object` is FunctionAdapter) this.function == (`object` as FunctionAdapter).getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash code follow the
 * wrapped function.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: Function1<Any?, Unit>):
    Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?):Boolean{
        // Any observer that exposes a function delegate compares by that delegate, so two adapters
        // around one function count as equal.
        if(other is Observer<*> && other is FunctionAdapter){
            val delegate= other.getFunctionDelegate()
            return function==delegate
        }
        else
        {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/*
 * Wraps a lambda as a lifecycle Observer and bases equality and hashing on that lambda, so two
 * wrappers around the same function count as one observer.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {        //Create observers for lifecycle
    override fun onChanged(value: T) {
        function(value)        //We'll encapsulate the lambda expression inside this function
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes the same delegate matches, not only another
        // FunctionObserver.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Adapts a one-argument lambda into a LiveData Observer that passes each changed value straight to
 * it.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer that is also a FunctionAdapter whose delegate equals this lambda, and
     * hashCode hashes that same lambda.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) &&
                (other is FunctionAdapter) &&
                (function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

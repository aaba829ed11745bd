/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hashing follow the wrapped function, so two adapters around one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = ((other is Observer<*> && other is FunctionAdapter) && (function == (other as? FunctionAdapter)?.getFunctionDelegate()))

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}

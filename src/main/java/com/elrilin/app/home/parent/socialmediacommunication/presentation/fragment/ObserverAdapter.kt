/*
 * Wraps a function as a lifecycle observer whose equality and hash follow the wrapped function.
 * Two adapters around the same function therefore count as the same observer, for example when one
 * is removed.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) = function.invoke(value)
}

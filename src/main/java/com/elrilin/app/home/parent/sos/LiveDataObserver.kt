/*
 * Adapts a plain callback into a LiveData Observer that passes each value on to the callback
 * unchanged.
 */
package com.elrilin.app.home.parent.sos

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val callback: (Any?) -> Unit):
        Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            callback(value)
        }
    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * An adapter equals any Observer whose function delegate is the same callback, and hashCode
     * follows the callback, so a new adapter around that callback matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    }

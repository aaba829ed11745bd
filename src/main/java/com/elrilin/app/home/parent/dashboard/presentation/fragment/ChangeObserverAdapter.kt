/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to that
 * function.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode below follows the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}

package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.Observer

/**
 * Adapts a function value to a LiveData Observer.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Every emitted value, including null, goes straight to the wrapped function.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

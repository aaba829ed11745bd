package com.elrilin.app.home.parent.dashboard.presentation.fragment

private class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Adapters wrapping the same function are equal, so LiveData treats them as one observer when
     * removing; hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        return other is androidx.lifecycle.Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

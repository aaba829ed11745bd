package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

/**
 * Missing from the first commit; written from its caller. An Observer that hands each value to a
 * function while the given lifecycle is at least started.
 */
class LiveDataFunctionObserver<T>(
    private val lifecycle: Lifecycle,
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) function(value)
    }
}

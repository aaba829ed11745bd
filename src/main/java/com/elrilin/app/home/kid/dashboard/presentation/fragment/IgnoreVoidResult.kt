package com.elrilin.app.home.kid.dashboard.presentation.fragment

/**
 * Shared no-op handler for tasks whose Void result carries nothing.
 */
object IgnoreVoidResult : Function1<Void?, Unit> {
    override fun invoke(result: Void?) {
        // Intentionally ignore the result
    }
}

/*
 * Stateless no-op callback, with a companion instance that callers share.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

/**
 * Action that does nothing.
 */
class NoOpAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpAction()
    }
}

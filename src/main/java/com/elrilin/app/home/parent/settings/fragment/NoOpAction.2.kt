package com.elrilin.app.home.parent.settings.fragment

/**
 * Shared do-nothing callback for places that need a no-argument action.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}

package com.elrilin.app.home.parent.notification.presentation

/**
 * Accepts any value, including null, and does nothing.
 */
private object NoOpVoidHandler : Function1<Void?, Unit> {
    override fun invoke(value: Void?) {}
}

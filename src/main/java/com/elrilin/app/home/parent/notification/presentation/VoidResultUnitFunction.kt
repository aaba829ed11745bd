package com.elrilin.app.home.parent.notification.presentation

/**
 * Callback that ignores its argument and does nothing. It is stateless, so the single instance is
 * shared.
 */
class VoidResultUnitFunction : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}

    companion object {
        val instance = VoidResultUnitFunction()
    }
}

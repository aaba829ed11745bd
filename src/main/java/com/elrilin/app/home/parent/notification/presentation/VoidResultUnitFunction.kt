package com.elrilin.app.home.parent.notification.presentation

/**
 * Callback that ignores its argument and does nothing. It is stateless, so the single instance is
 * shared.
 */
class VoidResultUnitFunction : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {}

    companion object {
        val instance = VoidResultUnitFunction()
    }
}

/*
 * A no-op callback for a nullable Void result, shared through the companion instance.
 */
package com.elrilin.app.home.parent.notification.presentation

class VoidSinkUnitFunction : Function1<Void?, Unit> {
    override fun invoke(result: Void?) {}

    companion object {
        val instance = VoidSinkUnitFunction()
    }
}

/*
 * A no-op callback that takes any value, null included, and discards it.
 */
package com.elrilin.app.home.parent.notification.presentation

class VoidResultUnitFunction : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {}

    companion object {
        val instance = VoidResultUnitFunction()
    }
}

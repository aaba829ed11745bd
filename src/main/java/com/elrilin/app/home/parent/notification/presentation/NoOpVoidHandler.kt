package com.elrilin.app.home.parent.notification.presentation

/**
 * The allowed app's status is saved: nothing more to do. Accepts any value, including null.
 */
object AppStatusSavedCallback : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {}
}

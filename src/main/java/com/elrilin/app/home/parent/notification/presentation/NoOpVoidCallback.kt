package com.elrilin.app.home.parent.notification.presentation

/**
 * The app category is saved: nothing more to do. Accepts any value, including null.
 */
object AppCategorySavedCallback : Function1<Any?, Any?> {
    override fun invoke(value: Any?) {}
}

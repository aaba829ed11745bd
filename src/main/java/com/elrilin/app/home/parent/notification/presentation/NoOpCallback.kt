/*
 * A callback that takes nothing and does nothing when invoked.
 */
package com.elrilin.app.home.parent.notification.presentation

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}

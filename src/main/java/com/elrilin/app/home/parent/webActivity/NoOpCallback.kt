/*
 * Does nothing when invoked, serving as a ready-made empty callback.
 */
package com.elrilin.app.home.parent.webActivity

/**
 * No-op callback.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}

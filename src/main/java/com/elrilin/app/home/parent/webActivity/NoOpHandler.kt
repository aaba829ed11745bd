/*
 * Does nothing when invoked, serving as a ready-made empty callback.
 */
package com.elrilin.app.home.parent.webActivity

/**
 * No-op handler.
 */
internal object NoOpHandler : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Does nothing when invoked, serving as a ready-made empty callback.
 */
package com.elrilin.app.home.parent.webActivity

/**
 * No-op action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

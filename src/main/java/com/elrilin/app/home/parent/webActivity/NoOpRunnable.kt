/*
 * Does nothing when invoked, serving as a ready-made empty callback.
 */
package com.elrilin.app.home.parent.webActivity

/**
 * No-op runnable.
 */
internal object NoOpRunnable : () -> Unit {
    override fun invoke() {
    }
}

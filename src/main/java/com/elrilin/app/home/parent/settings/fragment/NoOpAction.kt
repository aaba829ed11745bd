/*
 * Singleton function object that does nothing when invoked, for callers needing a () -> Unit.
 */
package com.elrilin.app.home.parent.settings.fragment

object NoOpAction : () -> Unit {
    override fun invoke(): Unit {}
}

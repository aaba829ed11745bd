/*
 * Singleton no-op function object for nullable Void arguments; the argument is ignored.
 */
package com.elrilin.app.home.parent.webActivity

object VoidResultIgnorerAlt : (Void?) -> Unit {
    override fun invoke(it: Void?) {}
}

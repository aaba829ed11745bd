/*
 * Singleton function object that accepts any value, including null, and discards it.
 */
package com.elrilin.app.home.parent.webActivity

object VoidResultIgnorer : (Any?) -> Unit {
    override fun invoke(it: Any?) {}
}

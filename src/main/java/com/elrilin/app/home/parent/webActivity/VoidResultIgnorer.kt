package com.elrilin.app.home.parent.webActivity

/**
 * Discards a Void result; the argument, null or not, is ignored.
 */
object VoidResultIgnorer : (Void?) -> Unit {
    override fun invoke(it: Void?) {}
}

package com.elrilin.app.home.kid.pickmeup

/**
 * A no-op callback for tasks whose Void result needs no handling.
 */
object VoidResultCallbackTwo : Function1<Void?, Unit> {
    override fun invoke(result: Void?) {
    }
}

/*
 * Singleton callback that takes a Void result and does nothing with it.
 */
package com.elrilin.app.home.kid.pickmeup

object VoidResultCallback : Function1<Void?, Unit> {
    override fun invoke(result: Void?) {
    }
}

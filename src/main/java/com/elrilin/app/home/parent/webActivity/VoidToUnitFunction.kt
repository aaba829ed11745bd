/*
 * Callback that accepts any result, including null, and ignores it.
 */
package com.elrilin.app.home.parent.webActivity

object VoidToUnitFunction : (Any?) -> Unit {
    override fun invoke(result: Any?) {

    }
}

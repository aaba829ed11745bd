/*
 * A shared no-op callback that accepts any value, including null, and ignores it.
 */
package com.elrilin.app.home.parent.appactivity.presentation

object VoidToUnitLambda : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }

}

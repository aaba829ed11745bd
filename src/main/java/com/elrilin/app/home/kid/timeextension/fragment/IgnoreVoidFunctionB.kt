/*
 * Singleton (Void?) -> Unit whose invoke ignores its argument and returns nothing.
 */
package com.elrilin.app.home.kid.timeextension.fragment

object IgnoreVoidFunctionB : (Void?) -> Unit {
    override fun invoke(value: Void?) {
    }
}

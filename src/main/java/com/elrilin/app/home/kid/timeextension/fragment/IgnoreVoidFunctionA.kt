/*
 * Stateless singleton that takes a nullable Void and discards it.
 */
package com.elrilin.app.home.kid.timeextension.fragment

object IgnoreVoidFunctionA : (Void?) -> Unit {
    override fun invoke(value: Void?) {
    }
}

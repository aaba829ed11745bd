/*
 * Callback for a Void? result that ignores it and does nothing.
 */
package com.elrilin.app.home.kid.sos

object SosIgnoreVoidCallbackB : (Void?) -> Unit {
    override fun invoke(result: Void?) = Unit
}

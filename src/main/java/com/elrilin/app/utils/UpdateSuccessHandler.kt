/*
 * Success listener for a Firestore write; it only logs that pause supervision is disabled.
 */
package com.elrilin.app.utils

object UpdateSuccessHandler : (Void?) -> Unit {
    override fun invoke(s: Void?) {
        TALogDebug("pause supervision time_ ", "disabled")
    }
}

/*
 * A single shared callback that takes a nullable Void and does nothing, usable wherever a (Void?)
 * -> Unit is required.
 */
package com.elrilin.app.home.parent.appactivity.presentation

object VoidToUnitFunction : (Void?) -> Unit {
    override fun invoke(value: Void?) {
    }

}

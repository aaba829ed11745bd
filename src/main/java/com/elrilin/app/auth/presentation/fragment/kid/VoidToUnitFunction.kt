/*
 * No-op function class from nullable Void to Unit, offered as one shared companion instance.
 */
package com.elrilin.app.auth.presentation.fragment.kid

class VoidToUnitFunction : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
    }
    companion object {
        val instance = VoidToUnitFunction()
    }
}

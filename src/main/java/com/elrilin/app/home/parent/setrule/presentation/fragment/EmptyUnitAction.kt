/*
 * Shared do-nothing callback: invoking it has no effect and returns Unit.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

object EmptyUnitAction: Function0<Unit> {
    override fun invoke() {}
}

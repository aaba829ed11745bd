/*
 * Does nothing when invoked, so it can fill any required no-argument callback slot.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

object NoOpActionThird : () -> Unit {
    override fun invoke() {}
}

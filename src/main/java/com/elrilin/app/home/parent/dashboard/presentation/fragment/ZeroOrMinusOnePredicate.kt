/*
 * Returns true only for -1 and 0, and false for every other integer.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

object ZeroOrMinusOnePredicate : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == -1 || it == 0
}

/*
 * Ignores its string and returns a new, empty mutable list on each call.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

object StringToEmptyListMapper : (String) -> ArrayList<Any> {
    override fun invoke(it: String): ArrayList<Any> = arrayListOf()
}

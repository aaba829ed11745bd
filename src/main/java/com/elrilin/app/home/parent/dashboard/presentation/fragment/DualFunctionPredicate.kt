/*
 * Adapts a Kotlin Boolean function to java.util.function.Predicate, where test hands t to callback
 * and returns its answer. Both branches of kind do the same cast and call, so kind changes
 * nothing.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import java.util.function.Predicate

class DualFunctionPredicate(
    private val kind: Int,
    private val callback: Function1<*, Boolean>
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cb = callback as Function1<Any, Boolean>
                cb(t)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val cb = callback as Function1<Any, Boolean>
                cb(t)
            }
        }
    }
}

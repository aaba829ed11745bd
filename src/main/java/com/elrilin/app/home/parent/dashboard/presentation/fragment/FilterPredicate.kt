package com.elrilin.app.home.parent.dashboard.presentation.fragment

import java.util.function.Predicate

class FilterPredicate(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>
) : Predicate<Any?> {
    /**
     * The callback must return a Boolean; null or any other result throws.
     */
    override fun test(obj: Any?): Boolean {
        when (kind) {
            0 -> {
                return callback.invoke(obj) as Boolean
            }
            else -> {
                return callback.invoke(obj) as Boolean
            }
        }
    }
}

package com.elrilin.app.home.parent.dashboard.presentation.fragment

import java.util.function.Predicate

/**
 * Hands a Kotlin test function to java.util's removeIf as a Predicate.
 */
class FunctionPredicateAdapter<T>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean = function(t)
}

/*
 * Lets a Kotlin (Any) -> Boolean function serve as a Java Predicate.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import java.util.function.Predicate

class FunctionPredicate(
  val function: Function1<Any, Boolean>
) : Predicate<Any> {
    override fun test(t: Any): Boolean = function(t)

}

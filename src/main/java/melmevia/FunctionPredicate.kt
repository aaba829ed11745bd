/*
 * Adapts a one-argument Kotlin function to a Java Predicate. test casts the function's result to
 * Boolean, so a null or non-Boolean result throws.
 */
package melmevia

import java.util.function.Predicate

class FunctionPredicate : Predicate<Any?> {
    private val function: Function1<Any?, Any?>

    constructor(function: Function1<Any?, Any?>) : super() {
        this.function = function
    }

    override fun test(t: Any?): Boolean {
        return function.invoke(t) as Boolean
    }
}

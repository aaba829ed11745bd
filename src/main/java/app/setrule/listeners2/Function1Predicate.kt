/*
 * Adapts a LanguageScriptChecker, held as a one-argument function, to a Predicate by calling it on
 * each candidate and casting the result to Boolean.
 */
package app.setrule.listeners2

import com.elrilin.app.home.parent.setrule.presentation.fragment.LanguageScriptChecker
import java.util.function.Predicate

// Synthetic class: block lambda wrapped in java.util.function.Predicate
class Function1Predicate(
    function: LanguageScriptChecker
) : Predicate<Any> {
    val function: Function1<*, *> = function

    override fun test(candidate: Any): Boolean {
        // A result that is not a Boolean throws ClassCastException.
        return (function as Function1<Any?, Any?>)(candidate) as Boolean
    }
}

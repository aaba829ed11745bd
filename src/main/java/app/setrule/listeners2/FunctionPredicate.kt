/*
 * One Predicate serves three cases, chosen by kind. Kind 0 delegates to
 * AllowBlockCallsFragment.invokeFilterPredicate, kind 1 calls the function directly, and any other
 * kind delegates to Utility.applyBooleanPredicateForUsage.
 */
package app.setrule.listeners2

import com.elrilin.app.home.parent.setrule.presentation.fragment.AllowBlockCallsFragment
import com.elrilin.app.utils.Utility
import java.util.function.Predicate

// Synthetic class: block lambda wrapped in java.util.function.Predicate
class FunctionPredicate(
    val kind: Int,
    val function: Function1<*, *>
) : Predicate<Any> {
    override fun test(candidate: Any): Boolean {
        return when (kind) {
            0 -> AllowBlockCallsFragment.invokeFilterPredicate(function, candidate)
            // A result that is not a Boolean throws ClassCastException.
            1 -> ((function as Function1<Any?, Any?>)(candidate) as Boolean)
            else -> Utility.applyBooleanPredicateForUsage(function, candidate)
        }
    }
}

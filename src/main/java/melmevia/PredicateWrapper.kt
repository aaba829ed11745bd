/*
 * Wraps a Kotlin boolean function as a java.util.function.Predicate whose test path is chosen by
 * index. Indexes 0 and 2 call the function directly, 1 goes through
 * DashboardFragment.isSosNumberUpdateAccepted, and any other value goes through
 * Utility.applyBooleanPredicate.
 */
package melmevia

import com.elrilin.app.home.parent.dashboard.presentation.fragment.DashboardFragment
import com.elrilin.app.utils.Utility
import java.util.function.Predicate

class PredicateWrapper(val index: Int, val function: (Any?) -> Boolean) :
    Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return when (index) {
            0 -> {
                function(t)
            }

            1 -> {
                DashboardFragment.isSosNumberUpdateAccepted(function, t)
            }

            2 -> {
                function(t)
            }

            else -> {
                Utility.applyBooleanPredicate(function, t)
            }

        }
    }
}

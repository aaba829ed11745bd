package melmevia

import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment
import java.util.function.Predicate

class ChildLocationHistoryPredicate(
    val type: Int,
    val function: Function1<Any, Any>
) : Predicate<Any> {

    override fun test(item: Any): Boolean {
        return when (type) {
            // For type 0 the result must be a Boolean; other types go to applyEmptyNameFilter.
            0 -> function(item) as Boolean
            else -> ChildLocationHistoryFragment.applyEmptyNameFilter(function, item)
        }
    }
}

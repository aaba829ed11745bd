package melmevia

import com.elrilin.app.home.parent.dashboard.presentation.fragment.ChildLocationHistoryFragment
import java.util.function.Predicate

class ChildLocationPredicate(
    val type: Int,
    val function: Function1<Any, Any>
) : Predicate<Any> {

    override fun test(item: Any): Boolean {
        return when (type) {
            // Type 0 requires function to return a Boolean, or the cast throws.
            0 -> function(item) as Boolean
            else -> ChildLocationHistoryFragment.applyBlankNameFilter(function, item)
        }
    }
}

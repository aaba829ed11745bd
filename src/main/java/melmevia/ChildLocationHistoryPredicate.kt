package melmevia

import java.util.function.Predicate

class ChildLocationHistoryPredicate(
    val type: Int,
    val function: Function1<Any, Any>
) : Predicate<Any> {

    override fun test(item: Any): Boolean {
        return when (type) {
            // The function must return a Boolean, or the cast throws.
            0 -> function(item) as Boolean
            // Other types test through the same function, as the history screen's empty-name
            // filters do.
            else -> function(item) as Boolean
        }
    }
}

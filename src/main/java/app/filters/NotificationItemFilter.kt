package app.filters

import com.elrilin.app.home.parent.notification.presentation.UrlExactTextFilter
import java.util.function.Predicate

/**
 * Adapts the filter to java.util.function.Predicate and returns its result unchanged.
 */
class NotificationItemFilter(val filter: UrlExactTextFilter) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return filter(t)
    }
}

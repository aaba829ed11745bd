package app.filters

import com.elrilin.app.home.parent.notification.presentation.UrlEqualsTextFilter
import java.util.function.Predicate

/**
 * Adapts the filter to java.util.function.Predicate and returns its result unchanged.
 */
class NotificationMessageFilter(val predicate: UrlEqualsTextFilter) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return predicate(t)
    }
}

/*
 * Wraps a UrlEqualsTextFilter as a java.util.function.Predicate typed to
 * RestrictedAndAllowedWebsites; test only forwards the item and returns the filter's result
 * unchanged.
 */
package app.filters

import com.elrilin.app.home.parent.notification.presentation.UrlEqualsTextFilter
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import java.util.function.Predicate

class NotificationMessageFilter(val predicate: UrlEqualsTextFilter) : Predicate<RestrictedAndAllowedWebsites> {
    override fun test(t: RestrictedAndAllowedWebsites): Boolean {
        return predicate(t)
    }
}

/*
 * Adapts a WebsiteUrlEqualsLinkFilter to a Predicate over Any?, casting each input to
 * RestrictedAndAllowedWebsites, so null or other types make the cast throw.
 */
package app.filters

import com.elrilin.app.home.parent.notification.presentation.WebsiteUrlEqualsLinkFilter
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import java.util.function.Predicate

class NotificationFilter(val predicate: WebsiteUrlEqualsLinkFilter) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return predicate(t as RestrictedAndAllowedWebsites)
    }
}

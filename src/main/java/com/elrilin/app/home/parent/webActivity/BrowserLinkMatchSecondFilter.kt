/*
 * Keeps RestrictedAndAllowedWebsites entries whose websiteUrl exactly equals the given model's
 * browser_link, the same test as BrowserLinkMatchFilter.
 */
package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

class BrowserLinkMatchSecondFilter(val model: WebsiteStatusModel) : (RestrictedAndAllowedWebsites) -> Boolean {
    override fun invoke(it: RestrictedAndAllowedWebsites): Boolean {
        // The comparison is case-sensitive, and two nulls count as a match.
        return (it.websiteUrl == model.browser_link)
    }
}

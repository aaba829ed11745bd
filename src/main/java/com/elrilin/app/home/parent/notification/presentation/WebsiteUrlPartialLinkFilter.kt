/*
 * Matches a website entry to the status's browser_link when either URL string contains the other.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

class WebsiteUrlPartialLinkFilter(private val websiteStatus: WebsiteStatusModel) :
    Function1<RestrictedAndAllowedWebsites, Boolean> {
    override fun invoke(website: RestrictedAndAllowedWebsites): Boolean {
        // A null or empty websiteUrl becomes "" on the right side, and every string contains "",
        // so such an entry matches any link.
        return website.websiteUrl?.contains(websiteStatus.browser_link) == true ||
                websiteStatus.browser_link.contains(website.websiteUrl.orEmpty())
    }
}

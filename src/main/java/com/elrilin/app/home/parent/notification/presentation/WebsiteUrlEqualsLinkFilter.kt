/*
 * Matches a website entry only when its URL equals the status's browser_link exactly.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

class WebsiteUrlEqualsLinkFilter(private val websiteStatus: WebsiteStatusModel) :
    Function1<RestrictedAndAllowedWebsites, Boolean> {
    override fun invoke(website: RestrictedAndAllowedWebsites): Boolean {
        // The comparison is case-sensitive, and a null websiteUrl matches only when browser_link
        // is also null.
        return website.websiteUrl == websiteStatus.browser_link
    }
}

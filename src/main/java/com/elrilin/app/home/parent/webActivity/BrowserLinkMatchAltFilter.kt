package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

/**
 * Exact, case-sensitive match; if both values are null they also match.
 */
class BrowserLinkMatchAltFilter(val model: WebsiteStatusModel) : (RestrictedAndAllowedWebsites) -> Boolean {
    override fun invoke(it: RestrictedAndAllowedWebsites): Boolean {
        return (it.websiteUrl == model.browser_link)
    }
}

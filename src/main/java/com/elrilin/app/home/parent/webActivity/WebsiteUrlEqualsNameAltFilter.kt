package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

/**
 * True when the URL equals the website name, ignoring case; two nulls also match.
 */
class WebsiteUrlEqualsNameAltFilter(val website: WebsiteStatusModel.Websites) : (RestrictedAndAllowedWebsites) -> Boolean {
    override fun invoke(it: RestrictedAndAllowedWebsites): Boolean {
        return it.websiteUrl.equals(website.name, ignoreCase = true)
    }
}

package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

/**
 * Case-insensitive substring match; a null URL never matches, a null name throws
 * NullPointerException.
 */
class WebsiteUrlContainsNameAltFilter(val website: WebsiteStatusModel.Websites) : (RestrictedAndAllowedWebsites) -> Boolean {
    override fun invoke(it: RestrictedAndAllowedWebsites): Boolean {
        return it.websiteUrl?.contains(website.name!!, ignoreCase = true) == true
    }
}

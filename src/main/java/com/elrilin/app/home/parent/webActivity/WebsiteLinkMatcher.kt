/*
 * Function object bound to one WebsiteStatusModel that tests whether a website entry's URL equals
 * the model's browser link.
 */
package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

class WebsiteLinkMatcher(val statusModel: WebsiteStatusModel) : (RestrictedAndAllowedWebsites) -> Boolean {
    override fun invoke(website: RestrictedAndAllowedWebsites): Boolean {
        // Uses ==, so equals applies with no normalization of either value.
        return website.websiteUrl == statusModel.browser_link
    }
}

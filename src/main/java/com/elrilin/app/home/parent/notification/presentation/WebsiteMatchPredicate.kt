/*
 * Tests whether a listed website matches a browsed link by substring containment in either
 * direction.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

class WebsiteMatchPredicate(private val websiteStatus:WebsiteStatusModel) : Function1<RestrictedAndAllowedWebsites, Boolean> {
    /**
     * Example: url "abc" and link "xabcy" match because the link contains the url; url "xabcy" and
     * link "abc" match through the reverse check. When the url is null, only the reverse check
     * runs, using an empty string.
     */
    override fun invoke(restrictedAndAllowedWebsites:RestrictedAndAllowedWebsites): Boolean = restrictedAndAllowedWebsites.websiteUrl?.let {websiteUrl ->
        if(websiteUrl.contains(websiteStatus.browser_link)){
            true
        }else{
            websiteStatus.browser_link.contains(restrictedAndAllowedWebsites.websiteUrl?:"")
        }
    } ?: websiteStatus.browser_link.contains(restrictedAndAllowedWebsites.websiteUrl?:"")
}

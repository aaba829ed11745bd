package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites

class WebsiteUrlMatchPredicate(private val targetUrl: String) :
    Function1<RestrictedAndAllowedWebsites, Boolean> {
    override fun invoke(site: RestrictedAndAllowedWebsites): Boolean {
        val currentUrl = site.websiteUrl
        // Sites with a null URL never match, whatever the target is.
        if (currentUrl == null) {
            return false
        } else {
            // Otherwise the result is whatever contains (ignoring case) returns for the stored URL,
            // the target and the flag.
            return currentUrl.contains(targetUrl, true)
        }
    }
}

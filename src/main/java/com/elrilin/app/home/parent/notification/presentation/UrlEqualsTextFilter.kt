/*
 * Matches a website entry only when its URL equals expectedUrl exactly, including letter case.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites

class UrlEqualsTextFilter(private val expectedUrl: String) :
    Function1<RestrictedAndAllowedWebsites, Boolean> {
    override fun invoke(website: RestrictedAndAllowedWebsites): Boolean {
        // A null websiteUrl never equals the non-null expectedUrl, so it yields false.
        return website.websiteUrl == expectedUrl
    }
}

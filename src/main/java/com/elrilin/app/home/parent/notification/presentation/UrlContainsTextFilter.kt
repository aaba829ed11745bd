/*
 * Matches a website entry when its URL and expectedUrl overlap, with either one containing the
 * other.
 */
package com.elrilin.app.home.parent.notification.presentation

import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites

class UrlContainsTextFilter(private val expectedUrl: String) :
    Function1<RestrictedAndAllowedWebsites, Boolean> {
    override fun invoke(website: RestrictedAndAllowedWebsites): Boolean {
        // Example: entry "ab" and expected "xaby" match through the second test; a null URL
        // becomes "" and always matches.
        return website.websiteUrl?.contains(expectedUrl) == true || expectedUrl.contains(
            website.websiteUrl ?: ""
        )
    }
}

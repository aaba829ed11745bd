package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited

/**
 * Matches every website entry whose URL equals [visited]'s URL.
 */
internal class WebsiteUrlMatcher(
    private val visited: MostUsedWebsiteVisited
) : (MostUsedWebsiteVisited) -> Boolean {

    override fun invoke(it: MostUsedWebsiteVisited): Boolean {
        // Plain equality on the URLs, so two entries whose URLs are both null also match.
        return it.url == visited.url
    }
}

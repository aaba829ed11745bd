/*
 * Records one visited-website entry on the activity and, when its category matches, appends its
 * URL to the shared list that the caller later sends.
 */
package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.apiclient.domain.model.parent.MostUsedWebsiteVisited
import com.elrilin.app.home.parent.setrule.domain.model.WebsiteStatusModel

import java.util.ArrayList

/**
 * Processes a single website-visited entry and collects matches in [websites].
 */
internal class WebsiteVisitCollector(
    private val activity: ChildWebActivity,
    private val index: Int,
    private val visited: MostUsedWebsiteVisited,
    private val categoryId: Int?,
    private val websites: ArrayList<WebsiteStatusModel.Websites>
) {

    suspend fun collect() {
        // These are overwritten for every entry, so after a full pass websitePosition holds the
        // last index.
        activity.websiteStatus = 1
        activity.websitePosition = index
        if (visited.webCategoryId == categoryId) {
            websites.add(
                WebsiteStatusModel.Websites(
                    visited.url ?: "",
                    1
                )
            )
        }
    }
}

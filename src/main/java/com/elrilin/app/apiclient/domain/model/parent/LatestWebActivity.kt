/*
 * Holds one activity entry: a browser link, an ID, an icon, a title and a duration.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class LatestWebActivity(
    val BrowserLink: String? = "",
    val ID: Int? = 0,
    val appIcon: String = "",
    val title: String = "",
    val duration: Int? = 0
)

package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

/**
 * Serializable data class; date_time is a Long and defaults to 0.
 */
data class WebsiteList(
    var browser_type: String = "",
    var browser_link: String = "",
    var date_time: Long = 0,
    var webCategoryId: Int = 0
): Serializable

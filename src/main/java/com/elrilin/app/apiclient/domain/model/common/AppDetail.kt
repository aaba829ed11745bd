/*
 * Describes one app by name, package, image, category and rating, with every field nullable and
 * defaulting to empty or 0.
 */
package com.elrilin.app.apiclient.domain.model.common

/**
 * Only appUuid is var, so it can be filled in after construction.
 */
data class AppDetail(
    val app_name: String? = "",
    val package_name: String? = "",
    val image: String? = "",
    val category: String? = "",
    val isSystemApp: Int? = 0,
    val isDisabled: Int? = 0,
    val contentRating: Int? = 0,
    val appPegiValue: String? = "",
    var appUuid: String? = ""
)

package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

/**
 * Serializable; both rating fields have defaults, so four-argument construction compiles.
 */
data class AllAppsResult(
    val AppPackageName: String,
    val app_category: String,
    val app_name: String,
    val image: String,
    val contentRating: Int = 0,        // Store rating as int
    val appPegiValue: String = ""      // Store PEGI string value
) :
    Serializable

/*
 * Holds one app's usage entry. Every field is nullable but defaults to an empty string or zero, so
 * the class can be built with no arguments.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class TopApp(
    val appImage: String? = "",
    val appName: String? = "",
    val category: String? = "",
    val duration: Int? = 0,
    val hour: String? = "",
    val hourRange: String? = ""
)

/*
 * Wraps a list of AllAppsResult entries with a message, status flag and code.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class AllAppsResponse(
    val message: String,
    val result: ArrayList<AllAppsResult>,
    val status: Boolean,
    val statusCode: Int
)

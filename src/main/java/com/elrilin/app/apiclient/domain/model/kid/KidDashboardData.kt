/*
 * Immutable response in which only result has a default, a fresh Result().
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidDashboardData(
    val message: String,
    val result: Result = Result(),
    val status: Boolean,
    val statusCode: Int
)

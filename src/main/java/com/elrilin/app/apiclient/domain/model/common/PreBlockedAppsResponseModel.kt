/*
 * Reply with a message and pre-blocked app entries; result, status and code default to empty,
 * false and zero.
 */
package com.elrilin.app.apiclient.domain.model.common

data class PreBlockedAppsResponseModel(
    val message: String,
    val result: List<ResultBlockedList>? = ArrayList(),
    val status: Boolean? = false,
    val statusCode: Int? = 0
)

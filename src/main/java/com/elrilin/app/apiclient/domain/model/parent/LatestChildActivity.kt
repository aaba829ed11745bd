/*
 * Wraps the latest child activity reply, whose result starts as a default ActivityData.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class LatestChildActivity(
    val message: String = "",
    val result: ActivityData? = ActivityData(),
    val status: Boolean = false,
    val statusCode: Int = 0
)

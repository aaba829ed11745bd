/*
 * Response wrapper with message, status flag, status code, and a required ResultSubscription.
 */
package com.elrilin.app.home.parent.settings.model

data class SubscriptionResponseModel(
    val message: String = "",
    val result: ResultSubscription,
    val status: Boolean = false,
    val statusCode: Int = 0
)

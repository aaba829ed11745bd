/*
 * Reply carrying a message, status, code and push-notification count results.
 */
package com.elrilin.app.apiclient.domain.model.common

data class PushNotificationCount(
        val message: String,
        val result: List<ResultPushNotificationCount>,
        val status: Boolean,
        val statusCode: Int
)

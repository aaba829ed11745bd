/*
 * Holds an immutable record; only isSubscriptionExists may be omitted.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class ResultPermission(
    val deviceId: Int,
    val deviceName: String,
    val kidGender: String,
    val kidId: Int,
    val kidImage: String,
    val kidName: String,
    val parentDeviceToken: Any,
    val parentId: Int,
    val isSubscriptionExists: Int = 0
) : Serializable

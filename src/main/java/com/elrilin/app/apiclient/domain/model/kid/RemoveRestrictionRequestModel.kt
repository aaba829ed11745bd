/*
 * Holds a nullable PIN string, defaulting to empty, and an integer flag for unlocking the device
 * with that PIN.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class RemoveRestrictionRequestModel(
    val pin: String? = "",
    val isUnlockDeviceUsingPin: Int = 0,
)

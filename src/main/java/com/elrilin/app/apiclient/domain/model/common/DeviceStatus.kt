/*
 * Serializable record of a switched-off flag and the time it was last updated.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility
import java.io.Serializable

/**
 * When no time is passed, lastUpdatedTime is Utility.getCurrentDateAndTime() as a string, read at
 * construction.
 */
data class DeviceStatus(
    @SerializedName("deviceSwitchOff")
    var deviceSwitchOff: Boolean? = false,
    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: String? = Utility.getCurrentDateAndTime().toString()
) : Serializable

/*
 * Serializable device report of a numeric status, update time, battery percentage and language id.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility
import java.io.Serializable

/**
 * Any field left out at construction takes a default: status 0, the current time from Utility as a
 * string, battery "100" and language "en".
 */
data class DeviceStatusModel(
    @SerializedName("deviceStatus")
    var deviceStatus: Int = 0,
    @SerializedName("lastUpdatedTime")
    var lastUpdatedTime: String? = Utility.getCurrentDateAndTime().toString(),
    @SerializedName("batteryPercentage")
    var batteryPercentage: String? = "100",
    @SerializedName("languageId")
    var languageId: String? = "en",
) : Serializable

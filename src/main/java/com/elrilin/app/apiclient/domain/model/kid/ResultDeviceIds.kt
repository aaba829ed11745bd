/*
 * Holds one device record for Gson; absent keys keep the empty or zero defaults.
 */
package com.elrilin.app.apiclient.domain.model.kid

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only two fields are renamed from their JSON keys.
 */
data class ResultDeviceIds(
    var ID: String = "",
    @SerializedName("BatteryPercentage") var batteryPercentage: Int = 0,
    @SerializedName("LockDuration") var lockDuration: Int = 0,
    var device_name: String = "",
    var device_status: String = "",
    var created_at: String = ""
) : Serializable

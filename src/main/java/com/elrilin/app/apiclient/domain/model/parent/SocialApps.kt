/*
 * Holds one social app activity record read from JSON: the app's package, name, image URL and
 * activity time, plus device and history identifiers.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName

/**
 * Gson fills count from the JSON key appCount.
 */
data class SocialApps(
    @SerializedName("appCount")
    val count:Long,
    @SerialName("socialHistorId")
    @SerializedName("socialHistorId")
    val socialHistorID:Long,
    @SerialName("deviceId")
    @SerializedName("deviceId")
    val deviceID:Long,
    @SerializedName("packageName")
    val packageName:String,
    @SerializedName("activityDatetime")
    val activityDatetime:String,
    @SerialName("imageUrl")
    @SerializedName ("imageUrl")
    val imageURL:String,
    @SerializedName("appName")
    val appName:String
)

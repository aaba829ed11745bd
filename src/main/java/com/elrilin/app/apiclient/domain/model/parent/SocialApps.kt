package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import app.serial.base.k_2

data class SocialApps(
    @SerializedName("appCount")
    val count:Long,
    @k_2(name = "socialHistorId")
    @SerializedName("socialHistorId")
    val socialHistorID:Long,
    @k_2(name = "deviceId")
    @SerializedName("deviceId")
    val deviceID:Long,
    @SerializedName("packageName")
    val packageName:String,
    @SerializedName("activityDatetime")
    val activityDatetime:String,
    @k_2(name = "imageUrl")
    @SerializedName ("imageUrl")
    val imageURL:String,
    @SerializedName("appName")
    val appName:String
)

/*
 * Gson-mapped time zone lookup response with DST and raw offsets, status, zone id and name.
 */
package com.elrilin.app.home.parent.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep guards the class from shrinking, so Gson's reflective mapping survives minified builds.
 */
@Keep
data class TimeZoneApiResponse(
    @SerializedName("dstOffset")
    var dstOffset: Int = 0,
    @SerializedName("rawOffset")
    var rawOffset: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("timeZoneId")
    var timeZoneId: String = "",
    @SerializedName("timeZoneName")
    var timeZoneName: String = "",
) : Serializable {
}

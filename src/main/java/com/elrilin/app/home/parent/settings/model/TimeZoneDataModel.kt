/*
 * Gson-mapped envelope carrying a message, status, status code and a list of ResultTimeZoneList
 * entries.
 */
package com.elrilin.app.home.parent.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeZoneDataModel(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("result")
    val result: List<ResultTimeZoneList>? = ArrayList(),
    @SerializedName("status")
    val status: Boolean? = false,
    @SerializedName("statusCode")
    val statusCode: Int? = 0
)

/*
 * Holds one day's start and end times as strings, with Gson mapping each field to the named JSON
 * key.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScheduleSingle (

    @SerializedName("day") var day: String? = "",
    @SerializedName("startTime") var startTime: String? = "",
    @SerializedName("endTime") var endTime: String? = "",
    @SerializedName("IsInsert") var IsInsert: Int = 1,
    @SerializedName("IsDelete") var IsDelete: Int = 0,
    @SerializedName("ID") var ID: Int = 0
)

/*
 * Maps a JSON object keyed by weekday names to one nullable Int per day, each zero when built
 * without arguments.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyLimitObject(
    @SerializedName("Friday")
    var Friday: Int?= 0,
    @SerializedName("Monday")
    var Monday: Int?= 0,
    @SerializedName("Saturday")
    var Saturday: Int?= 0,
    @SerializedName("Sunday")
    var Sunday: Int?= 0,
    @SerializedName("Thursday")
    var Thursday: Int?= 0,
    @SerializedName("Tuesday")
    var Tuesday: Int?= 0,
    @SerializedName("Wednesday")
    var Wednesday: Int?= 0
)

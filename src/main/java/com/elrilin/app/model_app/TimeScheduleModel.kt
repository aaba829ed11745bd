/*
 * Groups Schedule ranges by weekday, one list per day, each keyed by the capitalized day name in
 * JSON. Like Schedule, it is Serializable, so the whole week of ranges can be passed as one
 * object.
 */
package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeScheduleModel(
    @SerializedName("Friday") var friday: MutableList<Schedule>? = mutableListOf(),
    @SerializedName("Monday") var monday: MutableList<Schedule>? = mutableListOf(),
    @SerializedName("Saturday") var saturday: MutableList<Schedule>? = mutableListOf(),
    @SerializedName("Sunday") var sunday: MutableList<Schedule>? = mutableListOf(),
    @SerializedName("Thursday") var thursday: MutableList<Schedule>? = mutableListOf(),
    @SerializedName("Tuesday") var tuesday: MutableList<Schedule>? = mutableListOf(),
    @SerializedName("Wednesday") var wednesday: MutableList<Schedule>? = mutableListOf(),
) : Serializable

/*
 * One time range; Gson maps start and end to the JSON keys "Start" and "End".
 */
package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Schedule(
    @SerializedName("Start") var start: String? = "",
    @SerializedName("End") var end : String? = "",
    var startAmPm: String? = "",
    var endAmPm : String? = "",
) : Serializable

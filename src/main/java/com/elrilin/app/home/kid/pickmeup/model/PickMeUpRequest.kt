/*
 * Pick-me-up request fields, written by Gson under the annotated keys, with the location fields
 * defaulting to zero and an empty string.
 */
package com.elrilin.app.home.kid.pickmeup.model

import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility

/**
 * activityDateTime defaults to the current time, read again for each instance built without one.
 */
data class PickMeUpRequest(
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("activityDateTime")
    var activityDateTime: String? = Utility.getCurrentDateAndTime().toString(),
    @SerializedName("deviceLocation")
    var deviceLocation: String? = ""
)

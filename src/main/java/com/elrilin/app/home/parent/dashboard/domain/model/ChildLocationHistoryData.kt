/*
 * Holds one point in a child's location history, filled from JSON by Gson with ID read from the
 * "ID" key, and made Serializable so whole objects can travel between components.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChildLocationHistoryData(
    @SerializedName("ID")
    var ID: Int? = 0,
    val deviceId: Int? = 0,
    val deviceName: String? = "",
    val kidName: String? = "",
    val gender: String? = "",
    val image: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val address: String? = "",
    val locationTime: String? = "",
    val geofenceName: String? = "",
    val timeDifference: Int? = 0,
) : Serializable

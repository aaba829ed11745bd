/*
 * Describes one geofence by centre, radius and zone details, with mutable flags tracking whether
 * the device is inside and which notices were sent.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class Geolocation(
    val deivce_id: Int = 0,
    val geofence_address: String = "",
    val geofence_name: String = "",
    var id: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val radius: Float = 0.0f,
    val zeofence_zone: String = "",
    @SerializedName("type")
    var type: Int = 0,
    var isInsideGeofence: Boolean = false,
    var isOutsideNotificationSend : Boolean = false,
    var isInsideNotificationSend : Boolean = false
) : Serializable

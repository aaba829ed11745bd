/*
 * Carries one location reading: coordinates, address, reading time as a string, and geofence name.
 * Every field is nullable, mutable and defaults to zero or empty.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrentLocationData(
    @SerializedName("latitude")
    var latitude: Double? = 0.0,

    @SerializedName("longitude")
    var longitude: Double? = 0.0,

    @SerializedName("address")
    var address: String? = "",

    @SerializedName("locationTime")
    var locationTime: String? = "",

    @SerializedName("geofenceName")
    var geofenceName: String? = ""
): Serializable

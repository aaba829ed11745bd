/*
 * Holds one location record: coordinates, address, time, geofence, device and kid details, each
 * nullable with a default; Serializable allows Java serialization.
 */
package com.elrilin.app.home.parent.locatefamily.model

import java.io.Serializable

data class ResultKidAllLocation(
    var address: String? = "",
    var deviceId: Int? = 0,
    var latitude: Double? = 0.0,
    var locationTime: String? = "",
    var kidName: String? = "",
    var gender: String? = "",
    var image: String? = "",
    var longitude: Double? = 0.0,
    var ID: Int? = 0,
    var geofenceName: String? = "",
    var deviceName: String? = ""
) : Serializable

/*
 * Carries one device location record (coordinates, address, time, geofence) and is Serializable so
 * instances can travel whole.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

data class LocationModal (
    var locationAddress : String? = "",
    var deviceId : Int? = 0,
    var latitude : Double? = 0.0,
    var locationTime : String? = "",
    var kidName : String? = "",
    var longitude : Double? = 0.0,
    val geofenceName : String? = ""
) : Serializable

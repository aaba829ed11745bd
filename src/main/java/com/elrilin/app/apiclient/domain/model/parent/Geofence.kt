/*
 * Mutable geofence record whose fields are all nullable and default to zero or empty values.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class Geofence(
    var GeofenceAddress: String? = "",
    var GeofenceName: String? = "",
    var GeofenceZone: String? = "",
    var Latitude: Double? = 0.0,
    var Longitude: Double? = 0.0,
    var Radius: Int? = 0,
    var type: Int? = 0
)

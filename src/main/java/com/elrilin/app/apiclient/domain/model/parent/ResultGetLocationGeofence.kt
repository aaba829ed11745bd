package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

// Missing from the first commit; written from its callers (the fields they read and set).
// One safe zone of a child device.
data class ResultGetLocationGeofence(
    var id: Int? = 0,
    var deivce_id: Int? = 0,
    var geofence_name: String? = "",
    var geofence_address: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var radius: Int? = 0,
    var type: Int? = 1
) : Serializable

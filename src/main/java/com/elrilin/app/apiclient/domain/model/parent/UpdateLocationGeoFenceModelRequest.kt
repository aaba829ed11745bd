/*
 * Carries a mutable geofence update for a kid's device. The flag fields are Ints, and
 * is_enable_supervision and locationId default to null rather than zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class UpdateLocationGeoFenceModelRequest(
    var Geofence: ArrayList<Geofence>? = arrayListOf(),
    var IsSetGeofenceEnabled: Int = 0,
    var deviceId: String? = "",
    var kidId: String? = "",
    var is_enable_supervision: Int? = null,
    var is_load_default_settings: Int = 0,
    var locationId: Int? = null

)

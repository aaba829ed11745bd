/*
 * Unlike the other response envelopes here, result is non-null, so callers need no null check on
 * the list.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class GetLocationGeofenceResponse(
    var message: String? = "",
    var result: ArrayList<ResultGetLocationGeofence> = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)

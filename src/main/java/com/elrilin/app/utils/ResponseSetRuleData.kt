package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.common.Geolocation
import com.google.gson.annotations.SerializedName

/**
 * The part of the kid's rule document that CommonFunctions reads: its geofences (missing from the
 * first commit, written from its caller).
 */
data class ResponseSetRuleData(
    @SerializedName("geolocations") val geolocations: ArrayList<Geolocation>? = null,
)

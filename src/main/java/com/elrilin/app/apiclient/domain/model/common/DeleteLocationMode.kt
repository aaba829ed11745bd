/*
 * Wraps a single geofence id, serialized by Gson under the key geofenceId.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteLocationMode(
    @SerializedName("geofenceId")
    var geofenceId: Int
)

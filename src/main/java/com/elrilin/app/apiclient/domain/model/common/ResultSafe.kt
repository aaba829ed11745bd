/*
 * Wraps one safe zone id; Keep guards it against code shrinking.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResultSafe(
    @SerializedName("safeZoneId")
    val safeZoneId: Int = 0
)

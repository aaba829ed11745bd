/*
 * Holds one chart entry (category, duration, hour, app and color) under Gson field names, and
 * turns its color text into an Android color int.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GraphData(
    @SerializedName("category") val category: String? = null,
    @SerializedName("duration") val duration: Float? = 0f,
    @SerializedName("hourRange") val hourRange: String? = null,
    @SerializedName("hour") val hour: String? = null,
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("color") val color: String? = null,
) : Serializable {
    /**
     * Recomputed on each read: a null or empty color, or text that Color.parseColor rejects, falls
     * back to the same light grey.
     */
    val color_2: Int get() {
        return try {
            if (color.isNullOrEmpty()) {
                Color.parseColor("#E0E4EC")
            } else {
                Color.parseColor(color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#E0E4EC")
        }
    }
}

/*
 * Serializable screen-time chart entry with a lookup that turns its color text into a color int.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.graphics.Color
import java.io.Serializable

data class GraphDataScreenTimeModel(
    val appName: String? = "",
    val category: String? = "",
    val duration: Float? = 0f,
    val hour: String? = "",
    val hourRange: String? = "",
    val color: String ?= "",
): Serializable {

    /**
     * A null or empty color gives a light blue; any other text goes straight to Color.parseColor,
     * so a string it rejects throws to the caller.
     */
    fun getColor(): Int {
        return if (color.isNullOrEmpty()) {
             Color.parseColor("#E5F3FF")
        } else {
            Color.parseColor(color)
        }
    }
}

/*
 * Holds one app-usage entry for a screen-time graph, with its category, duration and hour, and
 * maps the category to a display color.
 */
package com.elrilin.app.apiclient.domain.model.parent

import android.graphics.Color
import java.io.Serializable

data class ScreenTimeMobileDeviceModelGraph(
    val appName: String = "",
    val category: String = "",
    val duration: Int = 0,
    val hour: String = "",
    val hourRange: String = ""

) :Serializable{
    fun getColor(): Int {
        return try {
            // Case is ignored, so "social" matches here. Any other category, including an empty
            // one, falls through to the last color.
            if (category.uppercase().equals("SOCIAL", true)) {
                Color.parseColor("#73F0C3")
            } else if (category.uppercase().equals("GAMES", true)) {
                Color.parseColor("#66B5FF")
            } else if (category.uppercase().equals("WEB", true)) {
                Color.parseColor("#FF669E")
            } else {
                Color.parseColor("#E0E4EC")
            }
        } catch (e: Exception) {
            // If parsing fails, it returns the same default color as the else branch.
            e.printStackTrace()
            Color.parseColor("#E0E4EC")
        }
    }
}

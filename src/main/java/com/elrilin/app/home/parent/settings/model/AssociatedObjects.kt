/*
 * Gson-mapped pair of a type and an id; missing values default to empty strings.
 */
package com.elrilin.app.home.parent.settings.model

import com.google.gson.annotations.SerializedName

data class AssociatedObjects(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("id")
    val id: String = ""
) {
}

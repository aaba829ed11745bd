/*
 * Describes one time zone entry as Gson reads it from JSON, with each property bound to its JSON
 * key by @SerializedName.
 */
package com.elrilin.app.home.parent.settings.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResultTimeZoneList(
    @SerializedName("CreatedBy") val CreatedBy: Any?,
    @SerializedName("DateCreated") val DateCreated: Any?,
    @SerializedName("DateModified") val DateModified: Any?,
    @SerializedName("Description") val Description: Any?,
    @SerializedName("GmtOffset") val GmtOffset: String?,
    @SerializedName("ID") val ID: Int,
    @SerializedName("MinuteDifference") val MinuteDifference: Any?,
    @SerializedName("ModifiedBy") val ModifiedBy: Any?,
    @SerializedName("Name") val Name: String?,
    @SerializedName("translatedName") var translatedName: String?
) : Serializable

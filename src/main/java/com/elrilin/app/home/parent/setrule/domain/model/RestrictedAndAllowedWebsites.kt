/*
 * Holds one website entry read through Gson's serialized names, where only blockedStatus and
 * status are var, so a caller can change them in place after parsing.
 */
package com.elrilin.app.home.parent.setrule.domain.model

import com.google.gson.annotations.SerializedName

data class RestrictedAndAllowedWebsites(
    @SerializedName("blockedStatus") var blockedStatus: Boolean? = false,
    @SerializedName("webSiteName") val webSiteName: String? = null,
    @SerializedName("websiteUrl") val websiteUrl: String? = "",
    @SerializedName("addUpdateTime") val addUpdateTime: String? = null,
    @SerializedName("webSiteThumbnail") val webSiteThumbnail: String? = null,
    @SerializedName("status") var status: Int? = 0
)

/*
 * Groups keyword statistics for one app: its name, package name and image, the monitoring and
 * usage flags, the setByParent value, and a list of KeyStokesStatsData entries.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class KeywordStatsNewResponse(
    var isSelected: Boolean = false,

    @SerializedName("webMonitoring")
    val webMonitoring: Boolean = false,

    @SerializedName("isUsedByKid")
    val usedByKid: Boolean = false,

    @SerializedName("setByParent")
    val setByParent: Int = 0,

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("appName")
    val appName: String? = "",

    @SerializedName("appPackageName")
    val appPackageName: String? = "",

    @SerializedName("keystrokes")
    var keystrokes: List<KeyStokesStatsData>? = arrayListOf()

)

/*
 * Carries a keystroke text, its count and a type code, each read from its own JSON key through
 * Gson; every field defaults to empty or zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class RecentKeystrokeActivity(
        @SerializedName("maxKeystrokeText")
        var maxKeystrokeText: String? = "",
        @SerializedName("maxCount")
        var maxCount: Int? = 0,
        @SerializedName("type")
        var type: Int? = 0
)

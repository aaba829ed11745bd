package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so any added field must be serializable too. Every field defaults to an empty
 * string.
 */
data class ResultBlockedList(
        val appName: String? = "",
    val image: String? = "",
        @SerializedName("AppPackageName") val appPackageName: String? = ""
): Serializable

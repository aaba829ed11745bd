/*
 * Holds a reply with a message, an optional list of ResultSafe entries, an optional status flag
 * and a numeric status code.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultSafeResponseModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("result")
    val result: ArrayList<ResultSafe>? = arrayListOf(),
    @SerializedName("status")
    val status: Boolean? = true,
    @SerializedName("statusCode")
    val statusCode: Int = 0
)

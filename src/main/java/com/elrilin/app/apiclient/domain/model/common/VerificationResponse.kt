/*
 * Maps a verification reply's message, Boolean status and Int statusCode from JSON, with @Keep
 * preserving the names Gson matches.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VerificationResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
)

/*
 * Pairs an email with an Int otp, mapped by Gson under those same JSON key names.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VerificationDataModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("otp")
    val otp: Int,
)

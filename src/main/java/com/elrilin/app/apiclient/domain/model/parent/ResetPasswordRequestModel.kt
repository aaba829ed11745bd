/*
 * Pairs a token with a password; @Keep and SerializedName keep the JSON keys token and password
 * intact under code shrinking.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResetPasswordRequestModel(
    @SerializedName("token")
    val token: String,

    @SerializedName("password")
    val password: String
)

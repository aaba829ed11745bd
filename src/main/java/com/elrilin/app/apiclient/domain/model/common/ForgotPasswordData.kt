/*
 * Holds a single required token string under the JSON key token.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgotPasswordData(
    @SerializedName("token")
    val token: String
)

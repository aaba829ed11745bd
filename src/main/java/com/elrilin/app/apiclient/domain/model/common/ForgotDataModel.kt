/*
 * Carries one email address under the key email, defaulting to empty.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ForgotDataModel(
    @SerializedName("email")
    var email: String = ""
)

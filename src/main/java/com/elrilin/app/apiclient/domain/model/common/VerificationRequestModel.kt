/*
 * Carries a single string under the JSON key encryptedVerifyRequest, and @Keep stops shrinking
 * from renaming it.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VerificationRequestModel(
    @SerializedName("encryptedVerifyRequest")
    val encryptedVerifyRequest: String
)

/*
 * Maps the JSON reply to a referral-code check onto Kotlin types by Gson key names.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ValidateReferralCodeResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: Result
) {
    /**
     * isValidReferral arrives as an Int rather than a Boolean, so validity is a number here.
     */
    @Keep
    data class Result(
        @SerializedName("isValidReferral")
        val isValidReferral: Int
    )
}

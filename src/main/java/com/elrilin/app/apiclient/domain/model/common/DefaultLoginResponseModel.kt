/*
 * Login reply whose defaults signal failure, with status false and statusCode 400, until parsed
 * JSON supplies real values. Its result holds a Result.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultLoginResponseModel(

    @SerializedName("message")
    val message: String = "",

    @SerializedName("result")
    val result: Result? = Result(),

    @SerializedName("status")
    val status: Boolean? = false,

    @SerializedName("statusCode")
    val statusCode: Int = 400
)

/*
 * Generic reply that defaults to status true and statusCode 0. Because result is typed Any, Gson
 * fills it with maps, lists or primitives.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultResponseModel (

    @SerializedName("message")
    val message: String = "",

    @SerializedName("result")
    val result: Any? = Any(),

    @SerializedName("status")
    val status: Boolean? = true,

    @SerializedName("statusCode")
    val statusCode: Int = 0

)

/*
 * Holds a country-list reply: a message, a status flag, a status code and a list of
 * ResultCountryList, each read from its annotated JSON key.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryListResponseModel(

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("result")
    val result: List<ResultCountryList>? = ArrayList(),

    @SerializedName("status")
    val status: Boolean? = false,

    @SerializedName("statusCode")
    val statusCode: Int? = 0
)

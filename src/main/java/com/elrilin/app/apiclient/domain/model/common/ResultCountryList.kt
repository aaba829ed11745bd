/*
 * Country entry with code, names, id and phone code, each nullable with an empty or zero default.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class ResultCountryList(
        @SerializedName("country_code")
        var country_code: String? = "",
        @SerializedName("country_name")
        var country_name: String? = "",
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("phone_code")
        var phone_code: Int? = 0,
        @SerializedName("CountryName")
        var countryName: String? = "",
) : Serializable

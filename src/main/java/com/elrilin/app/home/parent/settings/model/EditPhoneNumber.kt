/*
 * Holds a phone number and its country code, serialized by Gson under the names phone_no and
 * countryCode.
 */
package com.elrilin.app.home.parent.settings.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditPhoneNumber(
    @SerializedName("phone_no")
    var phone_no: String = "",
    @SerializedName("countryCode")
    var countryCode: String = ""
)

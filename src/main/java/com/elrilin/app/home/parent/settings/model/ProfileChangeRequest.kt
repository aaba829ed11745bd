/*
 * Holds editable profile fields serialized under the Gson keys shown; @Keep stops shrinking from
 * removing this class.
 */
package com.elrilin.app.home.parent.settings.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ProfileChangeRequest(
    @SerializedName("FullName")
    var FullName: String = "",
    @SerializedName("countryCode")
    var countryCode: String? = "",
    @SerializedName("UserTimezoneID")
    var UserTimezoneID: String = "",
    @SerializedName("phone_no")
    var phone_no: String = "",
)

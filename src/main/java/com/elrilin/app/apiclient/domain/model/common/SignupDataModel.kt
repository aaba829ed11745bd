/*
 * Gathers signup fields into mutable properties that Gson maps by their SerializedName keys. Every
 * field has a default, so an empty instance can be built and then set field by field. deviceBrand
 * is the only one filled by a call, Utility.getBrandNew(), at construction. roleId starts at 1,
 * and the timezone and social login type start at 0.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility

@Keep
data class SignupDataModel(
    @SerializedName("email") var email: String = "",
    @SerializedName("password") var password: String = "",
    @SerializedName("fullName") var fullName: String = "",
    @SerializedName("countryId") var countryId: String = "",
    @SerializedName("referralCode") var referralCode: String = "",
    @SerializedName("deviceType") var deviceType: String = "",
    @SerializedName("deviceToken") var deviceToken: String = "",
    @SerializedName("roleId") var roleId: Int = 1,
    @SerializedName("phone_no") var phone_no: String = "",
    @SerializedName("deviceBrand") var deviceBrand: String = Utility.getBrandNew(),
    @SerializedName("deviceModelName") var deviceModelName: String = "",
    @SerializedName("deviceModelNumber") var deviceModelNumber: String = "",
    @SerializedName("deviceIMEI") var deviceIMEI: String = "",
    @SerializedName("UserTimezoneID") var UserTimezoneID: Int = 0,
    @SerializedName("socialLoginType") var socialLoginType: Int = 0,
    @SerializedName("socialLoginId") var socialLoginId: String = "",
)

/*
 * Holds mutable account and device fields that Gson maps to and from JSON under each
 * @SerializedName key. Because every property has a default, Kotlin also generates a no-argument
 * constructor, so an instance can start empty and be filled field by field.
 */
package com.elrilin.app.apiclient.domain.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility

@Keep
data class LoginDataModel (
    @SerializedName("email")
    var email: String = "",
    @SerializedName("password")
    var password: String = "",
    @SerializedName("deviceType")
    var deviceType: String = "",
    @SerializedName("deviceToken")
    var deviceToken: String = "",
    @SerializedName("roleId")
    var roleId: Int = 1,
    @SerializedName("device_imei")
    var device_imei: String = "",
    @SerializedName("parentMode")
    var parentMode: Int = 0,
    @SerializedName("device_name")
    var device_name: String = "",
    @SerializedName("device_model")
    var device_model: String = "",
    @SerializedName("device_os")
    var device_os: String = "",
    @SerializedName("isParentUnistallAppFromKidDevice")
    var isParentUnistallAppFromKidDevice: Int = 0,
    @SerializedName("device_brand")
    var device_brand: String = Utility.getBrandNew(),
    @SerializedName("socialLoginType")
    var socialLoginType: Int = 0,
    @SerializedName("socialLoginId")
    var socialLoginId: String = "",
    @SerializedName("buildType")
    var buildType: Int = 0
)

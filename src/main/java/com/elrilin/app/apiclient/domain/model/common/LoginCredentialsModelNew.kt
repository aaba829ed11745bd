/*
 * Holds account, device and kid fields as one immutable value. Gson writes and reads it as JSON
 * under the key named in each @SerializedName, some camelCase and some snake_case, so a property
 * can be renamed without changing the wire format.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every one of the sixteen constructor parameters is required and non-null, with no defaults. Any
 * caller must therefore supply every string, even an empty one, and every Int code. Copying with
 * one change goes through the generated copy().
 */
data class LoginCredentialsModelNew(
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("deviceType")
    val deviceType: String,
    @SerializedName("device_brand")
    val deviceBrand: String,
    @SerializedName("device_imei")
    val deviceImei: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("device_name")
    val deviceName: String,
    @SerializedName("device_os")
    val deviceOs: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("isParentUnistallAppFromKidDevice")
    val isParentUnistallAppFromKidDevice: Int,
    @SerializedName("parentMode")
    val parentMode: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("roleId")
    val roleId: Int,
    @SerializedName("socialLoginId")
    val socialLoginId: String,
    @SerializedName("socialLoginType")
    val socialLoginType: Int,
    @SerializedName("kidId")
    val kidId: Int,
    @SerializedName("kidName")
    val kidName: String
)

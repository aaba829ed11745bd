/*
 * Record for one child device that pairs required identity fields with optional location, alert
 * and permission details, each defaulting to empty or zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class ResultX(
    val childName: String,
    val deviceId: Int,
    val deviceName: String,
    val image: String,
    val isEmailVerified: Int,
    val kidId: Int,
    val parentId: Int,
    val receiveSosAlert: Int,

    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("is_set_geofence_enabled")
    var is_set_geofence_enabled: Int? = 0,
    @SerializedName("kidLatitude")
    var kidLatitude: String? = "",
    @SerializedName("kidLongitude")
    var kidLongitude: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("sosTime")
    var sosTime: String? = "",
    @SerializedName("isPickMeAlert")
    var isPickMeAlert: Int? = 0,
    @SerializedName("isPermissionDisabled")
    var isPermissionDisabled: Int? = 0,
    @SerializedName("permissionLanguageKey")
    var permissionLanguageKey: String? = ""
)

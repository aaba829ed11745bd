/*
 * Models a parent's permission status as JSON. Gson reads and writes it through the SerializedName
 * keys, with the outer key parentPermissionsStatus wrapping one flat object of Int fields. Both
 * classes implement Serializable, so the whole model can also be passed as a Java-serialized
 * value.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so a no-argument call gives an empty status with all
 * fields at 0.
 */
data class ParentPermissionsModel(
    @SerializedName("parentPermissionsStatus")
    var parentPermissionsStatus: ParentPermissionsStatus = ParentPermissionsStatus()
) : Serializable {
    /**
     * This class must also be Serializable, because Java serialization of the outer model writes
     * this field and would otherwise fail.
     */
    data class ParentPermissionsStatus(
        @SerializedName("accessibilityPermissionParent")
        var accessibilityPermissionParent: Int = 0,
        @SerializedName("deviceAdminPermissionParent")
        var deviceAdminPermissionParent: Int = 0,
        @SerializedName("appUsagesAccessPermissionParent")
        var appUsagesAccessPermissionParent: Int = 0,
        @SerializedName("displayOverOtherAppsPermissionParent")
        var displayOverOtherAppsPermissionParent: Int = 0,
        @SerializedName("activeAllPermissionParent")
        var activeAllPermissionParent: Int = 0,
        @SerializedName("locationPermissionParent")
        var locationPermissionParent: Int = 0,
        @SerializedName("batteryOptimizationPermissionParent")
        var batteryOptimizationPermissionParent: Int = 0,
        @SerializedName("callSmsLogPermissionParent")
        var callSmsLogPermissionParent: Int = 0,
        @SerializedName("phonePermissionParent")
        var phonePermissionParent: Int = 0,
        @SerializedName("accessNotificationPermissionParent")
        var accessNotificationPermissionParent: Int = 0,
        @SerializedName("vpnPermissionParent")
        var vpnPermissionParent: Int = 0,
        @SerializedName("screenRecordingPermissionParent")
        var screenRecordingPermissionParent: Int = 0,
        @SerializedName("optionalAllPermissionParent")
        var optionalAllPermissionParent: Int = 0
    ) : Serializable
}

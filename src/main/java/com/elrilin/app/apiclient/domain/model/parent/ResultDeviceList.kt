package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

// Missing from the first commit; written from its callers (the fields they read and set).
// One device of a child; isChecked and isSelected are the app's own selection state.
data class ResultDeviceList(
    var ID: Int? = 0,
    var name: String? = "",
    var model: String? = "",
    var device_name: String? = "",
    var batteryPercentage: Int? = 0,
    var lock_url: String? = "",
    var lockDuration: Int? = 0,
    var device_status: String? = "",
    var device_status_type: Int = 0,
    var buildType: Int = 0,
    var IsPermissionSetup: Int? = 0,
    // 0 when the device's accessibility service is off.
    var accessiblityPermission: Int? = null,
    // How many apps the device has reported; 0 means none yet.
    var totalAppsCount: Int? = null,
    var isSetupWizardComplete: Int? = 0,
    var IsSettingsBlocked: Int = 0,
    var elriLinAppVersion: Int? = 0,
    var deviceLocation: String? = "",
    var created_at: String? = "",
    var isChecked: Boolean? = false,
    var isSelected: Boolean = false,
    // 1 on the device the server marks as the kid's selected one.
    var selectedDevice: Int? = 0
) : Serializable

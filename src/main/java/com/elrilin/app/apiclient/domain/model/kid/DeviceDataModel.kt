package com.elrilin.app.apiclient.domain.model.kid

// Missing from the first commit; written from its callers (the fields they read and set).
// A command for a kid device (case 5 wipes it, 7 finds it), like DeleteDeviceDataModel.
data class DeviceDataModel(
    val case: Int,
    val deviceId: Int
)

/*
 * Holds one device id, defaulting to 0 rather than null, plus a list of destination device ids.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class CopySettingModelRequest(
    var destinationDeviceId: ArrayList<Int> = arrayListOf(),
    var deviceId: Int? = 0,
)

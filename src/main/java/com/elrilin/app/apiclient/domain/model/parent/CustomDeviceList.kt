/*
 * Holds one device's details and an isChecked flag, false by default; only device_status and
 * isChecked are non-null.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class CustomDeviceList(
    var ID: Int? = 0,
    var IMEI: String? = "",
    var Model: String? = "",
    var Name: String? = "",
    var BatteryPercentage: Int? = 0,
    var device_status: String = "",
    var isChecked : Boolean = false
)

/*
 * Device record; only model and isSelected are mutable, and every field has a default.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class DevicesMobile(
    val batteryPercentage: Int? = 0,
    val modelDeviceLastActive: String? = "",
    var model: String? = "",
    val deviceId: Int? = 0,
    val kidId: Int? = 0,
    val brand: String? = "",
    var isSelected: Boolean = false
)

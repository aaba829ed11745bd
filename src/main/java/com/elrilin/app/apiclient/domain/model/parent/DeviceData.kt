/*
 * Mutable model for one device setting, optionally tagged with an AndroidRestrictionType.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.elrilin.app.home.parent.deviceDetail.adapter.AndroidRestrictionType

/**
 * listData has no default, so every caller must pass it; icon defaults to -1.
 */
data class DeviceData(
    var icon: Int = -1,
    var title: String = "",
    var isChecked: Boolean = false,
    var listData: Any,
    var isPhonePermission: Boolean = false,
    var isEnable: Boolean = true,
    var type: AndroidRestrictionType? = null
)

/*
 * Request body that pairs battery status, device ID and MiUi flags with a list of permission
 * statuses.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.util.ArrayList

/**
 * Each instance built without Permission gets its own new ArrayList.
 */
data class SetPermissionsModelRequest(
    var batteryStatus: Int = 0,
    var deviceId: Int = 0,
    var IsMiUiType: Int = 0,
    var Permission: ArrayList<PermissionStatus> = ArrayList(),
)

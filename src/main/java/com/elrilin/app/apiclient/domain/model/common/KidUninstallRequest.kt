/*
 * Request body pairing a package name with a device id, defaulting to empty and zero.
 */
package com.elrilin.app.apiclient.domain.model.common

data class KidUninstallRequest(
    var packageName: String = "",
    var deviceId: Int = 0
)

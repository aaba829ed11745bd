/*
 * Carries an attach pin and QR code, both nullable but with no default, so callers must pass them;
 * roleId defaults to 1, other fields to empty strings.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class DeviceAttachPinRequest(
    var deviceAttachPin: String?,
    var deviceAttachQrCode: String?,
    var deviceType: String = "",
    var deviceToken: String = "",
    var roleId: Int = 1,
    var deviceImei: String = "",
    var deviceName: String = "",
    var deviceModel: String = "",
    var deviceOs: String = "",
    var deviceBrand: String = ""
)

/*
 * Holds a kid id with PIN and QR code strings, each defaulting to zero or empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ParentPinRequest(
    var kidId: Int = 0,
    var deviceAttachPin: String = "",
    var deviceAttachQrCode: String = "",
)

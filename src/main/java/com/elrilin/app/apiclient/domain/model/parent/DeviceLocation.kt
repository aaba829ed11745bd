/*
 * Serializable address and time pair, both nullable strings defaulting to empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

data class DeviceLocation(
    var locationAddress: String? = "",
    var locationTime: String? = ""
) : Serializable

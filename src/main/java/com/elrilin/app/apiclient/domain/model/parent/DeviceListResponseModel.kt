/*
 * Serializable device-list response; every field is nullable, defaulting to empty, false or zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

data class DeviceListResponseModel(
    var message: String?="",
    var result: ArrayList<ResultDeviceList>?= arrayListOf(),
    var status: Boolean?=false,
    var statusCode: Int?=0
):Serializable

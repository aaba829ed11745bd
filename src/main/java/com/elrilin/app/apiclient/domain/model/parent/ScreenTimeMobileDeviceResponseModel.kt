/*
 * Wraps a mutable list of ScreenTimeMobileDeviceModel results with a message, status flag and
 * status code, defaulting to empty, false and zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenTimeMobileDeviceResponseModel(
        var message: String = "",
        val result: MutableList<ScreenTimeMobileDeviceModel> = mutableListOf(),
        var status: Boolean = false,
        var statusCode: Int = 0
)

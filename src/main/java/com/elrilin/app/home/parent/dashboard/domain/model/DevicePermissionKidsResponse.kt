/*
 * Holds a reply with a message, status flag, status code and a Result1 list, each field defaulted.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

data class DevicePermissionKidsResponse(
    val message: String="",
    val result: ArrayList<Result1> = arrayListOf(),
    val status: Boolean= false,
    val statusCode: Int=0
)

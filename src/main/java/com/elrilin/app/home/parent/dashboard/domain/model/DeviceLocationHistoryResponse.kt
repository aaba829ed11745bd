/*
 * Serializable response with a message, a nullable status flag and a status code, wrapping a
 * nullable, mutable list of child location history entries.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

import java.io.Serializable

data class DeviceLocationHistoryResponse(
    val message: String = "",
    val status:Boolean?=true,
    val statusCode: Int = 0,
    val result:MutableList<ChildLocationHistoryData>? = mutableListOf()
):Serializable

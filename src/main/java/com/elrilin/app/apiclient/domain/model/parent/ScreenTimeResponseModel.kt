/*
 * Same envelope shape, but its mutable result list holds ResultScreenTimeModel entries and starts
 * empty.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ScreenTimeResponseModel(
    var message: String = "",
    val result: MutableList<ResultScreenTimeModel> = mutableListOf(),
    var status: Boolean = false,
    var statusCode: Int = 0
)

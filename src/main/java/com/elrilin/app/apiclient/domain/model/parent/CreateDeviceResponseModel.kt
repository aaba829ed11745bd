/*
 * Device creation response holding a message, a status flag, a status code and a
 * ResultCreateDevice result.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class CreateDeviceResponseModel(
    val message: String = "",
    val result: ResultCreateDevice = ResultCreateDevice(),
    val status: Boolean = false,
    val statusCode: Int = 0
)

/*
 * A response with a message, status flag, status code and a ResultData result, all defaulted.
 */
package com.elrilin.app.home.parent.settings.model

data class EphemeralResponseModel(
    val message: String = "",
    val result: ResultData = ResultData(),
    val status: Boolean = false,
    val statusCode: Int = 0
)

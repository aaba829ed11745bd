/*
 * Response envelope wrapping a ResultNew with message, status and code, all defaulting to empty
 * values.
 */
package com.elrilin.app.home.kid.timeextension.model

data class KidExtentionRequestListResponse(
    val message: String = "",
    val result: ResultNew = ResultNew(),
    val status: Boolean = false,
    val statusCode: Int = 0
)

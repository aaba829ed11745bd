/*
 * Wraps a response whose result, unlike the other fields, has no default value.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ActivityWebResponseModel(
    var message: String? = "",
    var status: Boolean? = false,
    var statusCode: Int? = 0,
    var result: ResultActivityWebResponse
)

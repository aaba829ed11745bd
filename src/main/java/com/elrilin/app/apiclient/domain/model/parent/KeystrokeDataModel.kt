/*
 * Wraps a response whose result is a list of ResultKeystrokesResponse, next to message and status
 * fields.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class KeystrokeDataModel(
    var message: String? = "",
    var result: ArrayList<ResultKeystrokesResponse> = arrayListOf(),
    var status: Boolean? = false,
    var statusCode: Int? = 0
)

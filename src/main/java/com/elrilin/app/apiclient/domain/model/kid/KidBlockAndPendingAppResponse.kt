/*
 * Serializable response whose result must be supplied and is non-null; message, status and
 * statusCode default to empty, false and 0.
 */
package com.elrilin.app.apiclient.domain.model.kid

import java.io.Serializable

data class KidBlockAndPendingAppResponse(
    var message: String? = "",
    var result: ResultData,
    var status: Boolean? = false,
    var statusCode: Int? = 0
):Serializable

/*
 * Time-supervision reply; every field is a nullable var, and result defaults to a fresh
 * ResultTimeSupervision.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class GetTimeSupervisionResponse(

    var message: String? = "",

    var result: ResultTimeSupervision? = ResultTimeSupervision(),

    var status: Boolean? = false,

    var statusCode: Int? = 0
)

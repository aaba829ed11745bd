/*
 * Wraps a response whose result is a single KeywordStatsResponse, null by default, next to message
 * and status fields.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class KeystrokeStatsDataModel(
    var message: String? = "",
    var result: KeywordStatsResponse? = null,
    var status: Boolean? = false,
    var statusCode: Int? = 0
)

/*
 * Holds a trial-period reply with a message, a list of results, a status flag and a code.
 */
package com.elrilin.app.home.parent.settings.model

data class TrialPeriod2Response(
    val message: String,
    val result: List<ResultXXX>,
    val status: Boolean,
    val statusCode: Int
)

/*
 * Response wrapper holding a message, a status flag, a status code and a ResultCurrentSubs result,
 * each with a default.
 */
package com.elrilin.app.home.parent.settings.model

data class CurrentSubscriptionResponse(
    val message: String = "",
    val result: ResultCurrentSubs = ResultCurrentSubs(),
    val status: Boolean = false,
    val statusCode: Int = 0
) {
}

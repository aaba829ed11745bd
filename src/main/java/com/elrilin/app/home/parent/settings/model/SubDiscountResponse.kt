/*
 * Response envelope around discount data; result is the only field without a default.
 */
package com.elrilin.app.home.parent.settings.model

data class SubDiscountResponse(
    val message: String = "",
    val result: ResultDiscountSubs,
    val status: Boolean = false,
    val statusCode: Int = 0
)

/*
 * Carries a ResultX payload plus message, status and statusCode, all required.
 */
package com.elrilin.app.home.parent.settings.model

data class PaymentIntentResponse(
    val message: String,
    val result: ResultX,
    val status: Boolean,
    val statusCode: Int
)

/*
 * Pairs a required ResultDataParent result with defaulted message and status fields.
 */
package com.elrilin.app.home.parent.settings.model

data class RegisteredResponse(
    val message: String = "",
    val result: ResultDataParent,
    val status: Boolean = false,
    val statusCode: Int = 0
)

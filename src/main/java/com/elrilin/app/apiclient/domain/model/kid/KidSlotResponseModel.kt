/*
 * Response wrapper carrying a non-null ResultSlot, with empty or zero defaults elsewhere.
 */
package com.elrilin.app.apiclient.domain.model.kid

data class KidSlotResponseModel(
    val message: String = "",
    val result: ResultSlot = ResultSlot(),
    val status: Boolean = false,
    val statusCode: Int = 0
)

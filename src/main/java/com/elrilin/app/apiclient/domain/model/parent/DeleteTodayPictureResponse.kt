/*
 * Immutable response model; every field is required and none has a default.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class DeleteTodayPictureResponse(
    val message: String,
    val result: ResultXX,
    val status: Boolean,
    val statusCode: Int
)

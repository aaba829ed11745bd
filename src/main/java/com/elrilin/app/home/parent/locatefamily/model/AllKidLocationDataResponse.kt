/*
 * Wraps a reply's status flag, code, message and nullable list of location records.
 */
package com.elrilin.app.home.parent.locatefamily.model

data class AllKidLocationDataResponse(
    val message: String,
    val result: List<ResultKidAllLocation>? = arrayListOf(),
    val status: Boolean,
    val statusCode: Int
)

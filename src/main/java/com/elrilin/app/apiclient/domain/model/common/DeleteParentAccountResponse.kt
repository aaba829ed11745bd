/*
 * Maps a reply with a status, status code and message, none of which has a default.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * The result list holds untyped entries and defaults to empty.
 */
data class DeleteParentAccountResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: ArrayList<Any?> = arrayListOf(),
)

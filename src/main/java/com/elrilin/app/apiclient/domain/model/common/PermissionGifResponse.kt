/*
 * Models a JSON reply with a status flag, code, message and permission GIF entries, each field
 * bound to its key by @SerializedName.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName

data class PermissionGifResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("statusCode")
    val statusCode: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("result")
    val result: List<Result>

) {
    /**
     * One entry pairs a permission id with a gif string and a language, read from the capitalised
     * "Language" key.
     */
    data class Result(

        @SerializedName("permission_id")
        val permissionId: Int,

        @SerializedName("gif")
        val gif: String,

        @SerializedName("Language")
        val language: String
    )
}

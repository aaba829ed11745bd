/*
 * Holds a Gson-parsed web filter reply: status flags, a message, and a list of WebFilterList
 * entries.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class WebFilterResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("result") val result: List<WebFilterList> = ArrayList()
)

/*
 * Describes a server reply listing apps by category: every field is nullable, and each
 * @SerializedName ties a property to its JSON key for Gson, such as app_category to appCategory.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

data class AppFromCategoryResponse(
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: List<Result>?
) {
    data class Result(
        @SerializedName("appId")
        val appId: Int?,
        @SerializedName("deviceId")
        val deviceId: Int?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("app_category")
        val appCategory: String?,
        @SerializedName("appName")
        val appName: String?,
        @SerializedName("icon")
        val icon: String? = null,
        var isChecked: Boolean = false
    )
}

/*
 * Gson model of a response envelope: status, statusCode and message, plus a result list of
 * WebSiteCategory entries that starts empty.
 */
package com.elrilin.app.model_app

import com.google.gson.annotations.SerializedName

data class WebSiteCategoryResponse(
    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("result")
    var result: ArrayList<WebSiteCategory> = arrayListOf()
) {
    /**
     * One website entry, tied to a category through webCategoryID; each field is nullable, so
     * callers must null-check every value.
     */
    data class WebSiteCategory(
        @SerializedName("ID")
        var ID: Int? = null,

        @SerializedName("WebCategoryID")
        var webCategoryID: Int? = null,

        @SerializedName("WebsiteName")
        var websiteName: String? = null,

        @SerializedName("WebsiteUrl")
        var WebsiteUrl: String? = null
    )
}

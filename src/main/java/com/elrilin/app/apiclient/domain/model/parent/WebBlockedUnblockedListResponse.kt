/*
 * Models a JSON reply that carries a status flag, a status code, a message and a list of website
 * entries, with each field bound to its JSON key through Gson's SerializedName annotation.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists, and result starts as an
 * empty list rather than null when built that way.
 */
data class WebBlockedUnblockedListResponse(

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("statusCode")
    var statusCode: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("result")
    var result: ArrayList<Result> = arrayListOf()
) {

    /**
     * Holds one website entry of the result list; every field is nullable and defaults to null, so
     * a key absent from the JSON leaves its field null.
     */
    data class Result(

        @SerializedName("ID")
        var ID: Int? = null,

        @SerializedName("KidId")
        var KidId: Int? = null,

        @SerializedName("KidsDeviceId")
        var KidsDeviceId: Int? = null,

        @SerializedName("WebsiteName")
        var WebsiteName: String? = null,

        @SerializedName("CreatedAt")
        var CreatedAt: String? = null,

        @SerializedName("Status")
        var Status: Int? = null,

        @SerializedName("image")
        var image: String? = null,

        @SerializedName("IsDeleted")
        var IsDeleted: Int? = null,

        @SerializedName("Message")
        var Message: String? = null
    )

}

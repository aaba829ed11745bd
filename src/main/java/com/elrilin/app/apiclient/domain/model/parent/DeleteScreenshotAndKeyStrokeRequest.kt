/*
 * Holds the JSON body for a delete request that can name records of several activity kinds at
 * once, each by its own id string. Gson writes each property under its @SerializedName key.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * The first ten parameters have no defaults, so every call must pass each of them, even if only as
 * null. The last six default to 0, an empty string or null, and they are var, so they can be set
 * after construction. For example, passing a screenshotActivityId and nulls for the rest leaves
 * type 0, startDate "" and isToBeDeletedSoon 0.
 */
data class  DeleteScreenshotAndKeyStrokeRequest(
    @SerializedName("deviceId")             val deviceId: Int?,
    @SerializedName("isDeleteAll")          val isDeleteAll: Int?,
    @SerializedName("screenshotActivityId") val screenshotActivityId: String?,
    @SerializedName("keystrokeActivityId")  val keystrokeActivityId: String?,
    @SerializedName("tiktokActivityId")     val tiktokActivityId: String?,
    @SerializedName("appActivityId")        val appActivityId: String?,
    @SerializedName("nudityActivityId")     val nudityActivityId: String?,
    @SerializedName("webActivityId")        val webActivityId: String?,
    @SerializedName("videoActivityId")      val videoActivityId: String?,
    @SerializedName("activityType")         val activityType: String?,
    @SerializedName("type")                 var type: Int?                   = 0,
    @SerializedName("startDate")            var startDate: String       = "",
    @SerializedName("endDate")              var endDate: String         = "",
    @SerializedName("appName")              var appName: String?        = null,
    @SerializedName("categoryNames")        var categoryNames: String?  = null,
    @SerializedName("isToBeDeletedSoon")    var isToBeDeletedSoon: Int? = 0
) {
    /**
     * Prints all sixteen properties in declaration order, with nulls shown as "null" and unset
     * dates left blank.
     */
    override fun toString(): String {
        return "DeleteScreenshotAndKeyStrokeRequest(deviceId=$deviceId, isDeleteAll=$isDeleteAll, " +
                "screenshotActivityId=$screenshotActivityId, keystrokeActivityId=$keystrokeActivityId, " +
                "tiktokActivityId=$tiktokActivityId, appActivityId=$appActivityId, " +
                "nudityActivityId=$nudityActivityId, webActivityId=$webActivityId, " +
                "videoActivityId=$videoActivityId, activityType=$activityType, type=$type, " +
                "startDate=$startDate, endDate=$endDate, appName=$appName, " +
                "categoryNames=$categoryNames, isToBeDeletedSoon=$isToBeDeletedSoon)"
    }
}

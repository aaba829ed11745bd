/*
 * Holds the JSON body for a request to delete keystroke records. Gson sends each property under
 * the key given in its @SerializedName, and the flags are nullable Ints rather than Booleans, so
 * they go out as numbers.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so callers set only what they need. Only startDate and endDate
 * are var, so only they can change after construction. For example, DeleteKeystrokeData(deviceId =
 * 7) keeps activityType "KEY_STROKES", keystrokeAlertTypeDeleteByApp 1 and empty dates.
 */
data class  DeleteKeystrokeData(
    @SerializedName("deviceId")                     val deviceId: Int? = null,
    @SerializedName("isDeleteAll")                  val isDeleteAll: Int? = null,
    @SerializedName("isAlertDelete")                val isAlertDelete: Int? = 0,
    @SerializedName("keystrokeActivityId")          val keystrokeActivityId: String? = null,
    @SerializedName("appName")                      val appName: String? = null,
    @SerializedName("keystrokeAlertTypeDeleteByApp") val keystrokeAlertTypeDeleteByApp: Int? = 1,
    @SerializedName("isAlertWebActivityDelete")     val isAlertWebActivityDelete: Int? = 0,
    @SerializedName("activityType")                 val activityType: String? = "KEY_STROKES",
    @SerializedName("startDate")                    var startDate: String = "",
    @SerializedName("endDate")                      var endDate: String = "",
) {
    /**
     * Lists all ten properties in declaration order, in the data-class format.
     */
    override fun toString(): String {
        return "DeleteKeystrokeData(deviceId=$deviceId, isDeleteAll=$isDeleteAll, isAlertDelete=$isAlertDelete, " +
                "keystrokeActivityId=$keystrokeActivityId, appName=$appName, " +
                "keystrokeAlertTypeDeleteByApp=$keystrokeAlertTypeDeleteByApp, " +
                "isAlertWebActivityDelete=$isAlertWebActivityDelete, activityType=$activityType, " +
                "startDate=$startDate, endDate=$endDate)"
    }
}

/*
 * Holds a server response that is mapped from JSON by Gson through the serialized names: a status
 * flag, a status code and message, and a list of social media history entries. Both classes are
 * Java-serializable.
 */
package com.elrilin.app.home.parent.socialmediacommunication.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SocialMediaAppsHistoryResponse(
    @SerializedName("status") var status    :Boolean?=null,
    @SerializedName("statusCode") var statusCode: Int?    = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("result") var result   : ArrayList<ResultSocialMediaAppsHistory> = arrayListOf()) : Serializable{

    data class ResultSocialMediaAppsHistory(
        @SerializedName("socialHistorId") var socialHistorId: Int? = null,
        @SerializedName("deviceId") var deviceId: Int? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("packageName") var packageName: String? = null,
        @SerializedName("textAnalysisLabel") var textAnalysisLabel: String? = null,
        @SerializedName("textAnalysisScore") var textAnalysisScore: String? = null,
        @SerializedName("imageUrl") var imageUrl: String? = null,
        @SerializedName("appName") var appName: String? = null,
        @SerializedName("alertType") var alertType: Int? = 0,
        @SerializedName("isKeyStroke") var isKeyStroke: Int? = 0,
        @SerializedName("activityDatetime") var activityDatetime: String? = null ) : Serializable
}

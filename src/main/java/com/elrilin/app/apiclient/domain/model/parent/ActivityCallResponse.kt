/*
 * Gson-mapped response carrying call activity records: each JSON key is bound by @SerializedName,
 * and the outer object wraps a list of nested Result rows.
 */
package com.elrilin.app.apiclient.domain.model.parent

import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null vals with no defaults, yet Gson can build objects without running the Kotlin
 * constructor, so an absent key may still leave null here.
 */
data class ActivityCallResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: List<Result>
) {
    data class Result(
        @SerializedName("ID")
        val iD: Int,
        @SerializedName("deviceId")
        val deviceId: Int,
        @SerializedName("callName")
        val callName: String,
        @SerializedName("calledNumber")
        val calledNumber: String,
        @SerializedName("callType")
        val callType: String,
        @SerializedName("callDate")
        val callDate: String,
        @SerializedName("startTime")
        val startTime: String,
        @SerializedName("endTime")
        val endTime: String,
        @SerializedName("activityStatus")
        val activityStatus: Int,
        @SerializedName("isBadWord")
        val isBadWord: Int,
        @SerializedName("isKeyStroke")
        val isKeyStroke: Int,
        @SerializedName("exactBadWord")
        val exactBadWord: String,
        @SerializedName("callSmsType")
        val callSmsType: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("callDuration")
        val callDuration: String,
        var isSelected: Boolean = false
    )
}

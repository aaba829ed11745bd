/*
 * Describes a delete request for screenshot activity. Every property has a default, so partial
 * requests need no extra arguments.
 */
package com.elrilin.app.home.parent.screenshot.model

import com.google.gson.annotations.SerializedName

data class DeleteScreenshotActivityModelRequest(
    var activityType: String = "",
    var isAlertDelete: Int = 0,
    var isDeleteAll: Int = 0,
    var deviceId: Int = 0,
    var screenshotActivityId : String = "",
    var startDate: String = "",
    var endDate: String = "",
    @SerializedName("appName")
    var appName: String? = null,
    @SerializedName("isToBeDeletedSoon")
    var isToBeDeletedSoon: Int? = 0,
    var keyword: String = "",
    var categoryNames: String = ""
)

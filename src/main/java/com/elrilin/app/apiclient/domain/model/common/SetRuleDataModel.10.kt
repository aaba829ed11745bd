package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only a holder for the nested model. Being Serializable does not make the nested class
 * serializable, so it declares Serializable itself.
 */
class SetRuleDataModel : Serializable {

    data class ResultBlockedPendingApp(
        @SerializedName("kidRequestApp")
        var kidRequestApp: Int? = 0,
        @SerializedName("appPegiValue")
        var appPegiValue: String? = "",
        @SerializedName("createdAt")
        var createdAt: String? = "",
        @SerializedName("appUuid")
        var appUuid: String = "",
        @SerializedName("kidId")
        var kidId: Int? = 0,
        @SerializedName("deleted")
        var deleted: Int? = 0,
        @SerializedName("dailyLimit")
        var dailyLimit: DailyLimit? = DailyLimit(),
        @SerializedName("browserApp")
        var browserApp: Int? = 0,
        @SerializedName("disabled")
        var isDisabled: Int? = 0,
        @SerializedName("id")
        var ID: Int? = 0,
        @SerializedName("screenshotEnable")
        var screenshotEnable: Int? = 0,
        @SerializedName("image")
        var image: String? = "",
        @SerializedName("timeSuperrvision")
        var timeSuperrvision: Int? = 0,
        @SerializedName("kidsDeviceId")
        var kidsDeviceId: Int? = 0,
        @SerializedName("message")
        var message: String? = "",
        @SerializedName("app_name")
        var app_name: String? = "",
        @SerializedName("blockAppByApp")
        var isBlockAppByApp: Int? = 0,
        @SerializedName("appPackageName")
        var appPackageName: String? = "",
        @SerializedName("contentRating")
        var contentRating: Int? = 0,
        @SerializedName("category")
        var category: String? = "",
        @SerializedName("translatedName")
        var translatedName: String? = "",
        @SerializedName("isKeystrokeEnabled")
        var IsKeystrokeEnabled: Int? = 0,
        @SerializedName("allowedTimeSlot")
        var allowedTimeSlot: AllowedTimeSlot? = AllowedTimeSlot(),
        @SerializedName("systemApp")
        var isSystemApp: Int? = 0,
        @SerializedName("requestStatus")
        var requestStatus: Int? = 0,
        @SerializedName("status")
        var status: Int? = 0,
        @SerializedName("socialMediaCommunicationStatus")
        var socialMediaCommunicationStatus: Boolean? = false,
        @SerializedName("socialMediaScreenshotsStatus")
        var socialMediaScreenshotsStatus: Boolean? = false,
        @SerializedName("considerAdminChanges")
        var considerAdminChanges: Boolean? = true,
        @SerializedName("enableNotificationWhenUsed")
        var enableNotificationWhenUsed: Boolean? = false
    ) : Serializable {

    }

}

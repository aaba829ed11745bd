package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds no state of its own and only groups the nested models; each nested type is Serializable on
 * its own.
 */
class SetRuleDataModel : Serializable {

    /**
     * A plain class, not a data class, so equals compares identity, and toString must be kept in
     * step with the fields by hand.
     */
    class ResultBlockedPendingApp : Serializable {
        @SerializedName("kidRequestApp")
        var KidRequestApp: Int? = null

        @SerializedName("appPegiValue")
        var appPegiValue: String? = null

        @SerializedName("createdAt")
        var createdAt: String? = null

        @SerializedName("appUuid")
        var appUuid: String? = null

        @SerializedName("kidId")
        var KidId: Int? = null

        @SerializedName("deleted")
        var deleted: Int? = null

        @SerializedName("dailyLimit")
        var DailyLimit: DailyLimit? = null

        @SerializedName("browserApp")
        var browserApp: Int? = null

        /**
         * These Int fields are flags, while the fields from socialMediaCommunicationStatus onward
         * are Boolean, and any of them is null when its key is absent.
         */
        @SerializedName("disabled")
        var isDisabled: Int? = null

        @SerializedName("id")
        var ID: Int? = null

        @SerializedName("screenshotEnable")
        var ScreenshotEnable: Int? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("timeSuperrvision")
        var TimeSuperrvision: Int? = null

        @SerializedName("kidsDeviceId")
        var KidsDeviceId: Int? = null

        @SerializedName("message")
        var Message: String? = null

        @SerializedName("app_name")
        var app_name: String? = null

        @SerializedName("blockAppByApp")
        var isBlockAppByApp: Int? = null

        @SerializedName("appPackageName")
        var AppPackageName: String? = null

        @SerializedName("contentRating")
        var contentRating: Int? = null

        @SerializedName("category")
        var category: String? = null

        @SerializedName("translatedName")
        var translatedName: String? = null

        @SerializedName("isKeystrokeEnabled")
        var IsKeystrokeEnabled: Int? = null

        @SerializedName("allowedTimeSlot")
        var AllowedTimeSlot: AllowedTimeSlot? = null

        @SerializedName("systemApp")
        var isSystemApp: Int? = null

        @SerializedName("requestStatus")
        var requestStatus: Int? = null

        @SerializedName("status")
        var Status: Int? = null
        @SerializedName("socialMediaCommunicationStatus")
        var socialMediaCommunicationStatus: Boolean? = null
        @SerializedName("socialMediaScreenshotsStatus")
        var socialMediaScreenshotsStatus: Boolean? = null
        @SerializedName("considerAdminChanges")
        var considerAdminChanges: Boolean? = null
        @SerializedName("enableNotificationWhenUsed")
        var enableNotificationWhenUsed: Boolean? = null

        /**
         * Lists every field. A field added above but not here will not show up in logs.
         */
        override fun toString(): String {
            return "ResultBlockedPendingApp(KidRequestApp=$KidRequestApp, appPegiValue=$appPegiValue, createdAt=$createdAt, appUuid=$appUuid, KidId=$KidId, deleted=$deleted, DailyLimit=$DailyLimit, browserApp=$browserApp, isDisabled=$isDisabled, ID=$ID, ScreenshotEnable=$ScreenshotEnable, image=$image, TimeSuperrvision=$TimeSuperrvision, KidsDeviceId=$KidsDeviceId, Message=$Message, app_name=$app_name, isBlockAppByApp=$isBlockAppByApp, AppPackageName=$AppPackageName, contentRating=$contentRating, category=$category, translatedName=$translatedName, IsKeystrokeEnabled=$IsKeystrokeEnabled, AllowedTimeSlot=$AllowedTimeSlot, isSystemApp=$isSystemApp, requestStatus=$requestStatus, Status=$Status, socialMediaCommunicationStatus=$socialMediaCommunicationStatus, socialMediaScreenshotsStatus=$socialMediaScreenshotsStatus, considerAdminChanges=$considerAdminChanges, enableNotificationWhenUsed=$enableNotificationWhenUsed)"
        }


    }


    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a
     * missing key leaves its value as "".
     */
    data class SOSNumbers(
        @SerializedName("primaryNo")
        val primaryNo: String = "",
        @SerializedName("secondaryNo")
        val secondaryNo: String = "",
        @SerializedName("countryCode")
        val countryCode: String = "",
        @SerializedName("countryCodeSecondarySos")
        val countryCodeSecondarySos: String = "",
        @SerializedName("newPhoneCodePrimarySos")
        var newPhoneCodePrimarySos: String = "",
        @SerializedName("newPhoneCodeSecondarySos")
        var newPhoneCodeSecondarySos: String = ""
    ) : Serializable


    /**
     * With the defaults, a new instance has IsInsert 1 and IsDelete 0, so it counts as an insert
     * unless changed.
     */
    data class ScheduleSingle(
        @SerializedName("day")
        var day: String? = "",
        @SerializedName("startTime")
        var startTime: String? = "",
        @SerializedName("endTime")
        var endTime: String? = "",
        @SerializedName("IsInsert")
        var IsInsert: Int = 1,
        @SerializedName("IsDelete")
        var IsDelete: Int = 0,
        @SerializedName("is_timeExtension_approved")
        val is_timeExtension_approved:Int = 0,
        @SerializedName("id")
        val ID:Int = 0
    ) : Serializable
}

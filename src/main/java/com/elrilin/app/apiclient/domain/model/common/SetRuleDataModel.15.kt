package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SetRuleDataModel : Serializable {
    @SerializedName("kidId")
    private var kidId: Int? = null

    @SerializedName("deviceId")
    private var deviceId: Int? = null

    @SerializedName("enableSupervision")
    private var enableSupervision: Boolean? = null

    @SerializedName("videomonitoring")
    private var videomonitoring: Videomonitoring? = null

    data class Videomonitoring(
        @field:SerializedName("videoMonitoringEnabled") var isVideoMonitoringEnabled: Boolean? = false,
        @field:SerializedName("videoKeywords") var videoKeywords: List<String>? = listOf(),
        @field:SerializedName("videoBlockedUrls") var videoBlockedUrls: List<String>? = listOf()
    ):Serializable

    class Timesupervision() : Serializable {
        @SerializedName("pauseSuperVisionEnable")
        var isPauseSuperVisionEnable: Boolean? = null

        @SerializedName("loadDefaultSettings")
        var loadDefaultSettings: Int? = null

        @SerializedName("allowedContacts")
        var allowedContacts: ArrayList<String>?= null

        @SerializedName("allowedApps")
        var allowedApps: ArrayList<ResultBlockedPendingApp>? = null

        /**
         * The wire key comes from the annotation alone, so the property may be renamed freely; the
         * key may not.
         */
        @SerializedName("isBlockWebAndAppEnabled")
        var IsBlockWebAndAppEnabled: Int?= null

        @SerializedName("isDeviceTimeSupervisionEnabled")
        var IsDeviceTimeSupervisionEnabled: Int? = null

        @SerializedName("isAllowAndMonitorParentsEnabled")
        var IsAllowAndMonitorParentsEnabled: Int? = null

        @SerializedName("isWarnKidByAlertEnabled")
        var IsWarnKidByAlertEnabled: Int? = null

        @SerializedName("kidDeviceDeveloperModeEnable")
        var isKidDeviceDeveloperModeEnable: Int? = null

        @SerializedName("subscriptionAvailable")
        var isSubscriptionAvailable: Int? = null

        @SerializedName("kidDeviceName")
        var kidDeviceName: String? = null

        @SerializedName("approved_extra_time")
        var approved_extra_time: Long? = null

        @SerializedName("total_time_used")
        var total_time_used: Long? = null

        @SerializedName("total_time")
        var total_time: Long? = null

        @SerializedName("resumeAt")
        var resumeAt: String? = null

        @SerializedName("resumedAtTime")
        var resumedAtTime: String? = null

        @SerializedName("time")
        var time: String? = null

        @SerializedName("kidId")
        var kidId: String? = null

        @SerializedName("deviceId")
        var deviceId: String? = null

        @SerializedName("kidDeviceVersionPopup")
        var kidDeviceVersionPopup: String? = null

        @SerializedName("dontShowAgain")
        var dontShowAgain: Int? = null

        /**
         * This is an Int, while the outer class maps the same key to a Boolean; each payload must
         * send the matching JSON type or Gson fails to parse it.
         */
        @SerializedName("enableSupervision")
        var enableSupervision: Int? = null

        @SerializedName("parentId")
        var parentId: Int? = null

        @SerializedName("dailyLimitSelectedDays")
        var dailyLimitSelectedDays: DailyLimitSelectedDays? = null

        @SerializedName("dailyLimitSeekBarProgress")
        var dailyLimitSeekBarProgress: Int? = null

        /**
         * Starts empty, but a JSON null still sets it to null despite the non-null type.
         */
        @SerializedName("schedule")
        var Schedule: ArrayList<ScheduleSingle> = ArrayList()

        @SerializedName("dailyLimit")
        var dailyLimit: DailyLimit? = null

        /**
         * This is not a data class, so each new field must be added here by hand.
         */
        override fun toString(): String {
            return "Timesupervision(IsBlockWebAndAppEnabled=$IsBlockWebAndAppEnabled, total_time_used=$total_time_used, dontShowAgain=$dontShowAgain, dailyLimitSelectedDays=$dailyLimitSelectedDays, isKidDeviceDeveloperModeEnable=$isKidDeviceDeveloperModeEnable, deviceId=$deviceId, resumedAtTime=$resumedAtTime, IsDeviceTimeSupervisionEnabled=$IsDeviceTimeSupervisionEnabled, kidId=$kidId, allowedContacts=$allowedContacts, enableSupervision=$enableSupervision, dailyLimit=$dailyLimit, loadDefaultSettings=$loadDefaultSettings, total_time=$total_time, dailyLimitSeekBarProgress=$dailyLimitSeekBarProgress, allowedApps=$allowedApps, approved_extra_time=$approved_extra_time, parentId=$parentId, isSubscriptionAvailable=$isSubscriptionAvailable, Schedule=$Schedule, kidDeviceName=$kidDeviceName, IsAllowAndMonitorParentsEnabled=$IsAllowAndMonitorParentsEnabled, IsWarnKidByAlertEnabled=$IsWarnKidByAlertEnabled, time=$time, resumeAt=$resumeAt, kidDeviceVersionPopup=$kidDeviceVersionPopup, isPauseSuperVisionEnable=$isPauseSuperVisionEnable)"
        }


    }
}

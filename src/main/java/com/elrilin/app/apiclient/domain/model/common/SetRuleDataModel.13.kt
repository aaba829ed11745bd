package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.utils.Utility
import java.io.Serializable

/**
 * Java serialization needs every nested type stored here to be Serializable too, or writing throws
 * NotSerializableException. No serialVersionUID is declared, so changing fields breaks reading
 * older serialized copies.
 */
class SetRuleDataModel : Serializable {

    @SerializedName("sossettings")
    private var sossettings: Sossettings? = null

    @SerializedName("taskStatus")
    private var taskStatus: TaskStatus? = null

    @SerializedName("enableSupervision")
    private var enableSupervision: Boolean? = null

    @SerializedName("deviceId")
    private var deviceId: Int? = null

    @SerializedName("kidId")
    private var kidId: Int? = null

    /**
     * The Kotlin names are capitalised but the JSON keys stay "start" and "end".
     */
    data class TimeScheduleModel(
        @SerializedName("start")
        var Start: String? = "",
        @SerializedName("end")
        var End: String? = ""
    ) : Serializable

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson uses it, and
     * keys absent from the JSON keep these defaults.
     */
    data class TimeExtensionRequest(

        @SerializedName("time")
        var time: String = "",
        @SerializedName("message")
        var message: String = "",
        @SerializedName("slotId")
        var slotId: Int = 0,
        @SerializedName("start_time")
        var start_time: String = "",
        @SerializedName("activityDateTime")
        var activityDateTime: String = Utility.getCurrentDateAndTime().toString(),
    ) : Serializable


    data class TaskStatus(
        @SerializedName("taskStatus")
        var taskStatus: Int? = 0
    ) : Serializable


    /**
     * Gson sets fields by reflection, so a JSON null can still end up in these non-null String
     * properties.
     */
    data class Sossettings(
        @SerializedName("phone_no")
        var phone_no: String = "",
        @SerializedName("phone_no2")
        var phone_no2: String = "",
        @SerializedName("countryCode")
        var countryCode: String = "",
        @SerializedName("countryCodeSecondarySos")
        var countryCodeSecondarySos: String = "",
        @SerializedName("newPhoneCodePrimarySos")
        var newPhoneCodePrimarySos: String = "",
        @SerializedName("newPhoneCodeSecondarySos")
        var newPhoneCodeSecondarySos: String = ""

    ) : Serializable

    /**
     * Unlike the outer class, deviceId and kidId are Strings here and most flags are Int rather
     * than Boolean.
     */
    class Timesupervision(
        @SerializedName("isBlockWebAndAppEnabled")
        private var IsBlockWebAndAppEnabled: Int? = null,

        @SerializedName("total_time_used")
        private var total_time_used: Long? = null,

        @SerializedName("dontShowAgain")
        private var dontShowAgain: Int? = null,

        @SerializedName("dailyLimitSelectedDays")
        private var dailyLimitSelectedDays: DailyLimitSelectedDays? = null,

        @SerializedName("kidDeviceDeveloperModeEnable")
        private var isKidDeviceDeveloperModeEnable: Int? = null,

        @SerializedName("deviceId")
        private var deviceId: String? = null,

        @SerializedName("resumedAtTime")
        private var resumedAtTime: String? = null,

        @SerializedName("isDeviceTimeSupervisionEnabled")
        private var IsDeviceTimeSupervisionEnabled: Int? = null,

        @SerializedName("kidId")
        private var kidId: String? = null,

        @SerializedName("allowedContacts")
        private var allowedContacts: ArrayList<String> = ArrayList(),

        @SerializedName("enableSupervision")
        private var enableSupervision: Int? = null,

        @SerializedName("dailyLimit")
        private var dailyLimit: DailyLimit? = null,

        @SerializedName("loadDefaultSettings")
        private var loadDefaultSettings: Int? = null,

        @SerializedName("total_time")
        private var total_time: Long? = null,

        @SerializedName("dailyLimitSeekBarProgress")
        private var dailyLimitSeekBarProgress: Int? = null,

        @SerializedName("allowedApps")
        private var allowedApps: ArrayList<ResultBlockedPendingApp> = ArrayList(),

        @SerializedName("approved_extra_time")
        private var approved_extra_time: Long? = null,

        @SerializedName("parentId")
        private var parentId: Int? = null,

        @SerializedName("subscriptionAvailable")
        private var isSubscriptionAvailable: Int? = null,

        @SerializedName("schedule")
        private var Schedule: ArrayList<ScheduleSingle> = ArrayList(),

        @SerializedName("kidDeviceName")
        private var kidDeviceName: String? = null,

        @SerializedName("isAllowAndMonitorParentsEnabled")
        private var IsAllowAndMonitorParentsEnabled: Int? = null,

        @SerializedName("isWarnKidByAlertEnabled")
        private var IsWarnKidByAlertEnabled: Int? = null,

        @SerializedName("time")
        private var time: String? = null,

        @SerializedName("resumeAt")
        private var resumeAt: String? = null,

        @SerializedName("kidDeviceVersionPopup")
        private var kidDeviceVersionPopup: String? = null,

        @SerializedName("pauseSuperVisionEnable")
        private var isPauseSuperVisionEnable: Boolean? = null
    ) : Serializable

}

package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so instances can be passed as a whole between screens. Every field is nullable, so
 * a JSON key that is absent leaves its field null.
 */
class SetRuleDataModel : Serializable {
    /**
     * The JSON key is pinned by the annotation, so renaming the property does not change the wire
     * format.
     */
    @SerializedName("enableSupervision")
    var enableSupervision: Boolean? = null

    /**
     * This is an Int here, while Timesupervision carries deviceId and kidId as Strings. Values
     * moved between the two need converting.
     */
    @SerializedName("deviceId")
    var deviceId: Int? = null

    @SerializedName("kidId")
    var kidId: Int? = null

    /**
     * All parameters have defaults, so Kotlin also generates a no-argument constructor. A key
     * missing from the JSON keeps its default, but an explicit JSON null still stores null.
     */
    data class Timesupervision(
        @SerializedName("isBlockWebAndAppEnabled")
        val IsBlockWebAndAppEnabled: Int? = 0,
        @SerializedName("total_time_used")
        val total_time_used: Long? = 0,
        @SerializedName("dontShowAgain")
        var dontShowAgain: Int? = 0,
        @SerializedName("dailyLimitSelectedDays")
        var dailyLimitSelectedDays: DailyLimitSelectedDays? = DailyLimitSelectedDays(),
        @SerializedName("kidDeviceDeveloperModeEnable")
        val isKidDeviceDeveloperModeEnable: Int? = 0,
        @SerializedName("deviceId")
        var deviceId: String? = "",
        @SerializedName("resumedAtTime")
        val resumedAtTime: String? = "",
        @SerializedName("isDeviceTimeSupervisionEnabled")
        val IsDeviceTimeSupervisionEnabled: Int? = 0,
        @SerializedName("kidId")
        val kidId: String? = "",
        @SerializedName("allowedContacts")
        var allowedContacts: ArrayList<String> = ArrayList(),
        @SerializedName("enableSupervision")
        var enableSupervision: Int? = 0,
        @SerializedName("dailyLimit")
        var dailyLimit: DailyLimit? = DailyLimit(),
        @SerializedName("loadDefaultSettings")
        val loadDefaultSettings: Int? = 0,
        @SerializedName("total_time")
        val total_time: Long? = 0,
        @SerializedName("dailyLimitSeekBarProgress")
        var dailyLimitSeekBarProgress: Int? = 0,
        @SerializedName("allowedApps")
        var allowedApps: ArrayList<ResultBlockedPendingApp> = ArrayList(),
        @SerializedName("approved_extra_time")
        var approved_extra_time: Long? = 0,
        @SerializedName("parentId")
        val parentId: Int? = 0,
        @SerializedName("subscriptionAvailable")
        val isSubscriptionAvailable: Int? = 0,
        @SerializedName("schedule")
        val Schedule: ArrayList<ScheduleSingle> = ArrayList(),
        @SerializedName("kidDeviceName")
        val kidDeviceName: String? = "",
        @SerializedName("isAllowAndMonitorParentsEnabled")
        var IsAllowAndMonitorParentsEnabled: Int? = 0,
        @SerializedName("isWarnKidByAlertEnabled")
        val IsWarnKidByAlertEnabled: Int? = 0,
        @SerializedName("time")
        val time: String? = "",
        @SerializedName("resumeAt")
        val resumeAt: String? = "",
        @SerializedName("kidDeviceVersionPopup")
        val kidDeviceVersionPopup: String? = "",
        @SerializedName("pauseSuperVisionEnable")
        val isPauseSuperVisionEnable: Boolean? = false
    ) : Serializable {

        // Written out by hand across all 27 constructor properties. A property added later must go
        // into both equals and hashCode, or equal objects could hash differently.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Timesupervision) return false

            // Nullable values compare with ==, so a null field never equals a field holding 0.
            if (IsBlockWebAndAppEnabled != other.IsBlockWebAndAppEnabled) return false
            if (total_time_used != other.total_time_used) return false
            if (dontShowAgain != other.dontShowAgain) return false
            if (dailyLimitSelectedDays != other.dailyLimitSelectedDays) return false
            if (isKidDeviceDeveloperModeEnable != other.isKidDeviceDeveloperModeEnable) return false
            if (deviceId != other.deviceId) return false
            if (resumedAtTime != other.resumedAtTime) return false
            if (IsDeviceTimeSupervisionEnabled != other.IsDeviceTimeSupervisionEnabled) return false
            if (kidId != other.kidId) return false
            if (allowedContacts != other.allowedContacts) return false
            if (enableSupervision != other.enableSupervision) return false
            if (dailyLimit != other.dailyLimit) return false
            if (loadDefaultSettings != other.loadDefaultSettings) return false
            if (total_time != other.total_time) return false
            if (dailyLimitSeekBarProgress != other.dailyLimitSeekBarProgress) return false
            if (allowedApps != other.allowedApps) return false
            if (approved_extra_time != other.approved_extra_time) return false
            if (parentId != other.parentId) return false
            if (isSubscriptionAvailable != other.isSubscriptionAvailable) return false
            if (Schedule != other.Schedule) return false
            if (kidDeviceName != other.kidDeviceName) return false
            if (IsAllowAndMonitorParentsEnabled != other.IsAllowAndMonitorParentsEnabled) return false
            if (IsWarnKidByAlertEnabled != other.IsWarnKidByAlertEnabled) return false
            if (time != other.time) return false
            if (resumeAt != other.resumeAt) return false
            if (kidDeviceVersionPopup != other.kidDeviceVersionPopup) return false
            if (isPauseSuperVisionEnable != other.isPauseSuperVisionEnable) return false

            return true
        }

        // Int fields add their own value, and other fields add their hashCode, with null counting
        // as 0. For example, with IsBlockWebAndAppEnabled = 1 and total_time_used = 0, the result
        // is 31 after the second step.
        override fun hashCode(): Int {
            var result = IsBlockWebAndAppEnabled ?: 0
            result = 31 * result + (total_time_used?.hashCode() ?: 0)
            result = 31 * result + (dontShowAgain ?: 0)
            result = 31 * result + (dailyLimitSelectedDays?.hashCode() ?: 0)
            result = 31 * result + (isKidDeviceDeveloperModeEnable ?: 0)
            result = 31 * result + (deviceId?.hashCode() ?: 0)
            result = 31 * result + (resumedAtTime?.hashCode() ?: 0)
            result = 31 * result + (IsDeviceTimeSupervisionEnabled ?: 0)
            result = 31 * result + (kidId?.hashCode() ?: 0)
            // The list is mutable and hashed by its contents. Changing it while the object sits in
            // a hash-based collection leaves the object filed under its old hash.
            result = 31 * result + allowedContacts.hashCode()
            result = 31 * result + (enableSupervision ?: 0)
            result = 31 * result + (dailyLimit?.hashCode() ?: 0)
            result = 31 * result + (loadDefaultSettings ?: 0)
            result = 31 * result + (total_time?.hashCode() ?: 0)
            result = 31 * result + (dailyLimitSeekBarProgress ?: 0)
            result = 31 * result + allowedApps.hashCode()
            result = 31 * result + (approved_extra_time?.hashCode() ?: 0)
            result = 31 * result + (parentId ?: 0)
            result = 31 * result + (isSubscriptionAvailable ?: 0)
            result = 31 * result + Schedule.hashCode()
            result = 31 * result + (kidDeviceName?.hashCode() ?: 0)
            result = 31 * result + (IsAllowAndMonitorParentsEnabled ?: 0)
            result = 31 * result + (IsWarnKidByAlertEnabled ?: 0)
            result = 31 * result + (time?.hashCode() ?: 0)
            result = 31 * result + (resumeAt?.hashCode() ?: 0)
            result = 31 * result + (kidDeviceVersionPopup?.hashCode() ?: 0)
            result = 31 * result + (isPauseSuperVisionEnable?.hashCode() ?: 0)
            return result
        }
    }
}

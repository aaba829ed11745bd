/*
 * Carries a child device's time supervision settings as a request body: allowed apps and contacts,
 * a daily limit with its selected days, schedules and feature switches held as Int values. Gson
 * names each key by its @SerializedName, so the JSON keys mix capitalised and snake_case forms.
 */
package com.elrilin.app.apiclient.domain.model.parent

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeSupervisionModelRequest(
    @SerializedName("AllowedApps")
    var AllowedApps: List<AllowedApp>? = listOf(),
    @SerializedName("AllowedContacts")
    var AllowedContacts: List<AllowedContact>? = listOf(),
    @SerializedName("DailyLimit")
    var DailyLimit: DailyLimitObject? = DailyLimitObject(),
    @SerializedName("dailyLimitSelectedDays")
    var dailyLimitSelectedDays: dailyLimitSelectedDays? = dailyLimitSelectedDays(),
    @SerializedName("IsAllowAndMonitorParentsEnabled")
    var IsAllowAndMonitorParentsEnabled: Int? = 0,
    @SerializedName("IsBlockWebAndAppEnabled")
    var IsBlockWebAndAppEnabled: Int? = 0,
    @SerializedName("IsDeviceTimeSupervisionEnabled")
    var IsDeviceTimeSupervisionEnabled: Int? = 0,
    @SerializedName("IsWarnKidByAlertEnabled")
    var IsWarnKidByAlertEnabled: Int? = 0,
    @SerializedName("Schedule")
    var Schedule: ArrayList<ScheduleSingle>? = arrayListOf(),
    @SerializedName("deviceId")
    var deviceId: String? = "",
    @SerializedName("kidId")
    var kidId: String? = "",
    @SerializedName("is_enable_supervision")
    var is_enable_supervision: Int? = 0,
    @SerializedName("is_load_default_settings")
    var is_load_default_settings: Int = 0,
    @SerializedName("dailyLimitSeekBarProgress")
    var dailyLimitSeekBarProgress: Int = 0,

    )

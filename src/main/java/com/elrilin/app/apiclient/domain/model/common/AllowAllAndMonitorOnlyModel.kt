/*
 * Holds a child's supervision and monitoring settings as a Gson-mapped data class, with flags kept
 * either as nullable booleans or as integer switches, plus a few time strings and app, web and
 * schedule lists. Because every constructor parameter has a default, Kotlin emits a no-argument
 * constructor, so Gson starts from these defaults and any key absent from the JSON keeps its
 * default.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import java.io.Serializable

/**
 * The SerializedName annotations let properties with an is prefix match JSON keys without it.
 * Every flag defaults to true or 1 except activateScreenshot, which starts at 0. Java
 * serialization of this object also requires the element types of the three lists to be
 * Serializable.
 */
data class AllowAllAndMonitorOnlyModel(
        var timeSupervisionEnabled : Boolean? = true,
        @SerializedName("appMonitoringEnabled")
        var isAppMonitoringEnabled : Boolean? = true,
        var videoMonitoringEnabled : Boolean? = true,
        @SerializedName("webMonitoringEnabled")
        var isWebMonitoringEnabled : Boolean? = true,
        var nudityAlertEnable: Int? = 1,
        var geoLocationEnable: Boolean? = true,
        var enableTimeSupervision : Int? = 1,
        @SerializedName("allowAndMonitorParentsEnabled")
        var isAllowAndMonitorParentsEnabled : Int? = 1,
        var enableSupervision : Boolean? = true,
        @SerializedName("screenshotsEnabled")
        var screenshotsEnabled : Boolean? = true,
        var callsAndSMSMonitoringEnabled : Boolean? = true,
        var nudityMonitoringEnable : Boolean? = true,
        var settingBlocked : Int? = 1,
        var enableKeyStroke: Int? = 1,
        @SerializedName("activateNotification")
        var activateNotification: Int? = 1,
        @SerializedName("activateScreenshot")
        var activateScreenshot: Int? = 0,
        var default_api_time: String? = "",
        var locationUpdateTime: String? = "",
        var activityUploadTime: String? = "",
        @SerializedName("appCategory")
        var appCategory: List<AppAndWebCategory.Categories> = ArrayList(),
        @SerializedName("webCategories")
        var webCategory: List<AppAndWebCategory.Categories> = ArrayList(),
        @SerializedName("schedule")
        var schedule: ArrayList<SetRuleDataModel.ScheduleSingle> = ArrayList()) : Serializable {
}

/*
 * Holds one bundle of default settings: switches, time strings, app and web category lists and a
 * schedule, all as mutable properties with defaults. Gson fills it from JSON, and the
 * SerializedName keys shown match their property names. Because every constructor parameter has a
 * default, Kotlin also generates a no-arg constructor, so keys missing from the JSON keep the
 * defaults written here.
 */
package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import java.io.Serializable

/**
 * Some switches are Booleans and others are Ints that default to 0 or 1, so callers must compare
 * the Int ones as numbers. Java serialization of an instance succeeds only if the category and
 * schedule elements are serializable too.
 */
data class DefaultSettingsModel(
    var enforceSafeSearchGoogle: Boolean? = true,
    var enforceSafeSearchBing: Boolean? = true,
    var enforceSafeSearchYoutube: Boolean? = true,
    var safeSearchYoutube: Boolean? = true,
    @SerializedName("appMonitoringEnabled")
    var isAppMonitoringEnabled : Boolean? = true,
    var videoMonitoringEnabled: Boolean? = true,
    @SerializedName("webMonitoringEnabled")
    var isWebMonitoringEnabled: Boolean? = true,
    var nudityAlertEnable: Int? = 0,
    var geoLocationEnable: Boolean? = true,
    var enableTimeSupervision: Int? = 1,
    var enableSupervision: Boolean? = true,
    var safeSearch: Boolean? = true,
    @SerializedName("screenshotsEnabled")
    var screenshotsEnabled: Boolean? = false,
    var timeSupervisionEnabled: Boolean? = true,
    var blockWebAndAppEnabled: Boolean? = true,
    var callsAndSMSMonitoringEnabled: Boolean? = true,
    var nudityMonitoringEnable: Boolean? = true,
    var loadDefaultSettings: Int? = 0,
    var settingBlocked: Int? = 1,
    var enableKeyStroke: Int? = 1,
    @SerializedName("activateNotification")
    var activateNotification: Int?= 0,
    @SerializedName("activateScreenshot")
    var activateScreenshot: Int?= 0,
    var default_api_time: String? = "",
    var locationUpdateTime: String? = "",
    var activityUploadTime: String? = "",
    @SerializedName("appCategory")
    var appCategory: List<AppAndWebCategory.Categories> = mutableListOf(),
    @SerializedName("webCategories")
    var webCategory: List<AppAndWebCategory.Categories> = mutableListOf(),
    @SerializedName("schedule")
    var schedule: ArrayList<SetRuleDataModel.ScheduleSingle> = arrayListOf()
): Serializable

package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
 * Serializable data holder for a child's rule settings.
 */
data class SetRuleDataModel(
    @SerializedName("timesupervison")
    val timesupervison: Timesupervision? = Timesupervision(),
    @SerializedName("managenotification")
    val managenotification: Managenotification? = Managenotification(),
    @SerializedName("loaddefaultsettings")
    val loaddefaultsettings: Loaddefaultsettings? = Loaddefaultsettings(),
    @SerializedName("locationgeofendingsettings")
    val locationgeofendingsettings: Locationgeofendingsettings? = Locationgeofendingsettings(),
    @SerializedName("screenshotsSettings")
    val screenshotsSettings: ScreenshotsSettings? = ScreenshotsSettings(),
    @SerializedName("sossettings")
    val sossettings: Sossettings? = Sossettings(),
    @SerializedName("videomonitoring")
    val videomonitoring: Videomonitoring? = Videomonitoring(),
    @SerializedName("appsmonitoring")
    val appsmonitoring: Appsmonitoring? = Appsmonitoring(),
    @SerializedName("copysettingsmenu")
    val copysettingsmenu: Copysettingsmenu? = Copysettingsmenu(),
    @SerializedName("blockSettings")
    val blockSettings: BlockSettings? = BlockSettings(),
    @SerializedName("taskStatus")
    val taskStatus: TaskStatus? = TaskStatus(),
    @SerializedName("webmonitoring")
    val webmonitoring: Webmonitoring? = Webmonitoring(),
    @SerializedName("socialmediacommunication")
    val socialmediacommunication: Socialmediacommunication? = Socialmediacommunication(),
    @SerializedName("keystrokesmonitoring")
    val keystrokesmonitoring: Keystrokesmonitoring? = Keystrokesmonitoring(),
    @SerializedName("deletechildsprofile")
    val deletechildsprofile: Deletechildsprofile? = Deletechildsprofile(),
    @SerializedName("enableSupervision")
    val enableSupervision: Boolean? = false,
    @SerializedName("resumedAtLong")
    val resumedAtLong: Long? = 0L,
    @SerializedName("kidLoginPin")
    var kidLoginPin: String? = "0",
    @SerializedName("setupWizard")
    val setupWizard: SetupWizard? = SetupWizard(),
    @SerializedName("nudityimagecategorization")
    val nudityimagecategorization: Nudityimagecategorization? = Nudityimagecategorization(),
    @SerializedName("setRulesActiveInActiveStatus")
    val setRulesActiveInActiveStatus: SetRulesActiveInActiveStatus? = SetRulesActiveInActiveStatus(),
    @SerializedName("callAndSmsMonitoring")
    val callAndSmsMonitoring: CallAndSmsMonitoring? = CallAndSmsMonitoring(),
    @SerializedName("gallerysupervision")
    val gallerysupervision: Gallerysupervision? = Gallerysupervision(),
    @SerializedName("timeExtensionRequest")
    val timeExtensionRequest: List<TimeExtensionRequest?> = ArrayList(),

    @SerializedName("geoLocationData")
    val geoLocationData: List<GeoLocationData?>? = ArrayList(),

    @SerializedName("androidRestrictions")
    val androidRestrictions: AndroidRestrictions = AndroidRestrictions(),

    @SerializedName("lockChildDevice")
    var lockChildDevice: LockChildDevice? = LockChildDevice(),
    @SerializedName("deviceId")
    val deviceId: Int? = 0,
    @SerializedName("kidId")
    val kidId: Int? = 0,
    @SerializedName("tasks")
    val tasks: ArrayList<Tasks>? = ArrayList(),
) : Serializable {}

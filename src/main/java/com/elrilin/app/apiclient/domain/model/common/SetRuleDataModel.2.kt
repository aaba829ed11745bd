package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

// Rule settings of a child's device, mapped with Gson; AllowedTimeSlot holds the allowed time slots per weekday.
class SetRuleDataModel: Serializable {
    @SerializedName("timesupervison")
     var timesupervison: Timesupervision? = null

    @SerializedName("managenotification")
     var managenotification: Managenotification? = null

    @SerializedName("loaddefaultsettings")
     var loaddefaultsettings: Loaddefaultsettings? = null

    @SerializedName("locationgeofendingsettings")
     var locationgeofendingsettings: Locationgeofendingsettings? = null

    @SerializedName("screenshotsSettings")
     var screenshotsSettings: ScreenshotsSettings? = null
    @SerializedName("sossettings")
     var sossettings: Sossettings? = null

    @SerializedName("videomonitoring")
     var videomonitoring: Videomonitoring? = null
    @SerializedName("appsmonitoring")
     var appsmonitoring: Appsmonitoring? = null

    @SerializedName("copysettingsmenu")
     var copysettingsmenu: Copysettingsmenu? = null

    @SerializedName("blockSettings")
     var blockSettings: BlockSettings? = null
    @SerializedName("taskStatus")
     var taskStatus: TaskStatus? = null

    @SerializedName("webmonitoring")
     var webmonitoring: Webmonitoring? = null
    @SerializedName("socialmediacommunication")
     var socialmediacommunication: Socialmediacommunication? = null

    @SerializedName("keystrokesmonitoring")
     var keystrokesmonitoring: Keystrokesmonitoring? = null
    @SerializedName("deletechildsprofile")
     var deletechildsprofile: Deletechildsprofile? = null
    /**
     * This is nullable, so a missing key stays null and can be told apart from an explicit false.
     */
    @SerializedName("enableSupervision")
     var enableSupervision: Boolean? = null
    @SerializedName("resumedAtLong")
     var resumedAtLong: Long? = null
    @SerializedName("kidLoginPin")
     var kidLoginPin : String? = null
    @SerializedName("setupWizard")
     var setupWizard: SetupWizard? = null
    @SerializedName("nudityimagecategorization")
     var nudityimagecategorization: Nudityimagecategorization? = null
    @SerializedName("setRulesActiveInActiveStatus")
     var setRulesActiveInActiveStatus: SetRulesActiveInActiveStatus? = null

    @SerializedName("callAndSmsMonitoring")
     var callAndSmsMonitoring: CallAndSmsMonitoring? = null
    @SerializedName("gallerysupervision")
     var gallerysupervision: Gallerysupervision? = null
    /**
     * This is lateinit with no default. If the JSON omits the key or sends null, reading it throws
     * UninitializedPropertyAccessException, and so do hashCode and toString.
     */
    @SerializedName("timeExtensionRequest")
     lateinit var timeExtensionRequest : List<TimeExtensionRequest>
    @SerializedName("geoLocationData")
     var geoLocationData: List<GeoLocationData>? = null

    /**
     * Same as timeExtensionRequest: hashCode and toString read this directly and throw if it was
     * never set.
     */
    @SerializedName("androidRestrictions")
     lateinit var androidRestrictions: AndroidRestrictions
    @SerializedName("lockChildDevice")
     var lockChildDevice: LockChildDevice? = null
    /**
     * Gson builds this class through its no-arg constructor, so -1 stays only when the key is
     * absent. An explicit JSON null replaces it with null.
     */
    @SerializedName("deviceId")
     var deviceId: Int? = -1
    @SerializedName("kidId")
     var kidId: Int? = -1
    @SerializedName("tasks")
     var tasks: ArrayList<Tasks>? = null


    /**
     * JSON keys are lowercase weekday names, while the properties are capitalized. Each day
     * defaults to an empty list when its key is missing. An explicit null still lands here despite
     * the non-null type.
     */
    data class AllowedTimeSlot(
        @SerializedName("sunday")
         var Sunday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("saturday")
         var Saturday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("tuesday")
         var Tuesday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("friday")
         var Friday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("thursday")
         var Thursday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("wednesday")
         var Wednesday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("monday")
         var Monday: ArrayList<TimeScheduleModel> = ArrayList()
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllowedTimeSlot) return false

            // List equality is element-wise and order-sensitive, so the same slots in a different
            // order compare unequal.
            if (Sunday != other.Sunday) return false
            if (Saturday != other.Saturday) return false
            if (Tuesday != other.Tuesday) return false
            if (Friday != other.Friday) return false
            if (Thursday != other.Thursday) return false
            if (Wednesday != other.Wednesday) return false
            if (Monday != other.Monday) return false

            return true
        }

        override fun hashCode(): Int {
            // The days are folded in the declared field order, not calendar order. With all seven
            // lists empty, each list hash is 1, so the result runs 1, 32, 993, 30784, 954305,
            // 29583456, 917087137.
            var result = Sunday.hashCode()
            result = 31 * result + Saturday.hashCode()
            result = 31 * result + Tuesday.hashCode()
            result = 31 * result + Friday.hashCode()
            result = 31 * result + Thursday.hashCode()
            result = 31 * result + Wednesday.hashCode()
            result = 31 * result + Monday.hashCode()
            return result
        }

        override fun toString(): String {
            return "AllowedTimeSlot(Sunday=$Sunday, Saturday=$Saturday, Tuesday=$Tuesday, Friday=$Friday, Thursday=$Thursday, Wednesday=$Wednesday, Monday=$Monday)"
        }
    }

    /**
     * A null field contributes 0 before the next multiply by 31. The two lateinit fields are
     * hashed without a null check.
     */
    override fun hashCode(): Int {
        var result = timesupervison?.hashCode() ?: 0
        result = 31 * result + (managenotification?.hashCode() ?: 0)
        result = 31 * result + (loaddefaultsettings?.hashCode() ?: 0)
        result = 31 * result + (locationgeofendingsettings?.hashCode() ?: 0)
        result = 31 * result + (screenshotsSettings?.hashCode() ?: 0)
        result = 31 * result + (sossettings?.hashCode() ?: 0)
        result = 31 * result + (videomonitoring?.hashCode() ?: 0)
        result = 31 * result + (appsmonitoring?.hashCode() ?: 0)
        result = 31 * result + (copysettingsmenu?.hashCode() ?: 0)
        result = 31 * result + (blockSettings?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (webmonitoring?.hashCode() ?: 0)
        result = 31 * result + (socialmediacommunication?.hashCode() ?: 0)
        result = 31 * result + (keystrokesmonitoring?.hashCode() ?: 0)
        result = 31 * result + (deletechildsprofile?.hashCode() ?: 0)
        result = 31 * result + (enableSupervision?.hashCode() ?: 0)
        result = 31 * result + (resumedAtLong?.hashCode() ?: 0)
        result = 31 * result + (kidLoginPin?.hashCode() ?: 0)
        result = 31 * result + (setupWizard?.hashCode() ?: 0)
        result = 31 * result + (nudityimagecategorization?.hashCode() ?: 0)
        result = 31 * result + (setRulesActiveInActiveStatus?.hashCode() ?: 0)
        result = 31 * result + (callAndSmsMonitoring?.hashCode() ?: 0)
        result = 31 * result + (gallerysupervision?.hashCode() ?: 0)
        result = 31 * result + timeExtensionRequest.hashCode()
        result = 31 * result + (geoLocationData?.hashCode() ?: 0)
        result = 31 * result + androidRestrictions.hashCode()
        result = 31 * result + (lockChildDevice?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (kidId?.hashCode() ?: 0)
        result = 31 * result + (tasks?.hashCode() ?: 0)
        return result
    }

    /**
     * This reads every field, including the two lateinit ones, so it throws on an instance where
     * either was never assigned.
     */
    override fun toString(): String {
        return "SetRuleDataModel(timesupervison=$timesupervison, managenotification=$managenotification, loaddefaultsettings=$loaddefaultsettings, locationgeofendingsettings=$locationgeofendingsettings, screenshotsSettings=$screenshotsSettings, sossettings=$sossettings, videomonitoring=$videomonitoring, appsmonitoring=$appsmonitoring, copysettingsmenu=$copysettingsmenu, blockSettings=$blockSettings, taskStatus=$taskStatus, webmonitoring=$webmonitoring, socialmediacommunication=$socialmediacommunication, keystrokesmonitoring=$keystrokesmonitoring, deletechildsprofile=$deletechildsprofile, enableSupervision=$enableSupervision, resumedAtLong=$resumedAtLong, kidLoginPin=$kidLoginPin, setupWizard=$setupWizard, nudityimagecategorization=$nudityimagecategorization, setRulesActiveInActiveStatus=$setRulesActiveInActiveStatus, callAndSmsMonitoring=$callAndSmsMonitoring, gallerysupervision=$gallerysupervision, timeExtensionRequest=$timeExtensionRequest, geoLocationData=$geoLocationData, androidRestrictions=$androidRestrictions, lockChildDevice=$lockChildDevice, deviceId=$deviceId, kidId=$kidId, tasks=$tasks)"
    }
}

package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import com.google.firebase.firestore.Exclude
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import com.elrilin.app.home.parent.setrule.domain.model.RestrictedAndAllowedWebsites
import com.elrilin.app.utils.Utility
import util.HashUtils
import java.io.Serializable
import java.util.ArrayList

/*
 * Serializable data holder for a child's rule settings.
 */
data class SetRuleDataModel(
    @SerializedName("timesupervison")
    var timesupervison: Timesupervision? = Timesupervision(),
    @SerializedName("managenotification")
    var managenotification: Managenotification? = Managenotification(),
    @SerializedName("loaddefaultsettings")
    var loaddefaultsettings: Loaddefaultsettings? = Loaddefaultsettings(),
    @SerializedName("locationgeofendingsettings")
    var locationgeofendingsettings: Locationgeofendingsettings? = Locationgeofendingsettings(),
    @SerializedName("screenshotsSettings")
    var screenshotsSettings: ScreenshotsSettings? = ScreenshotsSettings(),
    @SerializedName("sossettings")
    var sossettings: Sossettings? = Sossettings(),
    @SerializedName("videomonitoring")
    var videomonitoring: Videomonitoring? = Videomonitoring(),
    @SerializedName("appsmonitoring")
    var appsmonitoring: Appsmonitoring? = Appsmonitoring(),
    @SerializedName("copysettingsmenu")
    var copysettingsmenu: Copysettingsmenu? = Copysettingsmenu(),
    @SerializedName("blockSettings")
    var blockSettings: BlockSettings? = BlockSettings(),
    @SerializedName("taskStatus")
    var taskStatus: TaskStatus? = TaskStatus(),
    @SerializedName("webmonitoring")
    var webmonitoring: Webmonitoring? = Webmonitoring(),
    @SerializedName("socialmediacommunication")
    var socialmediacommunication: Socialmediacommunication? = Socialmediacommunication(),
    @SerializedName("keystrokesmonitoring")
    var keystrokesmonitoring: Keystrokesmonitoring? = Keystrokesmonitoring(),
    @SerializedName("deletechildsprofile")
    var deletechildsprofile: Deletechildsprofile? = Deletechildsprofile(),
    @SerializedName("enableSupervision")
    var enableSupervision: Boolean? = false,
    @SerializedName("resumedAtLong")
    var resumedAtLong: Long? = 0L,
    @SerializedName("kidLoginPin")
    var kidLoginPin: String? = "0",
    @SerializedName("setupWizard")
    var setupWizard: SetupWizard? = SetupWizard(),
    @SerializedName("nudityimagecategorization")
    var nudityimagecategorization: Nudityimagecategorization? = Nudityimagecategorization(),
    @SerializedName("setRulesActiveInActiveStatus")
    var setRulesActiveInActiveStatus: SetRulesActiveInActiveStatus? = SetRulesActiveInActiveStatus(),
    @SerializedName("callAndSmsMonitoring")
    var callAndSmsMonitoring: CallAndSmsMonitoring? = CallAndSmsMonitoring(),
    @SerializedName("gallerysupervision")
    var gallerysupervision: Gallerysupervision? = Gallerysupervision(),
    @SerializedName("timeExtensionRequest")
    var timeExtensionRequest: ArrayList<TimeExtensionRequest> = ArrayList(),

    @SerializedName("geoLocationData")
    var geoLocationData: ArrayList<GeoLocationData>? = ArrayList(),

    @SerializedName("androidRestrictions")
    var androidRestrictions: AndroidRestrictions = AndroidRestrictions(),

    @SerializedName("lockChildDevice")
    var lockChildDevice: LockChildDevice? = LockChildDevice(),
    @SerializedName("deviceId")
    var deviceId: Int? = 0,
    @SerializedName("kidId")
    var kidId: Int? = 0,
    @SerializedName("tasks")
    var tasks: ArrayList<Tasks>? = ArrayList(),
    // The app activity screen's block lists, written to the rule document under these keys.
    @SerializedName("app_block_category_ids")
    var app_block_category_ids: ArrayList<Int?>? = ArrayList(),
    @SerializedName("app_block_pkg_names")
    var app_block_pkg_names: ArrayList<String?>? = ArrayList(),
    @SerializedName("app_unblock_pkg_names")
    var app_unblock_pkg_names: ArrayList<String?>? = ArrayList(),
    // The document's own id and its check-in and schedule lists, as the copy-settings screen
    // reads and clears them.
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("checkInsettings")
    var checkInsettings: ArrayList<Any>? = null,
    @SerializedName("schedule")
    var schedule: ArrayList<Any>? = null,
) : Serializable {

    /**
     * JSON keys are lowercase weekday names, as the properties are. Each day
     * defaults to an empty list when its key is missing. An explicit null still lands here despite
     * the non-null type.
     */
    data class AllowedTimeSlot(
        @SerializedName("sunday")
         var sunday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("saturday")
         var saturday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("tuesday")
         var tuesday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("friday")
         var friday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("thursday")
         var thursday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("wednesday")
         var wednesday: ArrayList<TimeScheduleModel> = ArrayList(),
        @SerializedName("monday")
         var monday: ArrayList<TimeScheduleModel> = ArrayList()
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AllowedTimeSlot) return false

            // List equality is element-wise and order-sensitive, so the same slots in a different
            // order compare unequal.
            if (sunday != other.sunday) return false
            if (saturday != other.saturday) return false
            if (tuesday != other.tuesday) return false
            if (friday != other.friday) return false
            if (thursday != other.thursday) return false
            if (wednesday != other.wednesday) return false
            if (monday != other.monday) return false

            return true
        }

        override fun hashCode(): Int {
            // The days are folded in the declared field order, not calendar order. With all seven
            // lists empty, each list hash is 1, so the result runs 1, 32, 993, 30784, 954305,
            // 29583456, 917087137.
            var result = sunday.hashCode()
            result = 31 * result + saturday.hashCode()
            result = 31 * result + tuesday.hashCode()
            result = 31 * result + friday.hashCode()
            result = 31 * result + thursday.hashCode()
            result = 31 * result + wednesday.hashCode()
            result = 31 * result + monday.hashCode()
            return result
        }

        override fun toString(): String {
            return "AllowedTimeSlot(sunday=$sunday, saturday=$saturday, tuesday=$tuesday, friday=$friday, thursday=$thursday, wednesday=$wednesday, monday=$monday)"
        }
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson uses it. A key
     * absent from the JSON keeps its default, such as "00:00", while an explicit JSON null stores
     * null.
     */
    data class SchoolTimeSetting(
        @SerializedName("socialAppsRestriction")
        var isSocialAppsRestriction: Int? = 0,
        @SerializedName("SundayStartTime")
        var SundayStartTime: String? = "00:00",
        @SerializedName("SundayEndTime")
        var SundayEndTime: String? = "00:00",
        @SerializedName("MondayStartTime")
        var MondayStartTime: String? = "00:00",
        @SerializedName("MondayEndTime")
        var MondayEndTime: String? = "00:00",
        @SerializedName("TuesdayStartTime")
        var TuesdayStartTime: String? = "00:00",
        @SerializedName("TuesdayEndTime")
        var TuesdayEndTime: String? = "00:00",
        @SerializedName("WednesdayStartTime")
        var WednesdayStartTime: String? = "00:00",
        @SerializedName("WednesdayEndTime")
        var WednesdayEndTime: String? = "00:00",
        @SerializedName("ThursdayStartTime")
        var ThursdayStartTime: String? = "00:00",
        @SerializedName("ThursdayEndTime")
        var ThursdayEndTime: String? = "00:00",
        @SerializedName("FridayStartTime")
        var FridayStartTime: String? = "00:00",
        @SerializedName("FridayEndTime")
        var FridayEndTime: String? = "00:00",
        @SerializedName("SaturdayStartTime")
        var SaturdayStartTime: String? = "00:00",
        @SerializedName("SaturdayEndTime")
        var SaturdayEndTime: String? = "00:00"
    ) : Serializable {
        /**
         * Labels the flag with its JSON key, socialAppsRestriction, rather than the property name
         * isSocialAppsRestriction. The other fields follow the data-class toString format.
         */
        override fun toString(): String {
            return "SchoolTimeSetting(socialAppsRestriction=$isSocialAppsRestriction, SundayStartTime=$SundayStartTime, SundayEndTime=$SundayEndTime, MondayStartTime=$MondayStartTime, MondayEndTime=$MondayEndTime, TuesdayStartTime=$TuesdayStartTime, TuesdayEndTime=$TuesdayEndTime, WednesdayStartTime=$WednesdayStartTime, WednesdayEndTime=$WednesdayEndTime, ThursdayStartTime=$ThursdayStartTime, ThursdayEndTime=$ThursdayEndTime, FridayStartTime=$FridayStartTime, FridayEndTime=$FridayEndTime, SaturdayStartTime=$SaturdayStartTime, SaturdayEndTime=$SaturdayEndTime)"
        }
    }

    /**
     * The limit times default to "" rather than null, so a key absent from the JSON reads as an
     * empty string.
     */
    data class AppLimit(
        @SerializedName("appLimitType")
        var appLimitType: Int? = 0,
        @SerializedName("YoutubeAppLimitTime")
        var YoutubeAppLimitTime: String? = "",
        @SerializedName("InstagramAppLimitTime")
        var InstagramAppLimitTime: String? = "",
        @SerializedName("WhatsAppLimitTime")
        var WhatsAppLimitTime: String? = "",
        @SerializedName("FacebookMessengerLimitTime")
        var FacebookMessengerLimitTime: String? = "",
        @SerializedName("OtherAppLimitTime")
        var OtherAppLimitTime: String? = ""
    ) : Serializable {
        override fun toString(): String {
            return "AppLimit(appLimitType=$appLimitType, YoutubeAppLimitTime=$YoutubeAppLimitTime, InstagramAppLimitTime=$InstagramAppLimitTime, WhatsAppLimitTime=$WhatsAppLimitTime, FacebookMessengerLimitTime=$FacebookMessengerLimitTime, OtherAppLimitTime=$OtherAppLimitTime)"
        }
    }

    data class DailyScreenTimeLimit(
        @SerializedName("ScreenTimeLimit")
        var screenTimeLimit: Int? = 0,
        @SerializedName("bedTime")
        var bedTime: String? = "",
        @SerializedName("goodMorningTime")
        var goodMorningTime: String? = ""

    ) : Serializable {
        override fun toString(): String {
            return "DailyScreenTimeLimit(screenTimeLimit=$screenTimeLimit, bedTime=$bedTime, goodMorningTime=$goodMorningTime)"
        }
    }

    /**
     * isAppMonitoringEnabled is the only Boolean switch here; the others are Int. Gson sets fields
     * by reflection, so a JSON null for appCategory is stored despite the non-null List type.
     */
    data class Appsmonitoring(
        @SerializedName("appMonitoringEnabled")
        var isAppMonitoringEnabled: Boolean? = false,
        @SerializedName("stopAppDeletion")
        var stopAppDeletion: Int? = 0,
        @SerializedName("blockOurPreselectedApp")
        var blockOurPreselectedApp: Int? = 0,
        @SerializedName("installNewApps")
        var installNewApps: Int? = 0,
        @SerializedName("ageRestrictions")
        var ageRestrictions: Int? = 0,
        @SerializedName("appCategory")
        var appCategory: List<AppAndWebCategory.Categories> = arrayListOf()
    ) : Serializable {
        override fun toString(): String {
            return "Appsmonitoring(isAppMonitoringEnabled=$isAppMonitoringEnabled, stopAppDeletion=$stopAppDeletion, blockOurPreselectedApp=$blockOurPreselectedApp, installNewApps=$installNewApps, ageRestrictions=$ageRestrictions, appCategory=$appCategory)"
        }
    }

    /**
     * The JSON key is the single letter "s" and must match it exactly.
     */
    data class Copysettingsmenu(
        @SerializedName("s")
        var s: String? = null
    ) : Serializable {
        override fun toString(): String {
            return "Copysettingsmenu(s=$s)"
        }
    }

    data class BlockSettings(
        @SerializedName("settingBlocked")
        var isSettingBlocked: Int? = 0
    ) : Serializable {
        override fun toString(): String {
            return "BlockSettings(isSettingBlocked=$isSettingBlocked)"
        }
    }

    /**
     * Each instance gets its own empty contacts list, so adding to one never changes another.
     */
    data class CallAndSmsMonitoring(
        @SerializedName("blockAdditionNewContact")
        var blockAdditionNewContact: Int? = 0,
        @SerializedName("contacts")
        var contacts: ArrayList<ContactModelItem> = arrayListOf(),
        @SerializedName("callSmsActivate")
        var callSmsActivate: Int? = 0,
        @SerializedName("allowMeToReadSMSContent")
        var allowMeToReadSMSContent: Int? = 0,
        @SerializedName("blockUnknownNumbers")
        var blockUnknownNumbers: Int? = 0,
        @SerializedName("monitorUnknownNumbers")
        var monitorUnknownNumbers: Int? = 0
    ) : Serializable {
        override fun toString(): String {
            return "CallAndSmsMonitoring(blockAdditionNewContact=$blockAdditionNewContact, contacts=$contacts, callSmsActivate=$callSmsActivate, allowMeToReadSMSContent=$allowMeToReadSMSContent, blockUnknownNumbers=$blockUnknownNumbers, monitorUnknownNumbers=$monitorUnknownNumbers)"
        }
    }

    /**
     * Coordinates default to 0.0 rather than null, so a location with no lat/long keys reads as
     * 0.0, 0.0.
     */
    data class CurrentLocationData(
        @SerializedName("latitude")
        var latitude: Double? = 0.0,
        @SerializedName("longitude")
        var longitude: Double? = 0.0,
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("locationTime")
        var locationTime: String? = ""
    ) : Serializable {
        override fun toString(): String {
            return "CurrentLocationData(latitude=$latitude, longitude=$longitude, address=$address, locationTime=$locationTime)"
        }
    }

/**
 * Gson matches keys by SerializedName, so property case and declaration order don't matter. An
 * absent key keeps the default 0, since all-default parameters give a no-arg constructor. An
 * explicit JSON null yields null.
 */
data class DailyLimit(
    @SerializedName("sunday")
    var sunday: Int? = 0,
    @SerializedName("saturday")
    var saturday: Int? = 0,
    @SerializedName("tuesday")
    var tuesday: Int? = 0,
    @SerializedName("wednesday")
    var wednesday: Int? = 0,
    @SerializedName("friday")
    var friday: Int? = 0,
    @SerializedName("thursday")
    var thursday: Int? = 0,
    @SerializedName("monday")
    var monday: Int? = 0
): Serializable

data class DailyLimitSelectedDays(
    @SerializedName("sunday")
    var Sunday: Int? = 0,
    @SerializedName("saturday")
    var Saturday: Int? = 0,
    @SerializedName("tuesday")
    var Tuesday: Int? = 0,
    @SerializedName("wednesday")
    var Wednesday: Int? = 0,
    @SerializedName("thursday")
    var Thursday: Int? = 0,
    @SerializedName("friday")
    var Friday: Int? = 0,
    @SerializedName("monday")
    var Monday: Int? = 0
): Serializable

data class Gallerysupervision(
    @SerializedName("syncGalleryImageAndVideo")
    var syncGalleryImageAndVideo: Boolean? = false
): Serializable


    data class Deletechildsprofile(
        @SerializedName("d")
        var d: String? = null
    ): Serializable

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
     * defaults for keys absent from the JSON. Key strings such as "deivce_id" and "zeofence_zone"
     * must stay exactly as written to match the payload. The notification-sent flags are var so
     * they can change after parsing.
     */
    data class GeoLocationData(
        @SerializedName("deivce_id")
        var deivce_id: Int = 0,

        @SerializedName("geofence_address")
        val geofence_address: String = "",

        @SerializedName("geofence_name")
        val geofence_name: String = "",

        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("latitude")
        val latitude: Double = 0.0,

        @SerializedName("longitude")
        val longitude: Double = 0.0,

        @SerializedName("radius")
        val radius: Float = 0F,

        @SerializedName("zeofence_zone")
        val zeofence_zone: String = "",

        @SerializedName("type")
        var type: Int = 0,

        @SerializedName("enterNotificationSent")
        var enterNotificationSent: Boolean = false,

        @SerializedName("exitNotificationSent")
        var exitNotificationSent: Boolean = false,

        ) : Serializable
    /**
     * Keys drop the "is" prefix the properties carry, e.g. is_push_notification maps to
     * "_push_notification".
     */
    /**
     * Each flag is an Int switch that defaults to 1, except _email_notification, which defaults to
     * 0. Because every constructor parameter has a default, Kotlin also generates a no-argument
     * constructor. Gson uses it, so keys missing from a response keep these defaults. Nullable
     * flags set to null are left out of Gson's default output, while the non-null Int flags are
     * always sent. kidId and deviceId are lists, so one payload can cover several kids and
     * devices; left empty, they serialize as [].
     */
    data class Managenotification(



        @SerializedName("kidId")
        var kidId: ArrayList<Int> = arrayListOf(),

        @SerializedName("_developer_mode_enable")
        var is_developer_mode_enable: Int? = 1,

        @SerializedName("_push_notification")
        var is_push_notification: Int = 1,

        @SerializedName("_email_notification")
        var is_email_notification: Int? = 0,

        @SerializedName("manage_notification")
        var manage_notification: Int? = 1,

        @SerializedName("_child_open_forbidden_website")
        var is_child_open_forbidden_website: Int? = 1,

        @SerializedName("_child_open_unrecommended_website")
        var is_child_open_unrecommended_website: Int? = 1,

        @SerializedName("_child_device_blocked_on_schedule")
        var is_child_device_blocked_on_schedule: Int? = 1,

        @SerializedName("_child_device_on_time_limit_was_reached")
        var is_child_device_on_time_limit_was_reached: Int? = 1,

        @SerializedName("_child_used_device_over_limit")
        var is_child_used_device_over_limit: Int? = 1,

        @SerializedName("_child_tried_forbidden_app")
        var is_child_tried_forbidden_app: Int? = 1,

        @SerializedName("_child_uninstall_kaspersky_safe_kids")
        var is_child_uninstall_kaspersky_safe_kids: Int? = 1,

        @SerializedName("_new_app_found_on_child_device")
        var is_new_app_found_on_child_device: Int? = 1,

        @SerializedName("_child_search_restricted_themes")
        var is_child_search_restricted_themes: Int? = 1,

        @SerializedName("_child_searched_unsafe_video_on_youtube")
        var is_child_searched_unsafe_video_on_youtube: Int? = 1,

        @SerializedName("_child_left_the_allowed_area")
        var is_child_left_the_allowed_area: Int? = 1,

        @SerializedName("_child_returned_allowed_area")
        var is_child_returned_allowed_area: Int? = 1,

        @SerializedName("_child_device_battery_level_critical")
        var is_child_device_battery_level_critical: Int? = 1,

        @SerializedName("_unable_locate_child_device")
        var is_unable_locate_child_device: Int? = 1,

        @SerializedName("_child_ignore_warning_when_accessing_blocked_site")
        var is_child_ignore_warning_when_accessing_blocked_site: Int? = 1,

        @SerializedName("_child_visits_blocked_site")
        var is_child_visits_blocked_site: Int? = 1,

        @SerializedName("_norton_family_turned_off_any_of_child_devices")
        var is_norton_family_turned_off_any_of_child_devices: Int? = 1,

        @SerializedName("_child_creates_new_account")
        var is_child_creates_new_account: Int? = 1,

        @SerializedName("_child_uses_incorrect_age")
        var is_child_uses_incorrect_age: Int? = 1,

        @SerializedName("_child_installs_browser_that_cannot_monitored")
        var is_child_installs_browser_that_cannot_monitored: Int? = 1,

        @SerializedName("_child_install_app_that_block_norton_family_monitoring")
        var is_child_install_app_that_block_norton_family_monitoring: Int? = 1,

        @SerializedName("_load_default_settings")
        var is_load_default_settings: Int = 1,

        @SerializedName("_permission_disabled")
        var is_permission_disabled: Int? = 1,

        @SerializedName("install_a_browser_that_can_not_monitor")
        var install_a_browser_that_can_not_monitor: Int? = 1,

        @SerializedName("nudity_detected")
        var nudity_detected: Int? = 1,

        @SerializedName("bad_word_tapped")
        var bad_word_tapped: Int? = 1,

        @SerializedName("bad_word_searched")
        var bad_word_searched: Int? = 1,

        @SerializedName("kid_received_a_call")
        var kid_received_a_call: Int? = 1,

        @SerializedName("kid_received_a_sms")
        var kid_received_a_sms: Int? = 1,

        @SerializedName("kid_sent_a_call")
        var kid_sent_a_call: Int? = 1,

        @SerializedName("kid_send_a_sms")
        var kid_send_a_sms: Int? = 1,

        @SerializedName("kid_requested_an_authorization_on_a_web")
        var kid_requested_an_authorization_on_a_web: Int = 1,

        @SerializedName("kid_requested_an_authorization_on_app")
        var kid_requested_an_authorization_on_app: Int = 1,

        @SerializedName("kid_requested_extra_time_on_device")
        var kid_requested_extra_time_on_device: Int = 1,

        @SerializedName("kid_requested_age_restrictions_device")
        var kid_requested_age_restrictions_device: Int = 1,

        @SerializedName("notification_by_using_app")
        var notification_by_using_app: Int = 1,

        @SerializedName("checkInNotification")
        var checkInNotification: Int = 1,

        @SerializedName("deviceId")
        var deviceId: ArrayList<Int> = arrayListOf(),


        @SerializedName("childUploadFile")
        var childUploadFile: Int? = 1,

        @SerializedName("kidNewMessageSocialMedia")
        var kidNewMessageSocialMedia: Int? = 1,

        @SerializedName("kidThreatFbMessage")
        var kidThreatFbMessage: Int? = 1,

        @SerializedName("kidThreatScreenshotMessage")
        var kidThreatScreenshotMessage: Int? = 1,

        @SerializedName("drugImageDetected")
        var drugImageDetected: Int? = 1,

        @SerializedName("kidOpenTikTok")
        var kidOpenTikTok: Int? = 1,

        @SerializedName("sosChild")
        var sosChild: Int? = 1,

        @SerializedName("_send_alert_screenshot_text_detection")
        var is_send_alert_screenshot_text_detection: Int? = 1

    ) : Serializable {
        // This hand-written equals replaces the one the data class would generate, and so does
        // the hashCode below; both cover every constructor property. Any property added to the
        // constructor must also be compared here; otherwise two objects could be equal yet hash
        // differently, which breaks HashMap and HashSet lookups.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another Managenotification can match; a subclass cannot exist because data
            // classes are final.
            if (other !is Managenotification) return false

            // ArrayList equality compares element by element in order, so [1, 2] and [2, 1] are
            // not equal, and a duplicate id makes the lists differ.
            if (kidId != other.kidId) return false

            if (is_developer_mode_enable != other.is_developer_mode_enable) return false
            if (is_push_notification != other.is_push_notification) return false
            if (is_email_notification != other.is_email_notification) return false
            if (manage_notification != other.manage_notification) return false
            if (is_child_open_forbidden_website != other.is_child_open_forbidden_website) return false
            if (is_child_open_unrecommended_website != other.is_child_open_unrecommended_website) return false
            if (is_child_device_blocked_on_schedule != other.is_child_device_blocked_on_schedule) return false
            if (is_child_device_on_time_limit_was_reached != other.is_child_device_on_time_limit_was_reached) return false
            if (is_child_used_device_over_limit != other.is_child_used_device_over_limit) return false
            if (is_child_tried_forbidden_app != other.is_child_tried_forbidden_app) return false
            if (is_child_uninstall_kaspersky_safe_kids != other.is_child_uninstall_kaspersky_safe_kids) return false
            if (is_new_app_found_on_child_device != other.is_new_app_found_on_child_device) return false
            if (is_child_search_restricted_themes != other.is_child_search_restricted_themes) return false
            if (is_child_searched_unsafe_video_on_youtube != other.is_child_searched_unsafe_video_on_youtube) return false
            if (is_child_left_the_allowed_area != other.is_child_left_the_allowed_area) return false
            if (is_child_returned_allowed_area != other.is_child_returned_allowed_area) return false
            if (is_child_device_battery_level_critical != other.is_child_device_battery_level_critical) return false
            if (is_unable_locate_child_device != other.is_unable_locate_child_device) return false
            if (is_child_ignore_warning_when_accessing_blocked_site != other.is_child_ignore_warning_when_accessing_blocked_site) return false
            if (is_child_visits_blocked_site != other.is_child_visits_blocked_site) return false
            if (is_norton_family_turned_off_any_of_child_devices != other.is_norton_family_turned_off_any_of_child_devices) return false
            if (is_child_creates_new_account != other.is_child_creates_new_account) return false
            if (is_child_uses_incorrect_age != other.is_child_uses_incorrect_age) return false
            if (is_child_installs_browser_that_cannot_monitored != other.is_child_installs_browser_that_cannot_monitored) return false
            if (is_child_install_app_that_block_norton_family_monitoring != other.is_child_install_app_that_block_norton_family_monitoring) return false
            // Comparisons between nullable Ints treat null and 0 as different, so an unset flag
            // never equals one explicitly set to 0.
            if (is_load_default_settings != other.is_load_default_settings) return false
            if (is_permission_disabled != other.is_permission_disabled) return false
            if (install_a_browser_that_can_not_monitor != other.install_a_browser_that_can_not_monitor) return false
            if (nudity_detected != other.nudity_detected) return false
            if (bad_word_tapped != other.bad_word_tapped) return false
            if (bad_word_searched != other.bad_word_searched) return false
            if (kid_received_a_call != other.kid_received_a_call) return false
            if (kid_received_a_sms != other.kid_received_a_sms) return false
            if (kid_sent_a_call != other.kid_sent_a_call) return false
            if (kid_send_a_sms != other.kid_send_a_sms) return false

            // These four flags are non-null, so they are compared purely by value and always
            // appear in serialized output.
            if (kid_requested_an_authorization_on_a_web != other.kid_requested_an_authorization_on_a_web) return false
            if (kid_requested_an_authorization_on_app != other.kid_requested_an_authorization_on_app) return false
            if (kid_requested_extra_time_on_device != other.kid_requested_extra_time_on_device) return false
            if (kid_requested_age_restrictions_device != other.kid_requested_age_restrictions_device) return false

            if (notification_by_using_app != other.notification_by_using_app) return false

            if (checkInNotification != other.checkInNotification) return false
            // deviceId is compared the same order-sensitive way as kidId; the two lists are
            // independent and nothing here requires them to have the same length.
            if (deviceId != other.deviceId) return false
            if (childUploadFile != other.childUploadFile) return false

            if (kidNewMessageSocialMedia != other.kidNewMessageSocialMedia) return false

            if (kidThreatFbMessage != other.kidThreatFbMessage) return false
            if (kidThreatScreenshotMessage != other.kidThreatScreenshotMessage) return false
            if (drugImageDetected != other.drugImageDetected) return false

            if (kidOpenTikTok != other.kidOpenTikTok) return false

            if (sosChild != other.sosChild) return false

            if (is_send_alert_screenshot_text_detection != other.is_send_alert_screenshot_text_detection) return false

            return true
        }

        /**
         * Folds every field in declaration order, each step adding the field's hash and
         * multiplying by 31. Example: with result 10 and a field of 3, the step gives (10 + 3) *
         * 31 = 403. Int arithmetic wraps silently on overflow. Reordering the steps changes every
         * hash value.
         */
        override fun hashCode(): Int {
            var result = kidId.hashCode() * 31
            // A null field adds 0, and Int 0 also hashes to 0, so null and 0 give the same hash at
            // every nullable step.
            result = (result + (is_developer_mode_enable?.hashCode() ?: 0)) * 31
            // is_push_notification is non-null, so it is added as it stands, with the same
            // multiplier, 31, as the null-safe steps.
            result = (result + is_push_notification) * 31
            result = (result + (is_email_notification?.hashCode() ?: 0)) * 31
            result = (result + (manage_notification?.hashCode() ?: 0)) * 31
            result = (result + (is_child_open_forbidden_website?.hashCode() ?: 0)) * 31
            result = (result + (is_child_open_unrecommended_website?.hashCode() ?: 0)) * 31
            result = (result + (is_child_device_blocked_on_schedule?.hashCode() ?: 0)) * 31
            result = (result + (is_child_device_on_time_limit_was_reached?.hashCode() ?: 0)) * 31
            result = (result + (is_child_used_device_over_limit?.hashCode() ?: 0)) * 31
            result = (result + (is_child_tried_forbidden_app?.hashCode() ?: 0)) * 31
            result = (result + (is_child_uninstall_kaspersky_safe_kids?.hashCode() ?: 0)) * 31
            result = (result + (is_new_app_found_on_child_device?.hashCode() ?: 0)) * 31
            result = (result + (is_child_search_restricted_themes?.hashCode() ?: 0)) * 31
            result = (result + (is_child_searched_unsafe_video_on_youtube?.hashCode() ?: 0)) * 31
            result = (result + (is_child_left_the_allowed_area?.hashCode() ?: 0)) * 31
            result = (result + (is_child_returned_allowed_area?.hashCode() ?: 0)) * 31
            result = (result + (is_child_device_battery_level_critical?.hashCode() ?: 0)) * 31
            result = (result + (is_unable_locate_child_device?.hashCode() ?: 0)) * 31
            result = (result + (is_child_ignore_warning_when_accessing_blocked_site?.hashCode() ?: 0)) * 31
            result = (result + (is_child_visits_blocked_site?.hashCode() ?: 0)) * 31
            result = (result + (is_norton_family_turned_off_any_of_child_devices?.hashCode() ?: 0)) * 31
            result = (result + (is_child_creates_new_account?.hashCode() ?: 0)) * 31
            result = (result + (is_child_uses_incorrect_age?.hashCode() ?: 0)) * 31
            result = (result + (is_child_installs_browser_that_cannot_monitored?.hashCode() ?: 0)) * 31
            result = (result + (is_child_install_app_that_block_norton_family_monitoring?.hashCode() ?: 0)) * 31
            result = (result + is_load_default_settings) * 31
            result = (result + (is_permission_disabled?.hashCode() ?: 0)) * 31
            result = (result + (install_a_browser_that_can_not_monitor?.hashCode() ?: 0)) * 31
            result = (result + (nudity_detected?.hashCode() ?: 0)) * 31
            result = (result + (bad_word_tapped?.hashCode() ?: 0)) * 31
            result = (result + (bad_word_searched?.hashCode() ?: 0)) * 31
            result = (result + (kid_received_a_call?.hashCode() ?: 0)) * 31
            result = (result + (kid_received_a_sms?.hashCode() ?: 0)) * 31
            result = (result + (kid_sent_a_call?.hashCode() ?: 0)) * 31
            result = (result + (kid_send_a_sms?.hashCode() ?: 0)) * 31
            result = (result + kid_requested_an_authorization_on_a_web) * 31
            result = (result + kid_requested_an_authorization_on_app) * 31
            result = (result + kid_requested_extra_time_on_device) * 31
            result = (result + kid_requested_age_restrictions_device) * 31
            result = (result + notification_by_using_app) * 31
            result = (result + checkInNotification) * 31
            result = HashUtils.combineHash(deviceId, result, 31)
            result = (result + (childUploadFile?.hashCode() ?: 0)) * 31
            result = (result + (kidNewMessageSocialMedia?.hashCode() ?: 0)) * 31
            result = (result + (kidThreatFbMessage?.hashCode() ?: 0)) * 31
            result = (result + (kidThreatScreenshotMessage?.hashCode() ?: 0)) * 31
            result = (result + (drugImageDetected?.hashCode() ?: 0)) * 31
            result = (result + (kidOpenTikTok?.hashCode() ?: 0)) * 31
            result = (result + (sosChild?.hashCode() ?: 0)) * 31
            // The last field is added without the trailing * 31, so it changes the result only by
            // its own hash.
            return result + (is_send_alert_screenshot_text_detection?.hashCode() ?: 0)
        }
        override fun toString(): String {
            return "Managenotification(kidId=$kidId, is_developer_mode_enable=$is_developer_mode_enable, is_push_notification=$is_push_notification, is_email_notification=$is_email_notification, manage_notification=$manage_notification, is_child_open_forbidden_website=$is_child_open_forbidden_website, is_child_open_unrecommended_website=$is_child_open_unrecommended_website, is_child_device_blocked_on_schedule=$is_child_device_blocked_on_schedule, is_child_device_on_time_limit_was_reached=$is_child_device_on_time_limit_was_reached, is_child_used_device_over_limit=$is_child_used_device_over_limit, is_child_tried_forbidden_app=$is_child_tried_forbidden_app, is_child_uninstall_kaspersky_safe_kids=$is_child_uninstall_kaspersky_safe_kids, is_new_app_found_on_child_device=$is_new_app_found_on_child_device, is_child_search_restricted_themes=$is_child_search_restricted_themes, is_child_searched_unsafe_video_on_youtube=$is_child_searched_unsafe_video_on_youtube, is_child_left_the_allowed_area=$is_child_left_the_allowed_area, is_child_returned_allowed_area=$is_child_returned_allowed_area, is_child_device_battery_level_critical=$is_child_device_battery_level_critical, is_unable_locate_child_device=$is_unable_locate_child_device, is_child_ignore_warning_when_accessing_blocked_site=$is_child_ignore_warning_when_accessing_blocked_site, is_child_visits_blocked_site=$is_child_visits_blocked_site, is_norton_family_turned_off_any_of_child_devices=$is_norton_family_turned_off_any_of_child_devices, is_child_creates_new_account=$is_child_creates_new_account, is_child_uses_incorrect_age=$is_child_uses_incorrect_age, is_child_installs_browser_that_cannot_monitored=$is_child_installs_browser_that_cannot_monitored, is_child_install_app_that_block_norton_family_monitoring=$is_child_install_app_that_block_norton_family_monitoring, is_load_default_settings=$is_load_default_settings, is_permission_disabled=$is_permission_disabled, install_a_browser_that_can_not_monitor=$install_a_browser_that_can_not_monitor, nudity_detected=$nudity_detected, bad_word_tapped=$bad_word_tapped, bad_word_searched=$bad_word_searched, kid_received_a_call=$kid_received_a_call, kid_received_a_sms=$kid_received_a_sms, kid_sent_a_call=$kid_sent_a_call, kid_send_a_sms=$kid_send_a_sms, kid_requested_an_authorization_on_a_web=$kid_requested_an_authorization_on_a_web, kid_requested_an_authorization_on_app=$kid_requested_an_authorization_on_app, kid_requested_extra_time_on_device=$kid_requested_extra_time_on_device, kid_requested_age_restrictions_device=$kid_requested_age_restrictions_device, notification_by_using_app=$notification_by_using_app, checkInNotification=$checkInNotification, deviceId=$deviceId, childUploadFile=$childUploadFile, kidNewMessageSocialMedia=$kidNewMessageSocialMedia, kidThreatFbMessage=$kidThreatFbMessage, kidThreatScreenshotMessage=$kidThreatScreenshotMessage, drugImageDetected=$drugImageDetected, kidOpenTikTok=$kidOpenTikTok, sosChild=$sosChild, is_send_alert_screenshot_text_detection=$is_send_alert_screenshot_text_detection)"
        }
    }


    data class Loaddefaultsettings(
        @SerializedName("loadDefaultSettings")
        var loadDefaultSettings: Int? = 0,

        ) : Serializable

    data class Locationgeofendingsettings(
        @SerializedName("geoLocationEnable")
        var geoLocationEnable: Boolean? = false,
        @SerializedName("safezoneId")
        var safezoneId: Int? = null,


        ) : Serializable

    data class Keystrokesmonitoring(
        var keystrokesdata: KeyStrokeModel? = KeyStrokeModel(),

        ) : Serializable

    data class KeyStrokeModel(
        var activate: Int = 0,

        @SerializedName("activateScreenshot")
        var activateScreenshot: Int = 0,

        @SerializedName("activateNotification")
        var activateNotification: Int = 0,

        var keystroke_keywords: List<String> = ArrayList(),

        @SerializedName("alertOnScreenshotTextDetection")
        var alertOnScreenshotTextDetection: Int = 0

    ) : Serializable

    /**
     * All parameters have defaults, so Kotlin also emits a no-arg constructor, which Gson uses; a
     * missing key stays 0. An explicit JSON null still sets the field to null, since the type is
     * Int?.
     */
    data class Nudityimagecategorization(
        @SerializedName(value = "onlyNudityEnable")
        var onlyNudityEnable: Int? = 0,
        @SerializedName(value = "detectAllNudityEnable")
        var detectAllNudityEnable: Int? = 0,
        @SerializedName(value = "deleteNudePicEnable")
        var deleteNudePicEnable: Int? = 0,
        @SerializedName(value = "screenshotNudityEnable")
        var screenshotNudityEnable: Int? = 0,
        @SerializedName(value = "blockSourceNudityEnable")
        var blockSourceNudityEnable: Int? = 0
    ) : Serializable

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
        var enableNotificationWhenUsed: Boolean? = false,
        // Today's attempts to open the app while it is blocked.
        @SerializedName("appFailureCount")
        var appFailureCount: Int? = 0
    ) : Serializable {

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
        var isInsert: Int = 1,
        @SerializedName("IsDelete")
        var isDelete: Int = 0,
        @SerializedName("is_timeExtension_approved")
        val is_timeExtension_approved:Int = 0,
        @SerializedName("id")
        val ID:Int = 0
    ) : Serializable

    // Each flag left out of the JSON reads as false, and socialEnabledPackages reads as an empty
    // list.
    data class Socialmediacommunication(
        @SerializedName("enableSocialMediaCommunicationMonitoring")
        var enableSocialMediaCommunicationMonitoring: Boolean? = false,
         @SerializedName("enableTickTokHistoryMonitoring")
        var enableTickTokHistoryMonitoring: Boolean? = false,
         @SerializedName("enableSocialKeyStrokesMonitoring")
        var enableSocialKeyStrokesMonitoring: Boolean? = false,
        @SerializedName("enableThreatDetectionOnSocialMediaMonitoring")
        var enableThreatDetectionOnSocialMediaMonitoring: Boolean? = false,
        @SerializedName("socialEnabledPackages")
        var socialEnabledPackages: List<String>? = emptyList()
    ): Serializable


    // The switches are Ints rather than Booleans. A missing switch defaults to 0, except
    // screenshots_allowmeread_text_or_send_alert, which is non-nullable and defaults to 1.
    data class ScreenshotsSettings(
        @SerializedName("screenshot_settings_enabled" ) var screenshot_settings_enabled : Int? = 0,
        @SerializedName("capture_when_new_app_install"   ) var capture_when_new_app_install   : Int? = 0,
        @SerializedName("capture_when_accessing_blocked_site")
        var capture_when_accessing_blocked_site: Int? = 0,
        @SerializedName("capture_when_badwords")
        var capture_when_badwords: Int? = 0,
        @SerializedName("capture_interval"    ) var capture_interval    : String? = "",
        @SerializedName("screenshotSmartTextDetection"    ) var screenshotSmartTextDetection    : Int? = 0,
        @SerializedName("screenshots_allowmeread_text_or_send_alert"    ) var screenshots_allowmeread_text_or_send_alert    : Int = 1
    ) : Serializable


    data class TimeScheduleModel(
        @SerializedName("start")
        var start: String? = "",
        @SerializedName("end")
        var end: String? = ""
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
    /**
     * All parameters have defaults, so Kotlin also generates a no-argument constructor. A key
     * missing from the JSON keeps its default, but an explicit JSON null still stores null.
     */
    data class Timesupervision(
        @SerializedName("isBlockWebAndAppEnabled")
        var isBlockWebAndAppEnabled: Int? = 0,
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
        var isDeviceTimeSupervisionEnabled: Int? = 0,
        @SerializedName("kidId")
        var kidId: String? = "",
        @SerializedName("allowedContacts")
        var allowedContacts: ArrayList<String> = ArrayList(),
        @SerializedName("enableSupervision")
        var enableSupervision: Int? = 0,
        @SerializedName("dailyLimit")
        var dailyLimit: DailyLimit? = DailyLimit(),
        @SerializedName("loadDefaultSettings")
        var loadDefaultSettings: Int? = 0,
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
        var schedule: ArrayList<ScheduleSingle> = ArrayList(),
        @SerializedName("kidDeviceName")
        val kidDeviceName: String? = "",
        @SerializedName("isAllowAndMonitorParentsEnabled")
        var isAllowAndMonitorParentsEnabled: Int? = 0,
        @SerializedName("isWarnKidByAlertEnabled")
        var isWarnKidByAlertEnabled: Int? = 0,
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
            if (isBlockWebAndAppEnabled != other.isBlockWebAndAppEnabled) return false
            if (total_time_used != other.total_time_used) return false
            if (dontShowAgain != other.dontShowAgain) return false
            if (dailyLimitSelectedDays != other.dailyLimitSelectedDays) return false
            if (isKidDeviceDeveloperModeEnable != other.isKidDeviceDeveloperModeEnable) return false
            if (deviceId != other.deviceId) return false
            if (resumedAtTime != other.resumedAtTime) return false
            if (isDeviceTimeSupervisionEnabled != other.isDeviceTimeSupervisionEnabled) return false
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
            if (schedule != other.schedule) return false
            if (kidDeviceName != other.kidDeviceName) return false
            if (isAllowAndMonitorParentsEnabled != other.isAllowAndMonitorParentsEnabled) return false
            if (isWarnKidByAlertEnabled != other.isWarnKidByAlertEnabled) return false
            if (time != other.time) return false
            if (resumeAt != other.resumeAt) return false
            if (kidDeviceVersionPopup != other.kidDeviceVersionPopup) return false
            if (isPauseSuperVisionEnable != other.isPauseSuperVisionEnable) return false

            return true
        }

        // Int fields add their own value, and other fields add their hashCode, with null counting
        // as 0. For example, with isBlockWebAndAppEnabled = 1 and total_time_used = 0, the result
        // is 31 after the second step.
        override fun hashCode(): Int {
            var result = isBlockWebAndAppEnabled ?: 0
            result = 31 * result + (total_time_used?.hashCode() ?: 0)
            result = 31 * result + (dontShowAgain ?: 0)
            result = 31 * result + (dailyLimitSelectedDays?.hashCode() ?: 0)
            result = 31 * result + (isKidDeviceDeveloperModeEnable ?: 0)
            result = 31 * result + (deviceId?.hashCode() ?: 0)
            result = 31 * result + (resumedAtTime?.hashCode() ?: 0)
            result = 31 * result + (isDeviceTimeSupervisionEnabled ?: 0)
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
            result = 31 * result + schedule.hashCode()
            result = 31 * result + (kidDeviceName?.hashCode() ?: 0)
            result = 31 * result + (isAllowAndMonitorParentsEnabled ?: 0)
            result = 31 * result + (isWarnKidByAlertEnabled ?: 0)
            result = 31 * result + (time?.hashCode() ?: 0)
            result = 31 * result + (resumeAt?.hashCode() ?: 0)
            result = 31 * result + (kidDeviceVersionPopup?.hashCode() ?: 0)
            result = 31 * result + (isPauseSuperVisionEnable?.hashCode() ?: 0)
            return result
        }
        /**
         * This is not a data class, so each new field must be added here by hand.
         */
        override fun toString(): String {
            return "Timesupervision(isBlockWebAndAppEnabled=$isBlockWebAndAppEnabled, total_time_used=$total_time_used, dontShowAgain=$dontShowAgain, dailyLimitSelectedDays=$dailyLimitSelectedDays, isKidDeviceDeveloperModeEnable=$isKidDeviceDeveloperModeEnable, deviceId=$deviceId, resumedAtTime=$resumedAtTime, isDeviceTimeSupervisionEnabled=$isDeviceTimeSupervisionEnabled, kidId=$kidId, allowedContacts=$allowedContacts, enableSupervision=$enableSupervision, dailyLimit=$dailyLimit, loadDefaultSettings=$loadDefaultSettings, total_time=$total_time, dailyLimitSeekBarProgress=$dailyLimitSeekBarProgress, allowedApps=$allowedApps, approved_extra_time=$approved_extra_time, parentId=$parentId, isSubscriptionAvailable=$isSubscriptionAvailable, schedule=$schedule, kidDeviceName=$kidDeviceName, isAllowAndMonitorParentsEnabled=$isAllowAndMonitorParentsEnabled, isWarnKidByAlertEnabled=$isWarnKidByAlertEnabled, time=$time, resumeAt=$resumeAt, kidDeviceVersionPopup=$kidDeviceVersionPopup, isPauseSuperVisionEnable=$isPauseSuperVisionEnable)"
        }
    }

    data class Videomonitoring(
        @field:SerializedName("videoMonitoringEnabled") var isVideoMonitoringEnabled: Boolean? = false,
        @field:SerializedName("videoKeywords") var videoKeywords: List<String>? = listOf(),
        @field:SerializedName("videoBlockedUrls") var videoBlockedUrls: List<String>? = listOf()
    ):Serializable

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Firestore and
     * Gson can use, and keys missing from the source keep these defaults. deletedWebList is
     * excluded from Firestore reads and writes through both its getter and setter, but Gson
     * ignores that annotation and still serializes it.
     */
    data class Webmonitoring(
        @SerializedName("enforceSafeSearchBing")
        var enforceSafeSearchBing: Boolean? = false,

        @SerializedName("webMonitoringEnabled")
        var webMonitoringEnabled: Boolean? = false,

        @SerializedName("allowedWebsite")
        var allowedWebsite: ArrayList<RestrictedAndAllowedWebsites> = arrayListOf(),

        @SerializedName("safeSearchYoutube")
        var safeSearchYoutube: Boolean? = false,

        @SerializedName("enforceSafeSearchYoutube")
        var enforceSafeSearchYoutube: Boolean? = false,

        @SerializedName("restrictedWebsite")
        var restrictedWebsite: ArrayList<RestrictedAndAllowedWebsites> = arrayListOf(),

        @SerializedName("enforceSafeSearchGoogle")
        var enforceSafeSearchGoogle: Boolean? = false,

        @SerializedName("youtubeSearchKeyword")
        var youtubeSearchKeyword: YoutubeSearchKeyword? = YoutubeSearchKeyword(),

        @SerializedName("webSupervisionType")
        var webSupervisionType: Int? = 2,

        @SerializedName("webCategory")
        var webCategory: List<AppAndWebCategory.Categories> = arrayListOf(),

        @SerializedName("safeSearch")
        var safeSearch: Boolean? = false,

        @Exclude
        @get:Exclude
        @set:Exclude
        var deletedWebList: List<RestrictedAndAllowedWebsites> = arrayListOf()


    ) : Serializable {
        /**
         * This class also has a no-argument constructor, so keys missing under
         * "youtubeSearchKeyword" keep the defaults shown, such as usingKedoKeywords true and
         * languageId 1.
         */
        data class YoutubeSearchKeyword(
            @SerializedName("keyWords")
            var keyWords: List<String> = arrayListOf(),

            @SerializedName("blockedUrls")
            var blockedUrls: List<String> = arrayListOf(),

            @SerializedName("userOldKeyWords")
            var userOldKeyWords: List<String> = arrayListOf(),

            @SerializedName("IsRTL")
            var IsRTL: Int? = 0,

            @SerializedName("languageId")
            var languageId: Int? = 1,

            @SerializedName("usingKedoKeywords")
            var usingKedoKeywords: Boolean? = true,
        ) : Serializable
    }

    /**
     * A null field contributes 0 before the next multiply by 31.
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

    override fun toString(): String {
        return "SetRuleDataModel(timesupervison=$timesupervison, managenotification=$managenotification, loaddefaultsettings=$loaddefaultsettings, locationgeofendingsettings=$locationgeofendingsettings, screenshotsSettings=$screenshotsSettings, sossettings=$sossettings, videomonitoring=$videomonitoring, appsmonitoring=$appsmonitoring, copysettingsmenu=$copysettingsmenu, blockSettings=$blockSettings, taskStatus=$taskStatus, webmonitoring=$webmonitoring, socialmediacommunication=$socialmediacommunication, keystrokesmonitoring=$keystrokesmonitoring, deletechildsprofile=$deletechildsprofile, enableSupervision=$enableSupervision, resumedAtLong=$resumedAtLong, kidLoginPin=$kidLoginPin, setupWizard=$setupWizard, nudityimagecategorization=$nudityimagecategorization, setRulesActiveInActiveStatus=$setRulesActiveInActiveStatus, callAndSmsMonitoring=$callAndSmsMonitoring, gallerysupervision=$gallerysupervision, timeExtensionRequest=$timeExtensionRequest, geoLocationData=$geoLocationData, androidRestrictions=$androidRestrictions, lockChildDevice=$lockChildDevice, deviceId=$deviceId, kidId=$kidId, tasks=$tasks)"
    }
}

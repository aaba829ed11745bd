package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Request body for rule settings, mapped by Gson through the SerializedName strings. Gson matches
 * keys exactly, so a property may be renamed freely but its key string must stay as written or the
 * field drops out of the JSON.
 */
class SetRuleDataModel : Serializable {
    @SerializedName("deviceId")
    var deviceId: Int? = null


    @SerializedName("kidId")
    var kidId: Int? = null

    /**
     * Nested without inner, so it holds no reference to SetRuleDataModel. It can be built,
     * serialized and passed around on its own. Every property has a default, so Gson can use the
     * no-arg constructor and keep those defaults for keys missing from the JSON.
     */
    class Managenotification : Serializable {
        /**
         * Private with no accessor, but Gson reads and writes fields by reflection, so this list
         * is still sent and filled under "kidId". Unlike the outer kidId, this key carries an
         * array, not a single Int.
         */
        @SerializedName("kidId")
        private var kidId: ArrayList<Int>? = null

        @SerializedName("_developer_mode_enable")
        var is_developer_mode_enable: Int? = null

        /**
         * Non-null with 0, unlike most flags here. With Gson's default settings, null fields are
         * left out of the output, so nullable flags are sent only when set, while this one is
         * always sent, as 0 if untouched. Changing it to Int? changes what the server receives.
         */
        @SerializedName("_push_notification")
        var is_push_notification = 0


        @SerializedName("_email_notification")
        var is_email_notification: Int? = null

        @SerializedName("manage_notification")
        var manage_notification: Int? = null

        @SerializedName("_child_open_forbidden_website")
        var is_child_open_forbidden_website: Int? = null


        @SerializedName("_child_open_unrecommended_website")
        var is_child_open_unrecommended_website: Int? = null


        @SerializedName("_child_device_blocked_on_schedule")
        var is_child_device_blocked_on_schedule: Int? = null


        @SerializedName("_child_device_on_time_limit_was_reached")
        var is_child_device_on_time_limit_was_reached: Int? = null


        @SerializedName("_child_used_device_over_limit")
        var is_child_used_device_over_limit: Int? = null


        @SerializedName("_child_tried_forbidden_app")
        var is_child_tried_forbidden_app: Int? = null


        @SerializedName("_child_uninstall_kaspersky_safe_kids")
        var is_child_uninstall_kaspersky_safe_kids: Int? = null


        @SerializedName("_new_app_found_on_child_device")
        var is_new_app_found_on_child_device: Int? = null


        @SerializedName("_child_search_restricted_themes")
        var is_child_search_restricted_themes: Int? = null


        @SerializedName("_child_searched_unsafe_video_on_youtube")
        var is_child_searched_unsafe_video_on_youtube: Int? = null


        @SerializedName("_child_left_the_allowed_area")
        var is_child_left_the_allowed_area: Int? = null


        @SerializedName("_child_returned_allowed_area")
        var is_child_returned_allowed_area: Int? = null


        @SerializedName("_child_device_battery_level_critical")
        var is_child_device_battery_level_critical: Int? = null


        @SerializedName("_unable_locate_child_device")
        var is_unable_locate_child_device: Int? = null


        @SerializedName("_child_ignore_warning_when_accessing_blocked_site")
        var is_child_ignore_warning_when_accessing_blocked_site: Int? = null


        @SerializedName("_child_visits_blocked_site")
        var is_child_visits_blocked_site: Int? = null


        @SerializedName("_norton_family_turned_off_any_of_child_devices")
        var is_norton_family_turned_off_any_of_child_devices: Int? = null


        @SerializedName("_child_creates_new_account")
        var is_child_creates_new_account: Int? = null


        @SerializedName("_child_uses_incorrect_age")
        var is_child_uses_incorrect_age: Int? = null


        @SerializedName("_child_installs_browser_that_cannot_monitored")
        var is_child_installs_browser_that_cannot_monitored: Int? = null


        @SerializedName("_child_install_app_that_block_norton_family_monitoring")
        var is_child_install_app_that_block_norton_family_monitoring: Int? = null

        /**
         * Always present in the output for the same reason as is_push_notification: non-null,
         * defaulting to 0.
         */
        @SerializedName("_load_default_settings")
        var is_load_default_settings: Int = 0


        @SerializedName("_permission_disabled")
        var is_permission_disabled: Int? = null

        @SerializedName("install_a_browser_that_can_not_monitor")
        var install_a_browser_that_can_not_monitor: Int? = null

        @SerializedName("nudity_detected")
        var nudity_detected: Int? = null

        @SerializedName("bad_word_tapped")
        var bad_word_tapped: Int? = null

        @SerializedName("bad_word_searched")
        var bad_word_searched: Int? = null


        @SerializedName("kid_received_a_call")
        var kid_received_a_call: Int? = null

        @SerializedName("kid_received_a_sms")
        var kid_received_a_sms: Int? = null

        @SerializedName("kid_sent_a_call")
        var kid_sent_a_call: Int? = null

        @SerializedName("kid_send_a_sms")
        var kid_send_a_sms: Int? = null

        /**
         * This and the three fields below, plus notification_by_using_app and checkInNotification,
         * are non-null and always serialized. Reading JSON null into them leaves 0 only if the key
         * is absent; an explicit null goes through reflection and bypasses Kotlin's null check.
         */
        @SerializedName("kid_requested_an_authorization_on_a_web")
        var kid_requested_an_authorization_on_a_web: Int = 0

        @SerializedName("kid_requested_an_authorization_on_app")
        var kid_requested_an_authorization_on_app: Int = 0

        @SerializedName("kid_requested_extra_time_on_device")
        var kid_requested_extra_time_on_device: Int = 0

        @SerializedName("kid_requested_age_restrictions_device")
        var kid_requested_age_restrictions_device: Int = 0


        @SerializedName("notification_by_using_app")
        var notification_by_using_app: Int = 0


        @SerializedName("checkInNotification")
        var checkInNotification: Int = 0

        /**
         * Shares the "deviceId" key with the outer class but holds a list. A payload built for one
         * shape cannot be read into the other.
         */
        @SerializedName("deviceId")
        var deviceId: ArrayList<Int>? = null

        @SerializedName("childUploadFile")
        var childUploadFile: Int? = null


        @SerializedName("kidNewMessageSocialMedia")
        var kidNewMessageSocialMedia: Int? = null

        @SerializedName("kidThreatFbMessage")
        var kidThreatFbMessage: Int? = null

        @SerializedName("kidThreatScreenshotMessage")
        var kidThreatScreenshotMessage: Int? = null

        @SerializedName("_send_alert_screenshot_text_detection")
        var is_send_alert_screenshot_text_detection: Int? = null


        override fun toString(): String {
            return "Managenotification(kidId=$kidId, is_developer_mode_enable=$is_developer_mode_enable, is_push_notification=$is_push_notification, is_email_notification=$is_email_notification, manage_notification=$manage_notification, is_child_open_forbidden_website=$is_child_open_forbidden_website, is_child_open_unrecommended_website=$is_child_open_unrecommended_website, is_child_device_blocked_on_schedule=$is_child_device_blocked_on_schedule, is_child_device_on_time_limit_was_reached=$is_child_device_on_time_limit_was_reached, is_child_used_device_over_limit=$is_child_used_device_over_limit, is_child_tried_forbidden_app=$is_child_tried_forbidden_app, is_child_uninstall_kaspersky_safe_kids=$is_child_uninstall_kaspersky_safe_kids, is_new_app_found_on_child_device=$is_new_app_found_on_child_device, is_child_search_restricted_themes=$is_child_search_restricted_themes, is_child_searched_unsafe_video_on_youtube=$is_child_searched_unsafe_video_on_youtube, is_child_left_the_allowed_area=$is_child_left_the_allowed_area, is_child_returned_allowed_area=$is_child_returned_allowed_area, is_child_device_battery_level_critical=$is_child_device_battery_level_critical, is_unable_locate_child_device=$is_unable_locate_child_device, is_child_ignore_warning_when_accessing_blocked_site=$is_child_ignore_warning_when_accessing_blocked_site, is_child_visits_blocked_site=$is_child_visits_blocked_site, is_norton_family_turned_off_any_of_child_devices=$is_norton_family_turned_off_any_of_child_devices, is_child_creates_new_account=$is_child_creates_new_account, is_child_uses_incorrect_age=$is_child_uses_incorrect_age, is_child_installs_browser_that_cannot_monitored=$is_child_installs_browser_that_cannot_monitored, is_child_install_app_that_block_norton_family_monitoring=$is_child_install_app_that_block_norton_family_monitoring, is_load_default_settings=$is_load_default_settings, is_permission_disabled=$is_permission_disabled, install_a_browser_that_can_not_monitor=$install_a_browser_that_can_not_monitor, nudity_detected=$nudity_detected, bad_word_tapped=$bad_word_tapped, bad_word_searched=$bad_word_searched, kid_received_a_call=$kid_received_a_call, kid_received_a_sms=$kid_received_a_sms, kid_sent_a_call=$kid_sent_a_call, kid_send_a_sms=$kid_send_a_sms, kid_requested_an_authorization_on_a_web=$kid_requested_an_authorization_on_a_web, kid_requested_an_authorization_on_app=$kid_requested_an_authorization_on_app, kid_requested_extra_time_on_device=$kid_requested_extra_time_on_device, kid_requested_age_restrictions_device=$kid_requested_age_restrictions_device, notification_by_using_app=$notification_by_using_app, checkInNotification=$checkInNotification, deviceId=$deviceId, childUploadFile=$childUploadFile, kidNewMessageSocialMedia=$kidNewMessageSocialMedia, kidThreatFbMessage=$kidThreatFbMessage, kidThreatScreenshotMessage=$kidThreatScreenshotMessage, drugImageDetected=$drugImageDetected, kidOpenTikTok=$kidOpenTikTok, sosChild=$sosChild, is_send_alert_screenshot_text_detection=$is_send_alert_screenshot_text_detection)"
        }
    }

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

    /**
     * Every parameter has a default, so Gson can construct it without an adapter. Private
     * parameters such as appPegiValue, appUuid, isDisabled, Message, category and requestStatus
     * are still filled and written by Gson, but are unreadable from outside. Keys like
     * "timeSuperrvision" must be kept character for character. The four trailing Boolean? fields
     * need JSON true or false; the Int? flags need numbers or numeric strings. Gson fails on the
     * wrong kind rather than converting it.
     */
    class ResultBlockedPendingApp(
        @SerializedName("kidRequestApp")
        var KidRequestApp: Int? = null,

        @SerializedName("appPegiValue")
        private var appPegiValue: String? = null,

        @SerializedName("createdAt")
        var createdAt: String? = null,

        @SerializedName("appUuid")
        private var appUuid: String? = null,

        @SerializedName("kidId")
        var KidId: Int? = null,

        @SerializedName("deleted")
        var deleted: Int? = null,

        @SerializedName("dailyLimit")
        var DailyLimit: DailyLimit? = null,

        @SerializedName("browserApp")
        var browserApp: Int? = null,

        @SerializedName("disabled")
        private var isDisabled: Int? = null,

        @SerializedName("id")
        var ID: Int? = null,

        @SerializedName("screenshotEnable")
        var ScreenshotEnable: Int? = null,

        @SerializedName("image")
        var image: String? = null,

        @SerializedName("timeSuperrvision")
        var TimeSuperrvision: Int? = null,

        @SerializedName("kidsDeviceId")
        var KidsDeviceId: Int? = null,

        @SerializedName("message")
        private var Message: String? = null,

        @SerializedName("app_name")
        var app_name: String? = null,

        @SerializedName("blockAppByApp")
        var isBlockAppByApp: Int? = null,

        @SerializedName("appPackageName")
        var AppPackageName: String? = null,

        @SerializedName("contentRating")
        var contentRating: Int? = null,

        @SerializedName("category")
        private var category: String? = null,

        @SerializedName("translatedName")
        var translatedName: String? = null,

        @SerializedName("isKeystrokeEnabled")
        var IsKeystrokeEnabled: Int? = null,

        @SerializedName("allowedTimeSlot")
        var AllowedTimeSlot: AllowedTimeSlot? = null,

        @SerializedName("systemApp")
        var isSystemApp: Int? = null,

        @SerializedName("requestStatus")
        private var requestStatus: Int? = null,

        @SerializedName("status")
        var Status: Int? = null,

        @SerializedName("socialMediaCommunicationStatus")
        var socialMediaCommunicationStatus: Boolean? = null,

        @SerializedName("socialMediaScreenshotsStatus")
        var socialMediaScreenshotsStatus: Boolean? = null,

        @SerializedName("considerAdminChanges")
        var considerAdminChanges: Boolean? = null,

        @SerializedName("enableNotificationWhenUsed")
        var enableNotificationWhenUsed: Boolean? = null
    ) : Serializable
}

package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SetRuleDataModel : Serializable {


    /**
     * These two fields are private with no accessors here. Gson still reads and writes them
     * through reflection. While they are null, Gson's default settings leave them out of the JSON.
     */
    @SerializedName("deviceId")
    private var deviceId: Int? = null

    @SerializedName("kidId")
    private var kidId: Int? = null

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

    ) : Serializable
}

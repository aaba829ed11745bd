package com.elrilin.app.apiclient.domain.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Instances cross Activity or Fragment boundaries through Java serialization, so every field must
 * stay Serializable; Int and ArrayList both are.
 */
class SetRuleDataModel : Serializable {

    /**
     * Gson writes this under the key "deviceId"; while it is null, Gson's default settings leave
     * the key out of the JSON entirely.
     */
    @SerializedName("deviceId")
    private var deviceId: Int? = null

    /**
     * Like deviceId, a null value here is dropped from serialized output rather than sent as an
     * explicit null.
     */
    @SerializedName("kidId")
    private var kidId: Int? = null

    /**
     * Each flag is an Int rather than a Boolean, so the wire format carries numbers. The non-null
     * Int fields are always written when serialized, while nullable ones that are null are omitted
     * under Gson's default null handling.
     */
    data class Managenotification(
        @SerializedName("kidId")
        val kidId: ArrayList<Int>,

        @SerializedName("_developer_mode_enable")
        val is_developer_mode_enable: Int?,

        @SerializedName("_push_notification")
        val is_push_notification: Int,

        @SerializedName("_email_notification")
        val is_email_notification: Int?,

        @SerializedName("manage_notification")
        val manage_notification: Int?,

        @SerializedName("_child_open_forbidden_website")
        val is_child_open_forbidden_website: Int?,

        @SerializedName("_child_open_unrecommended_website")
        val is_child_open_unrecommended_website: Int?,

        @SerializedName("_child_device_blocked_on_schedule")
        val is_child_device_blocked_on_schedule: Int?,

        @SerializedName("_child_device_on_time_limit_was_reached")
        val is_child_device_on_time_limit_was_reached: Int?,

        @SerializedName("_child_used_device_over_limit")
        val is_child_used_device_over_limit: Int?,

        val is_child_tried_forbidden_app: Int?,

        val is_child_uninstall_kaspersky_safe_kids: Int?,

        @SerializedName("_new_app_found_on_child_device")
        val is_new_app_found_on_child_device: Int?,

        @SerializedName("_child_search_restricted_themes")
        val is_child_search_restricted_themes: Int?,

        @SerializedName("_child_searched_unsafe_video_on_youtube")
        val is_child_searched_unsafe_video_on_youtube: Int?,

        @SerializedName("_child_left_the_allowed_area")
        val is_child_left_the_allowed_area: Int?,

        @SerializedName("_child_returned_allowed_area")
        val is_child_returned_allowed_area: Int?,

        @SerializedName("_child_device_battery_level_critical")
        val is_child_device_battery_level_critical: Int?,

        @SerializedName("_unable_locate_child_device")
        val is_unable_locate_child_device: Int?,

        @SerializedName("_child_ignore_warning_when_accessing_blocked_site")
        val is_child_ignore_warning_when_accessing_blocked_site: Int?,

        @SerializedName("_child_visits_blocked_site")
        val is_child_visits_blocked_site: Int?,

        @SerializedName("_norton_family_turned_off_any_of_child_devices")
        val is_norton_family_turned_off_any_of_child_devices: Int?,

        @SerializedName("_child_creates_new_account")
        val is_child_creates_new_account: Int?,

        @SerializedName("_child_uses_incorrect_age")
        val is_child_uses_incorrect_age: Int?,

        @SerializedName("_child_installs_browser_that_cannot_monitored")
        val is_child_installs_browser_that_cannot_monitored: Int?,

        @SerializedName("_child_install_app_that_block_norton_family_monitoring")
        val is_child_install_app_that_block_norton_family_monitoring: Int?,

        @SerializedName("_load_default_settings")
        val is_load_default_settings: Int,

        @SerializedName("_permission_disabled")
        val is_permission_disabled: Int?,

        @SerializedName("install_a_browser_that_can_not_monitor")
        val install_a_browser_that_can_not_monitor: Int?,

        @SerializedName("nudity_detected")
        val nudity_detected: Int?,

        @SerializedName("bad_word_tapped")
        val bad_word_tapped: Int?,

        @SerializedName("bad_word_searched")
        val bad_word_searched: Int?,

        @SerializedName("kid_received_a_call")
        val kid_received_a_call: Int?,

        @SerializedName("kid_received_a_sms")
        val kid_received_a_sms: Int?,

        @SerializedName("kid_sent_a_call")
        val kid_sent_a_call: Int?,

        @SerializedName("kid_send_a_sms")
        val kid_send_a_sms: Int?,

        @SerializedName("kid_requested_an_authorization_on_a_web")
        val kid_requested_an_authorization_on_a_web: Int,

        @SerializedName("kid_requested_an_authorization_on_app")
        val kid_requested_an_authorization_on_app: Int,

        @SerializedName("kid_requested_extra_time_on_device")
        val kid_requested_extra_time_on_device: Int,

        @SerializedName("kid_requested_age_restrictions_device")
        val kid_requested_age_restrictions_device: Int,

        @SerializedName("notification_by_using_app")
        val notification_by_using_app: Int,

        @SerializedName("checkInNotification")
        val checkInNotification: Int,

        @SerializedName("deviceId")
        val deviceId: ArrayList<Int>,

        @SerializedName("childUploadFile")
        val childUploadFile: Int?,

        @SerializedName("kidNewMessageSocialMedia")
        val kidNewMessageSocialMedia: Int?,

        @SerializedName("kidThreatFbMessage")
        val kidThreatFbMessage: Int?,

        @SerializedName("kidThreatScreenshotMessage")
        val kidThreatScreenshotMessage: Int?,

        @SerializedName("drugImageDetected")
        val drugImageDetected: Int?,

        @SerializedName("kidOpenTikTok")
        val kidOpenTikTok: Int?,

        @SerializedName("sosChild")
        val sosChild: Int?,

        @SerializedName("_send_alert_screenshot_text_detection")
        val is_send_alert_screenshot_text_detection: Int?,

        ) : Serializable {
        // This hand-written equals replaces the one the data class would generate, but hashCode is
        // still generated and covers every constructor property. Any property added to the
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
            // This property and the next have no @SerializedName, so under Gson's default naming
            // their JSON keys are the Kotlin names themselves, unlike the underscore-prefixed keys
            // around them.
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

    }
}

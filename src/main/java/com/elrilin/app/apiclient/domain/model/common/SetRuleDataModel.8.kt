package com.elrilin.app.apiclient.domain.model.common

import util.HashUtils
import com.google.gson.annotations.SerializedName
import h0.HashCombineInt
import java.io.Serializable

/**
 * Payload with nullable device and kid ids. Gson leaves out null fields by default, so an unset id
 * is dropped from the JSON rather than sent as null.
 */
class SetRuleDataModel : Serializable {
    @SerializedName("deviceId")
    private var deviceId: Int? = null

    @SerializedName("kidId")
    private var kidId: Int? = null

    fun getDeviceId(): Int? {
        return deviceId
    }

    fun setDeviceId(deviceId: Int?) {
        this.deviceId = deviceId
    }

    fun getKidId(): Int? {
        return kidId
    }

    fun setKidId(kidId: Int?) {
        this.kidId = kidId
    }


    class Managenotification : Serializable {

        @SerializedName("kidId")
        lateinit var kidId: ArrayList<Int>

        @SerializedName("_developer_mode_enable")
        var is_developer_mode_enable: Int? = null

        /**
         * Non-null with default 0. Gson builds this class through its no-arg constructor, so a
         * missing key keeps 0 here while nullable fields stay null.
         */
        @SerializedName("_push_notification")
        var is_push_notification: Int = 0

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
         * Non-null like is_push_notification, so hashCode folds it in through
         * HashCombineInt.combine rather than the null-safe form.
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
         * These request flags and checkInNotification are non-null Int with default 0, so a field
         * absent from the JSON reads as 0, never null.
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


        @SerializedName("deviceId")
        lateinit var deviceId: ArrayList<Int>

        @SerializedName("childUploadFile")
        var childUploadFile: Int? = null

        @SerializedName("kidNewMessageSocialMedia")
        var kidNewMessageSocialMedia: Int? = null

        @SerializedName("kidThreatFbMessage")
        var kidThreatFbMessage: Int? = null

        @SerializedName("kidThreatScreenshotMessage")
        var kidThreatScreenshotMessage:Int? = null

        @SerializedName("drugImageDetected")
        var drugImageDetected:Int? = null


        @SerializedName("kidOpenTikTok")
        var kidOpenTikTok:Int? = null

        /**
         * Folds every field in declaration order, each step adding the field's hash and
         * multiplying by 31. Example: with result 10 and a field of 3, the step gives (10 + 3) *
         * 31 = 403. Int arithmetic wraps silently on overflow. Reordering the steps changes every
         * hash value.
         */
        override fun hashCode(): Int {
            // Throws if kidId was never assigned, because lateinit access is checked.
            var result = kidId.hashCode() * 31
            // A null field adds 0, and Int 0 also hashes to 0, so null and 0 give the same hash at
            // every nullable step.
            result = (result + (is_developer_mode_enable?.hashCode() ?: 0)) * 31
            // is_push_notification is non-null, so it goes through HashCombineInt.combine with the
            // same multiplier, 31, as the null-safe steps.
            result = HashCombineInt.combine(is_push_notification, result, 31)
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
            result = HashCombineInt.combine(is_load_default_settings, result, 31)
            result = (result + (is_permission_disabled?.hashCode() ?: 0)) * 31
            result = (result + (install_a_browser_that_can_not_monitor?.hashCode() ?: 0)) * 31
            result = (result + (nudity_detected?.hashCode() ?: 0)) * 31
            result = (result + (bad_word_tapped?.hashCode() ?: 0)) * 31
            result = (result + (bad_word_searched?.hashCode() ?: 0)) * 31
            result = (result + (kid_received_a_call?.hashCode() ?: 0)) * 31
            result = (result + (kid_received_a_sms?.hashCode() ?: 0)) * 31
            result = (result + (kid_sent_a_call?.hashCode() ?: 0)) * 31
            result = (result + (kid_send_a_sms?.hashCode() ?: 0)) * 31
            result = HashCombineInt.combine(kid_requested_an_authorization_on_a_web, result, 31)
            result = HashCombineInt.combine(kid_requested_an_authorization_on_app, result, 31)
            result = HashCombineInt.combine(kid_requested_extra_time_on_device, result, 31)
            result = HashCombineInt.combine(kid_requested_age_restrictions_device, result, 31)
            result = HashCombineInt.combine(notification_by_using_app, result, 31)
            result = HashCombineInt.combine(checkInNotification, result, 31)
            // deviceId is lateinit, so this step throws when it was never assigned.
            result = HashUtils.combine(deviceId, result, 31)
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

    }
}

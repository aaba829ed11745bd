/*
 * Holds a parent's notification settings for a request: two lists of integer ids, kidId and
 * deviceId, plus many integer flags. Every property is a var with a default, so an instance can be
 * built with no arguments and filled in field by field. The defaults are 1 for
 * is_push_notification and is_email_notification, 0 for every other flag, and empty lists. Java
 * serialization can write the whole object because it implements Serializable and its ArrayList
 * and Int values are serializable too.
 */
package com.elrilin.app.apiclient.domain.model.parent

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy use every constructor property, so requests with
 * equal flags and list contents compare equal. copy is shallow: the copy shares the same kidId and
 * deviceId lists, so adding an id through one changes both. Most flags are Int? and may be null,
 * but is_push_notification and is_load_default_settings are plain Int.
 */
data class ManageNotificationModelRequest(
    var kidId: ArrayList<Int> = ArrayList(),
    var is_developer_mode_enable: Int? = 0,
    var is_push_notification: Int = 1,
    var is_email_notification: Int? = 1,
    var manage_notification: Int? = 0,
    var is_child_open_forbidden_website: Int? = 0,
    var is_child_open_unrecommended_website: Int? = 0,
    var is_child_device_blocked_on_schedule: Int? = 0,
    var is_child_device_on_time_limit_was_reached: Int? = 0,
    var is_child_used_device_over_limit: Int? = 0,
    var is_child_tried_forbidden_app: Int? = 0,
    var is_child_uninstall_kaspersky_safe_kids: Int? = 0,
    var is_new_app_found_on_child_device: Int? = 0,
    var is_child_search_restricted_themes: Int? = 0,
    var is_child_searched_unsafe_video_on_youtube: Int? = 0,
    var is_child_left_the_allowed_area: Int? = 0,
    var is_child_returned_allowed_area: Int? = 0,
    var is_child_device_battery_level_critical: Int? = 0,
    var is_unable_locate_child_device: Int? = 0,
    var is_child_ignore_warning_when_accessing_blocked_site: Int? = 0,
    var is_child_visits_blocked_site: Int? = 0,
    var is_norton_family_turned_off_any_of_child_devices: Int? = 0,
    var is_child_creates_new_account: Int? = 0,
    var is_child_uses_incorrect_age: Int? = 0,
    var is_child_installs_browser_that_cannot_monitored: Int? = 0,
    var is_child_install_app_that_block_norton_family_monitoring: Int? = 0,
    var is_load_default_settings: Int = 0,
    var is_permission_disabled: Int? = 0,
    var install_a_browser_that_can_not_monitor: Int? = 0,
    var nudity_detected: Int? = 0,
    var bad_word_tapped: Int? = 0,
    var bad_word_searched: Int? = 0,
    var kid_received_a_call: Int? = 0,
    var kid_received_a_sms: Int? = 0,
    var kid_sent_a_call: Int? = 0,
    var kid_send_a_sms: Int? = 0,
    var kid_requested_an_authorization_on_a_web: Int? = 0,
    var kid_requested_an_authorization_on_app: Int? = 0,
    var kid_requested_extra_time_on_device: Int? = 0,
    var kid_requested_age_restrictions_device: Int? = 0,
    var notification_by_using_app: Int? = 0,
    var checkInNotification: Int? = 0,
    var childUploadFile: Int? = 0,
    var kidNewMessageSocialMedia: Int? = 0,
    var kidThreatFbMessage: Int? = 0,
    var kidThreatScreenshotMessage: Int? = 0,
    var drugImageDetected: Int? = 0,
    var kidOpenTikTok: Int? = 0,
    var sosChild: Int? = 0,
    var is_send_alert_screenshot_text_detection: Int? = 0,
    var deviceId: ArrayList<Int> = ArrayList(),
    ) :
    Serializable

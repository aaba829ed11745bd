/*
 * Holds fixed string values in a companion object, so callers read them as EventConstants.NAME
 * with no instance. Each is a compile-time const, so its text is copied into every place that uses
 * it, and changing a value affects those places only after they are recompiled.
 */
package com.elrilin.app.utils

class EventConstants {
    companion object {

        const val EMAIL_VERIFIED = "email_verified"
        const val PARENT_CHILD_DEVICE = "parent_child_device"
        const val CHILD_ADDED = "child_added"
        /**
         * Values are case-sensitive. ADD_CHILD_START and LOCATE_CHILD_USED begin with a capital
         * letter, unlike the other values, so anything that matches on them must use that exact
         * text.
         */
        const val ADD_CHILD_START = "Add_child_start"
        const val CHILD_NAME_ADDED = "child_name_added"
        const val CHILD_BIRTH_ADDED = "child_birth_added"
        const val CHILD_GENDER_ADDED = "child_gender_added"
        const val CHILD_DEVICE_CONNECTED = "child_device_connected"
        const val SIGN_UP_SUCCESS = "sign_up_success"
        const val LOCATE_CHILD_USED = "Locate_child_used"
        const val CALLS_SMS_USED = "calls_sms_used"
        const val DAILY_LIMIT_SET = "daily_limit_set"
        const val WEB_FILTER_SET = "web_filter_set"
        const val APPS_MONITORING_USED = "apps_monitoring_used"
        const val BLOCK_YOUTUBE = "block_youtube"
        const val ALLOW_DISALLOW_NOTIFICATIONS = "allow_disallow_notifications"
        const val ALERT_FIRED_FUNCTION = "alert_fired_function"
        const val SET_ALERT_FUNCTION = "set_alert_function"
        const val TELEPHONE_ADDED = "telephone_added"

        const val SIDE_MENU = "side_menu"

        const val PROFILE_COMPLETED = "profile_completed"
        const val KEYSTROKE_SEEN = "keystroke_seen"
        const val SCREENSHOT_SEEN = "screenshot_seen"
        const val NUDITY_SEEN = "nudity_seen"
        const val TEXT_DETECT_SEEN = "text_detect_seen"
        const val SCREEN_VIEW = "screen_view"
        const val FUL_VERSION_START = "ful_version_start"
        /**
         * The four PARENT_CHILD_ONBOARDING_* values drop the constant's prefix, so
         * "onboarding_start" is what is stored, not "parent_child_onboarding_start".
         */
        const val PARENT_CHILD_ONBOARDING_START = "onboarding_start"
        const val PARENT_CHILD_ONBOARDING_SKIP = "onboarding_skip"
        const val PARENT_CHILD_ONBOARDING_CONTINUE = "onboarding_continue"
        const val PARENT_CHILD_ONBOARDING_SKIP_FOR_NOW = "onboarding_skip_for_now"
        const val DOWNLOAD_SUCCESS = "download_success"
    }
}

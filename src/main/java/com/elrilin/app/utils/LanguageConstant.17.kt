package com.elrilin.app.utils

/**
 * Holds the display strings for the app's current language. All of them live in the companion
 * object, so there is one process-wide copy: every screen reads the same text, and there is only
 * one language at a time.
 */
class LanguageConstant {

    /**
     * Every property is lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException. It never falls back to an empty string. Text must
     * therefore be loaded before any screen, notification or dialog reads these.
     */
    companion object {
        /**
         * The setter is private, so only code inside LanguageConstant can assign these values.
         * Others can only read. Code outside this class also can't test readiness with
         * ::isInitialized, because that check needs the property to be lexically reachable from
         * the caller.
         */
        lateinit var YOUTUBE_MONITORING_SEARCHES: String
            private set
        lateinit var YOUTUBE_MONITORING_SEARCH: String
            private set
        lateinit var YOUTUBE_MONITORING_TITLE: String
            private set
        lateinit var YOUTUBE_MONITORING_ACTIVATE: String
            private set
        lateinit var YOUTUBE_MONITORING_DESCRIPTION_1: String
            private set
        lateinit var YOUTUBE_MONITORING_DESCRIPTION_2: String
            private set
        lateinit var YOUTUBE_MONITORING_DESCRIPTION_3: String
            private set
        lateinit var APP_MONITORING_SET_SCHEDULE: String
            private set
        lateinit var APP_MONITORING_DAILY_LIMIT: String
            private set
        lateinit var PLEASE_ENABLE_PHONE_PERMISSION: String
            private set
        lateinit var PLEASE_ENABLE_CALL_AND_SMS_PERMISSION: String
            private set
        /**
         * The singular and plural forms are separate properties, as with SEARCH/SEARCHES and
         * VIDEO/VIDEOS. Callers pick one from the count, so both must be loaded.
         */
        lateinit var KEYWORD_STATS_TIME: String
            private set
        lateinit var KEYWORD_STATS_TIMES: String
            private set
        lateinit var EMAIL_VERIFIVATION_PLEASE_VERIFY_YOUR_EMAIL: String
            private set
        lateinit var EMAIL_VERIFIVATION_GOT_IT: String
            private set
        lateinit var KEYSTROKE_KEYWORD: String
            private set
        lateinit var KEYSTROKE_FILTER_ALL: String
            private set
        lateinit var PERMISSION_VPN_TITLE: String
            private set
        lateinit var PERMISSION_VPN_DETAILED_DESCRIPTION: String
            private set
        lateinit var PERMISSION_VPN_STEPS: String
            private set
        lateinit var YOUTUBE_MONITORING_BLOCK_CHANNEL: String
            private set
        lateinit var YOUTUBE_MONITORING_UNBLOCK_CHANNEL: String
            private set
        lateinit var YOUTUBE_MONITORING_BLOCK_VIDEO: String
            private set
        lateinit var YOUTUBE_MONITORING_UNBLOCK_VIDEO: String
            private set
        lateinit var PARENT_NOTIFICATION_APP_IS_USING_BY_KID: String
            private set
        /**
         * Each property is read by its exact name, spelling included. Renaming one means changing
         * every reference and the code that assigns it, or the new name stays unassigned.
         */
        lateinit var YOUTUBE_MONITORING_VIDEOS: String
            private set
        lateinit var YOUTUBE_MONITORING_VIDEO: String
            private set
        lateinit var HOUSE_RULE_TITLE: String
            private set
        lateinit var FULL_VERSION: String
            private set
        lateinit var LIMITED_VERSION: String
            private set
        lateinit var HOUSE_RULE_SUB_TITLE: String
            private set
        lateinit var HOUSE_RULE_TIME_SUPERVISION: String
            private set
        lateinit var HOUSE_RULE_APPS_MONITORING: String
            private set
        lateinit var HOUSE_RULE_WEB_MONITORING: String
            private set
        lateinit var HOUSE_RULE_GALLERY_MONITORING: String
            private set
        lateinit var HOUSE_RULE_SOCIAL_MEDIA_MONITORING: String
            private set
        lateinit var HOUSE_RULE_SCREENSHOTS_SETTINGS: String
            private set
        lateinit var HOUSE_RULE_LOCATION_GEOFENCE_SETTINGS: String
            private set
        lateinit var HOUSE_RULE_PAUSE_SUPERVISION: String
            private set
        lateinit var HOUSE_RULE_KEYSTROKE_MONITORING: String
            private set
        lateinit var HOUSE_RULE_CALL_SMS_MONITORING: String
            private set
        lateinit var HOUSE_RULE_NUDITY_AND_IMAGE_CATEGORIZATION: String
            private set
        lateinit var HOUSE_RULE_VIDEOS_MONITORING: String
            private set
        lateinit var CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_IMAGES: String
            private set
        lateinit var CHILD_INSTALLED_BROWSER_THAT_CAN_NOT_BE_MONITORED: String
            private set
        lateinit var CHILD_INSTALLED_A_NEW_APP: String
            private set
        lateinit var OUTGOING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE: String
            private set
        lateinit var INCOMING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE: String
            private set
        lateinit var KID_NAME_HAS_CAPTURED_SCREENSHOT: String
            private set
        lateinit var KID_NAME_HAS_CAPTURED_MANUAL_SCREENSHOT: String
            private set
        lateinit var KID_NAME_HAVE_TRIED_TO_ACCESS_BLOCKED_NUMBER: String
            private set
        lateinit var NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_BOTH: String
            private set
        lateinit var NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_ACTIVITY_ONLY: String
            private set
        lateinit var NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_CHILD_DEVICE: String
            private set
        lateinit var NUDITY_AND_IMAGE_CATEGORIZATION_DELETE: String
            private set
        lateinit var SMSLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_SMS_LOGS: String
            private set
        lateinit var CALLLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_CALL_LOGS: String
            private set
        lateinit var SMS_LOGS_BUTTON_DELETE_ALL: String
            private set
        lateinit var SMS_LOGS_DELETE_ALL_TITLE: String
            private set
        lateinit var SMS_LOGS_DELETE_FROM_ACTIVITY: String
            private set
        lateinit var WEBSITE_CLOSE: String
            private set
        lateinit var WEBSITE_WARNED: String
            private set

        /**
         * These website strings share a WEBISTE prefix that differs from WEBSITE_CLOSE and
         * WEBSITE_WARNED above. References must use each prefix exactly as written.
         */
        lateinit var WEBISTE_IGNORE_AND_CONTINUE: String
            private set
        lateinit var WEBISTE_THIS_SITE_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES: String
            private set
        lateinit var WEBISTE_THIS_SITE_IS_NOT_RECOMMEND_BY_YOUR_HOUSE_RULES: String
            private set
        lateinit var WEBISTE_BLOCKED: String
            private set
        lateinit var SCREENSHOT_HISTORY_DELETE_DIALOG_CANCEL: String
            private set
        lateinit var TIME_SUPERVISION_BOTTOM_SHEET_START_TIME_WILLBE_LESS_THAN_END_TIME: String
            private set
        lateinit var SCREENSHOT_HISTORY_DEVICE_HOME_SCREEN: String
            private set
        lateinit var SETRULE_PLEASE_ENABLE_SUPERVISION: String
            private set
        lateinit var TIME_SUPERVISION_SAVE_CHANGES: String
            private set
        lateinit var PERMISSIONS_LOCATION_WE_NEED_YOUR_LOCATION: String
            private set
        lateinit var PERMISSIONS_LOCATION_PERMISSION_REQUIRED: String
            private set
        lateinit var PARENT_DASHBOARD_DEVICE_SETUP_NOT_FINISHED: String
            private set
    }
}

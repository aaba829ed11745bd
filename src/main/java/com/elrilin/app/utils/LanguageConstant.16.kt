package com.elrilin.app.utils

// String key constants used to look up localized texts for web monitoring, YouTube search,
// device wipe and related screens.
class LanguageConstant {
    /**
     * The companion object lets callers write LanguageConstant.NAME without an instance. The class
     * itself holds no state.
     */
    companion object {
        /**
         * A const val is inlined into every caller at compile time. If a value changes, code that
         * was compiled separately keeps the old string until it is rebuilt.
         */
        const val WEB_MONITORING_SAFE_SEARCH_YOUTUBE_DESCRIPTION =
            "WEB_MONITORING_SAFE_SEARCH_YOUTUBE_DESCRIPTION"

        const val WEB_MONITORING_SAFE_SEARCH_YOUTUBE_LINK_TO_KEYWORDS =
            "WEB_MONITORING_SAFE_SEARCH_YOUTUBE_LINK_TO_KEYWORDS"

        const val WEB_SUPERVISION_SAVE_BUTTON = "WEB_SUPERVISION_SAVE_BUTTON"
        const val WEB_SUPERVISION_WEB_CATEGORY = "WEB_SUPERVISION_WEB_CATEGORY"
        const val WEB_SUPERVISION_WEB_MONITORING = "WEB_SUPERVISION_WEB_MONITORING"

        const val WE_ARE_HERE_247 = "WE_ARE_HERE_247"
        const val WE_WILL_NOTIFY_YOU = "WE_WILL_NOTIFY_YOU"

        const val WHOSE_DEVICE_IS_THIS_ERR = "WHOSE_DEVICE_IS_THIS_ERR"
        const val WIPE_DATA_SUCCESSFULLY_COMPLETED = "WIPE_DATA_SUCCESSFULLY_COMPLETED"
        const val WIPE_DEVICE_DATA_BTN_CONFIRM = "WIPE_DEVICE_DATA_BTN_CONFIRM"
        const val WIPE_DEVICE_DATA_ENTER_PIN_CODE = "WIPE_DEVICE_DATA_ENTER_PIN_CODE"
        const val WIPE_DEVICE_DATA_FEATURE_DELETE_ALL_DEVICE_DESCRIPTION =
            "WIPE_DEVICE_DATA_FEATURE_DELETE_ALL_DEVICE_DESCRIPTION"

        const val WIPE_DEVICE_DATA_GOT_IT = "WIPE_DEVICE_DATA_GOT_IT"
        const val WIPE_DEVICE_DATA_HEADER = "WIPE_DEVICE_DATA_HEADER"
        const val WIPE_DEVICE_DATA_SUCCESS_REQUEST = "WIPE_DEVICE_DATA_SUCCESS_REQUEST"
        const val WRONG_KID_SELECTED = "WRONG_KID_SELECTED"
        const val YEARLY_PREMIUM_ACCESS_FOR_SAVE_PERCENTAGE =
            "YEARLY_PREMIUM_ACCESS_FOR_SAVE_PERCENTAGE"

        const val YOUR_FREE_TRIAL_BEGAN_ON = "YOUR_FREE_TRIAL_BEGAN_ON"
        const val YOUR_TRIAL_WILL_END_ON = "YOUR_TRIAL_WILL_END_ON"
        const val YOUTUBE_MONITORING_VIDEO_HISTORY = "YOUTUBE_MONITORING_VIDEO_HISTORY"
        const val YOUTUBE_MONITORING_YOUTUBE_VIDEO_SEARCHED =
            "YOUTUBE_MONITORING_YOUTUBE_VIDEO_SEARCHED"

        const val YOUTUBE_MONITORING_YOUTUBE_VIDEO_WATCHED =
            "YOUTUBE_MONITORING_YOUTUBE_VIDEO_WATCHED"

        const val YOUTUBE_SEARCH_KEYWORD_BUTTON_SAVE = "YOUTUBE_SEARCH_KEYWORD_BUTTON_SAVE"
        const val YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_CANCEL =
            "YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_CANCEL"

        const val YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_SAVE =
            "YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_SAVE"

        const val YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_TITLE =
            "YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_TITLE"

        const val YOUTUBE_SEARCH_KEYWORD_DO_YOU_WANT_TO_USE_KIDO_DATABASE_OR_COPY =
            "YOUTUBE_SEARCH_KEYWORD_DO_YOU_WANT_TO_USE_KIDO_DATABASE_OR_COPY"

        const val YOUTUBE_SEARCH_KEYWORD_LIST_OF_MAIN_KEYWORDS =
            "YOUTUBE_SEARCH_KEYWORD_LIST_OF_MAIN_KEYWORDS"

        const val YOUTUBE_SEARCH_KEYWORD_TITLE = "YOUTUBE_SEARCH_KEYWORD_TITLE"
        const val YOUTUBE_SEARCH_KEYWORD_USE_KIDO_PROTECT_KEYWORD_LIST =
            "YOUTUBE_SEARCH_KEYWORD_USE_KIDO_PROTECT_KEYWORD_LIST"

        const val YOUTUBE_SEARCH_KEYWORD_USE_YOUR_OWN_KEYWORDS =
            "YOUTUBE_SEARCH_KEYWORD_USE_YOUR_OWN_KEYWORDS"

        /**
         * The key is spelled exactly as it stands. The string must match the stored key character
         * for character.
         */
        const val YOUTUBE_SEARCH_KEYWORD_YOU_WILL_USE_OUR_OWN_KEYWORD_LIST =
            "YOUTUBE_SEARCH_KEYWORD_YOU_WILL_USE_OUR_OWN_KEYWORD_LIST"
        /**
         * This key differs from the one above by two letters, and both strings are kept. Each
         * constant finds its own text, so merging them would send callers of one to the other's
         * entry.
         */
        const val YOUTUBE_SEARCH_KEYWORD_YOU_WILL_USE_OUR_WON_KEYWORD_LIST =
            "YOUTUBE_SEARCH_KEYWORD_YOU_WILL_USE_OUR_WON_KEYWORD_LIST"

        const val YOU_MAY_BE_CONNECTION_LOST = "YOU_MAY_BE_CONNECTION_LOST"

        /**
         * The string value differs from the constant's name and is lowercase. Callers get the text
         * stored under "child_name_used_a_bad_word_keyword_in_app_name", so renaming the constant
         * is harmless, but editing the value changes which text is found.
         */
        const val bad_words_key = "child_name_used_a_bad_word_keyword_in_app_name"

        /**
         * From here on the keys are private vals rather than const vals. They are readable only
         * inside LanguageConstant and its companion, and they are not compile-time constants, so
         * they cannot appear where Kotlin requires one, such as annotation arguments.
         */
        private val PERMISSION_VPN_TITLE = "PERMISSION_VPN_TITLE"
        private val PERMISSION_VPN_DETAILED_DESCRIPTION = "PERMISSION_VPN_DETAILED_DESCRIPTION"
        private val PERMISSION_VPN_STEPS = "PERMISSION_VPN_STEPS"

        private val YOUTUBE_MONITORING_BLOCK_CHANNEL =
            "YOUTUBE_MONITORING_BLOCK_CHANNEL"

        private val YOUTUBE_MONITORING_UNBLOCK_CHANNEL =
            "YOUTUBE_MONITORING_UNBLOCK_CHANNEL"

        private val YOUTUBE_MONITORING_BLOCK_VIDEO =
            "YOUTUBE_MONITORING_BLOCK_VIDEO"

        private val YOUTUBE_MONITORING_UNBLOCK_VIDEO =
            "YOUTUBE_MONITORING_UNBLOCK_VIDEO"

        private val PARENT_NOTIFICATION_APP_IS_USING_BY_KID =
            "PARENT_NOTIFICATION_APP_IS_USING_BY_KID"

        private val YOUTUBE_MONITORING_VIDEOS = "YOUTUBE_MONITORING_VIDEOS"
        private val YOUTUBE_MONITORING_VIDEO = "YOUTUBE_MONITORING_VIDEO"
        private val YOUTUBE_MONITORING_SEARCHES = "YOUTUBE_MONITORING_SEARCHES"
        private val YOUTUBE_MONITORING_SEARCH = "YOUTUBE_MONITORING_SEARCH"
        private val YOUTUBE_MONITORING_TITLE = "YOUTUBE_MONITORING_TITLE"
        private val YOUTUBE_MONITORING_ACTIVATE = "YOUTUBE_MONITORING_ACTIVATE"
        private val YOUTUBE_MONITORING_DESCRIPTION_1 = "YOUTUBE_MONITORING_DESCRIPTION_1"
        private val YOUTUBE_MONITORING_DESCRIPTION_2 = "YOUTUBE_MONITORING_DESCRIPTION_2"
        private val YOUTUBE_MONITORING_DESCRIPTION_3 = "YOUTUBE_MONITORING_DESCRIPTION_3"

        private val APP_MONITORING_SET_SCHEDULE = "APP_MONITORING_SET_SCHEDULE"
        private val APP_MONITORING_DAILY_LIMIT = "APP_MONITORING_DAILY_LIMIT"
        private val PLEASE_ENABLE_PHONE_PERMISSION = "PLEASE_ENABLE_PHONE_PERMISSION"
        private val PLEASE_ENABLE_CALL_AND_SMS_PERMISSION =
            "PLEASE_ENABLE_CALL_AND_SMS_PERMISSION"

        /**
         * The singular and plural forms are separate keys. The caller chooses between them by
         * count, so both must stay present.
         */
        private val KEYWORD_STATS_TIME = "KEYWORD_STATS_TIME"

        private val KEYWORD_STATS_TIMES = "KEYWORD_STATS_TIMES"

        /**
         * The key keeps the spelling "VERIFIVATION". Correcting it here without also changing the
         * stored key would leave the lookup without a match.
         */
        private val EMAIL_VERIFIVATION_PLEASE_VERIFY_YOUR_EMAIL =
            "EMAIL_VERIFIVATION_PLEASE_VERIFY_YOUR_EMAIL"

        private val EMAIL_VERIFIVATION_GOT_IT = "EMAIL_VERIFIVATION_GOT_IT"

        private val KEYSTROKE_KEYWORD = "KEYSTROKE_KEYWORD"

        private val KEYSTROKE_FILTER_ALL = "KEYSTROKE_FILTER_ALL"

        /**
         * The HOUSE_RULE_ keys share a prefix. Each one still resolves to a separate entry, so the
         * prefix alone matches nothing.
         */
        private val HOUSE_RULE_TITLE = "HOUSE_RULE_TITLE"

        private val FULL_VERSION = "FULL_VERSION"

        private val LIMITED_VERSION = "LIMITED_VERSION"

        private val HOUSE_RULE_SUB_TITLE = "HOUSE_RULE_SUB_TITLE"

        private val HOUSE_RULE_TIME_SUPERVISION = "HOUSE_RULE_TIME_SUPERVISION"
        private val HOUSE_RULE_APPS_MONITORING = "HOUSE_RULE_APPS_MONITORING"
        private val HOUSE_RULE_WEB_MONITORING = "HOUSE_RULE_WEB_MONITORING"
        private val HOUSE_RULE_GALLERY_MONITORING = "HOUSE_RULE_GALLERY_MONITORING"
        private val HOUSE_RULE_SOCIAL_MEDIA_MONITORING = "HOUSE_RULE_SOCIAL_MEDIA_MONITORING"
        private val HOUSE_RULE_SCREENSHOTS_SETTINGS = "HOUSE_RULE_SCREENSHOTS_SETTINGS"
        private val HOUSE_RULE_LOCATION_GEOFENCE_SETTINGS =
            "HOUSE_RULE_LOCATION_GEOFENCE_SETTINGS"
        private val HOUSE_RULE_PAUSE_SUPERVISION = "HOUSE_RULE_PAUSE_SUPERVISION"

        private val HOUSE_RULE_KEYSTROKE_MONITORING = "HOUSE_RULE_KEYSTROKE_MONITORING"

        private val HOUSE_RULE_CALL_SMS_MONITORING = "HOUSE_RULE_CALL_SMS_MONITORING"

        private val HOUSE_RULE_NUDITY_AND_IMAGE_CATEGORIZATION =
            "HOUSE_RULE_NUDITY_AND_IMAGE_CATEGORIZATION"

        private val HOUSE_RULE_VIDEOS_MONITORING = "HOUSE_RULE_VIDEOS_MONITORING"

        private val CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_IMAGES =
            "CHILD_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_IMAGES"


        private val CHILD_INSTALLED_BROWSER_THAT_CAN_NOT_BE_MONITORED =
            "CHILD_INSTALLED_BROWSER_THAT_CAN_NOT_BE_MONITORED"

        private val CHILD_INSTALLED_A_NEW_APP = "CHILD_INSTALLED_A_NEW_APP"

        private val OUTGOING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE =
            "OUTGOING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE"

        private val INCOMING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE =
            "INCOMING_CALL_IS_BLOCKED_BY_YOUR_HOUSE_RULE"

        private val KID_NAME_HAS_CAPTURED_SCREENSHOT = "KID_NAME_HAS_CAPTURED_SCREENSHOT"
        private val KID_NAME_HAS_CAPTURED_MANUAL_SCREENSHOT =
            "KID_NAME_HAS_CAPTURED_MANUAL_SCREENSHOT"

        private val KID_NAME_HAVE_TRIED_TO_ACCESS_BLOCKED_NUMBER =
            "KID_NAME_HAVE_TRIED_TO_ACCESS_BLOCKED_NUMBER"

        /**
         * These four keys name distinct delete choices: from both, from activity only, from the
         * child device, and plain delete. Each one must keep its own value.
         */
        private val NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_BOTH =
            "NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_BOTH"

        private val NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_ACTIVITY_ONLY =
            "NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_ACTIVITY_ONLY"

        private val NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_CHILD_DEVICE =
            "NUDITY_AND_IMAGE_CATEGORIZATION_DELETE_FROM_CHILD_DEVICE"

        private val NUDITY_AND_IMAGE_CATEGORIZATION_DELETE =
            "NUDITY_AND_IMAGE_CATEGORIZATION_DELETE"

        private val SMSLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_SMS_LOGS =
            "SMSLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_SMS_LOGS"

        private val CALLLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_CALL_LOGS =
            "CALLLOGS_PLEASE_SELECT_ANY_OF_THEM_TO_DELETE_CALL_LOGS"

        private val SMS_LOGS_BUTTON_DELETE_ALL = "SMS_LOGS_BUTTON_DELETE_ALL"

        private val SMS_LOGS_DELETE_ALL_TITLE = "SMS_LOGS_DELETE_ALL_TITLE"

        private val SMS_LOGS_DELETE_FROM_ACTIVITY = "SMS_LOGS_DELETE_FROM_ACTIVITY"

        private val WEBSITE_CLOSE = "WEBSITE_CLOSE"

        /**
         * The value is lowercase while the name is uppercase. The lookup uses the value, so the
         * two must not be brought into line by editing the string.
         */
        private val WEBISTE_IGNORE_AND_CONTINUE = "webiste_ignore_and_continue"

        /**
         * The "WEBISTE" spelling is part of the key value as well as the name, so the two must
         * change together with the stored key.
         */
        private val WEBISTE_THIS_SITE_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES =
            "WEBISTE_THIS_SITE_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES"

        private val WEBISTE_THIS_SITE_IS_NOT_RECOMMEND_BY_YOUR_HOUSE_RULES =
            "WEBISTE_THIS_SITE_IS_NOT_RECOMMEND_BY_YOUR_HOUSE_RULES"

        private val WEBISTE_BLOCKED = "WEBISTE_BLOCKED"

        private val WEBSITE_WARNED = "WEBSITE_WARNED"

        private val SCREENSHOT_HISTORY_DELETE_DIALOG_CANCEL =
            "SCREENSHOT_HISTORY_DELETE_DIALOG_CANCEL"

        /**
         * The key value repeats the name exactly, including "WILLBE". Shortening or respacing it
         * changes the lookup.
         */
        private val TIME_SUPERVISION_BOTTOM_SHEET_START_TIME_WILLBE_LESS_THAN_END_TIME =
            "TIME_SUPERVISION_BOTTOM_SHEET_START_TIME_WILLBE_LESS_THAN_END_TIME"

        private val SCREENSHOT_HISTORY_DEVICE_HOME_SCREEN =
            "SCREENSHOT_HISTORY_DEVICE_HOME_SCREEN"

        private val SETRULE_PLEASE_ENABLE_SUPERVISION = "SETRULE_PLEASE_ENABLE_SUPERVISION"

        private val TIME_SUPERVISION_SAVE_CHANGES = "TIME_SUPERVISION_SAVE_CHANGES"

        private val PERMISSIONS_LOCATION_WE_NEED_YOUR_LOCATION =
            "PERMISSIONS_LOCATION_WE_NEED_YOUR_LOCATION"

        private val PERMISSIONS_LOCATION_PERMISSION_REQUIRED =
            "PERMISSIONS_LOCATION_PERMISSION_REQUIRED"

        private val PARENT_DASHBOARD_DEVICE_SETUP_NOT_FINISHED =
            "PARENT_DASHBOARD_DEVICE_SETUP_NOT_FINISHED"

    }
}

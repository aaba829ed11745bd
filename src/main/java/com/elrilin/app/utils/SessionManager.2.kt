package com.elrilin.app.utils

// Preference keys used to store session values.
class SessionManager {
    /**
     * Each value is the string that is actually stored, and the Kotlin name is only how code
     * refers to it. If a string changes, anything already saved under the old string can no longer
     * be reached through the constant. Because these are const val, the string is copied into each
     * caller at compile time. Strings must stay unique unless two names are meant to share one
     * entry, as noted below.
     */
    companion object {
        const val LANGUGAE = "language"
        const val KEY_PREVIOUS_LANGUAGE_ID = "previous_language_id"
        const val KEY_KIDLOGINFIRSTTIMEINAPP = "kidloginfirsttimeinapp"
        const val NUDE_SIGHT_USER_API = "NUDE_SIGHT_USER_API"
        const val NUDE_SIGHT_SECRET_API = "NUDE_SIGHT_SECRET_API"
        const val NUDITY_SETTING = "nudity_setting"
        const val SCREENSHOT_SETTING = "ss_setting"
        const val MIUI_PERMISSION_TEXT_1 = "miui_permission_text_1"
        const val MIUI_PERMISSION_TEXT_2 = "miui_permission_text_2"
        const val MIUI_GIF = "miui_gif"
        const val LOCATION_DEMO_GIF = "location_demo_gif"
        const val PHONE_GIF = "phone_gif"
        const val SCREEN_RECORDING_GIF = "screen_recording_gif"
        const val RESTRICTEDSETTINGSGIF_GIF = "restrictedsettingsgif_gif"
        const val KEY_STRIPE_PUBLIC = "stripe_public"
        const val KEY_STRIPE_SECRET = "stripe_secret"
        const val KEY_ISSUBSCRIPTIONEXISTSPOPUP = "issubscriptionexistspopup"
        const val NUDE_PIC_API_KEY = "NUDE_PIC_API_KEY"
        const val KEY_INSTALL_NEW_APPS = "install_new_apps"
        const val KEY_KEYBOARD_INSTALLTION = "keyboard_installtion"
        const val KEY_MONITOR_ALL_APPS = "KEY_MONITOR_ALL_APPS"
        const val KEY_GET_ALL_APPS_SYNCING = "get_all_apps_syncing"
        const val KEY_GET_LANGUAGE_API_TIME = "get_language_api_time"
        const val KEY_USER_ROLL = "KEY_USER_ROLL"
        const val KEY_TESTC_HARD_PAYWALL_ENABLED = "KEY_TESTC_HARD_PAYWALL_ENABLED"
        /**
         * Unlike KEY_TESTC_HARD_PAYWALL_ENABLED, this stored string has no KEY_ prefix. Lookups
         * must use the constant rather than a string guessed from the pattern.
         */
        const val KEY_TESTB_HARD_PAYWALL_ENABLED = "TESTB_HARD_PAYWALL_ENABLED"
        const val KEY_REFERRAL_START = "KEY_REFERRAL_START"
        const val KEY_REFERRAL_END = "KEY_REFERRAL_END"
        const val KEY_YOUTUBE_APP_LAUNCH_TIME = "KEY_YOUTUBE_APP_LAUNCH_TIME"
        const val KEY_REMOVE_RESTRICTION_API_CALL = "KEY_REMOVE_RESTRICTION_API_CALL"
        const val KEY_DISPLAY_SUBSCRIPTION_POPUP = "display_subscription_popup"
        const val KEY_IS_SUBSCRIPTION_AVAILABLE = "is_subscription_available"
        /**
         * The name says FROM but the stored string says TO, and the stored string is what decides
         * which entry is read. Being private, this key is only usable inside SessionManager.
         */
        private const val KEY_NAVIAGATION_FROM_SETUPWIZARD = "KEY_NAVIAGATION_TO_SETUPWIZARD"
        const val KEY_TEMP_CHOOSE_SETUPWIZARD_OPTION = "temp_choose_setupwizard_option"
        const val KEY_IS_SUBSCRIPTION_AVAILABLE_NEWFLOW = "subscription_available_newflow"
        const val KEY_REMAINING_TIME_IN_STRING = "remaining_time_in_string"
        const val KEY_PAUSE_SUPER_VISION_ENABLED = "pause_super_vision_enabled"
        const val PARENT_NAME = "parent_name"
        const val PARENT_ID = "parent_id"
        const val PARENT_ID_WTE = "parent_id_wte"
        const val KEY_START_PROJECTION = "start_projection"
        const val KEY_STORAGE_PERMISSION_DISABLE = "storage_permission_disable"
        const val KEY_LOCATION_PERMISSION_DISABLE = "location_permission_disable"
        const val KEY_USAGE_DATA_ACCESS_PERMISSION_DISABLE = "usage_data_access_permission_disable"
        const val KEY_KIDO_KEYBOARD_PERMISSION_DISABLE = "kido_keyboard_permission_disable"
        const val KEY_DISPLAY_OVER_OTHER_APPS_PERMISSION_DISABLE = "display_over_other_apps_permission_disable"
        const val KEY_MEDIA_PROJECTION_ENABLE = "media_projection_enable"
        const val KEY_SCREEN_RECORDING_PERMISSION_DISABALED = "screen_recording_permission_disabled"
        const val KEY_PUSH_TIME_INTERVAL = "push_time_interval"
        const val KEY_LAST_SYNC_45 = "last_sync_45"
        const val KEY_LAST_SYNC_120 = "last_sync_120"
        /**
         * The stored string is spelled "pauseds_ettings_when_installing_apk". Code must use the
         * constant rather than retyping the key.
         */
        const val KEY_PAUSED_SETTINGS_WHEN_INSTALLING_APK = "pauseds_ettings_when_installing_apk"
        const val KEY_PERMISSION_CONTINUE = "permission_continue"
        /**
         * The private keys from here through KID_ID can only be used from inside SessionManager.
         * Other classes have to go through its members.
         */
        private const val KID_LIST_SIZE = "kidlistsize"
        private const val KID_LIST = "kid_list"
        private const val KID_NAME = "kid_name"
        private const val KID_GENDER = "kid_gender"
        private const val KID_GENDER_TYPE = "kid_gender_type"
        private const val KID_THUMBNAIL_IMAGE = "kid_thumbnail_image"
        private const val KID_DEVICE_NAME = "kid_device_name"
        private const val KID_IMAGE = "kid_image"
        private const val KID_ID = "kid_id"
        /**
         * The stored string is spelled "uninatsall_last_time" and must be matched exactly.
         */
        const val KEY_UNINATSALL_LAST_TIME = "uninatsall_last_time"
        const val KEY_PLAY_STORE_ID = "play_store_id"
        const val PARENTAL_MONITORING = "parental_monitoring"
        const val KEY_PARENTS_PHONE_NUMBER = "parents_phone_number"
        const val KEY_PARENTS_PHONE_NUMBER_2 = "parents_phone_number_2"
        const val KEY_PHONECODE_COUNTRY = "KEY_PHONECODE_COUNTRY"


        const val KEY_PROMOTION_VISIBLE = "PROMOTION_VISIBLE"
        const val MONTHLY_PROMOTION_PRODUCT_PRICE = "MONTHLY_PROMOTION_PRODUCT_PRICE"
        const val PROMOTION_TIME_INTERVAL = "PROMOTION_TIME_INTERVAL"
        const val MONTHLY_PLAYSTORE_DESCRIPTION = "MONTHLY_PLAYSTORE_DESCRIPTION"

        private const val OS_SCREEN_DISABLED = "OS_SCREEN_DISABLED"
        const val ONLY_NUDITY_MONITORING = "ONLY_NUDITY_MONITORING"
        const val KEY_SPASH_TITLE = "SPASH_TITLE"
        const val KEY_SPASH_DESCRIPION = "SPASH_DESCRIPION"
        const val NUDITY_DETECTED = "nudity_detected"
        const val NUDITY_DETECTED_BLOCK = "nudity_detected_block"

        const val KEY_IS_PUSH_NOTIFICATION = "push_notification"
        const val KEY_IS_EMAIL_NOTIFICATION = "email_notification"
        const val KEY_LOCATION_SETTINGS = "location_settings"
        /**
         * The stored strings carry a "msg_" prefix that the constant names lack.
         */
        const val KEY_INCOMING_CALL = "msg_incoming_call"
        const val KEY_OUTGOING_CALL = "msg_outgoing_call"
        private const val KEY_KEYWORD_CAPTURED_KEYWORD_WITH_SCREENSHOTS = "KEYWORD_CAPTURED_KEYWORD_WITH_SCREENSHOTS"
        const val KEY_PICK_UP_ACCEPT_REJECT = "key_pick_up_accept_reject"
        const val KEY_PICK_UP_ACCEPT_REJECT_NAME = "key_pick_up_accept_reject_name"
        const val KEY_PICK_UP_ACCEPT_REJECT_KID_ID = "key_pick_up_accept_reject_kid_id"
        const val KEY_DISPLAY_POPUP_WINDOW_RUNNING_APP_IN_BACKGROUND = "display_popup_window_running_app_in_background"
        const val KEY_IS_ALL_CONTACTS_UPLOADED_FROM_PERMISSION = "is_all_contacts_uploaded_from_permission"
        const val KEY_IS_APP_STATUS_UPDATE = "is_app_status_update"
        const val KEY_IS_UNKNOWN_CONTACT_MONITORING_P = "is_unknown_contact_monitoring"
        const val KEY_READ_CALL_AND_SMS_LOGS = "read_call_and_sms_logs"
        const val KEY_UNKNOWN_CONTACT_BLOCKED = "unknown_contact_blocked"
        const val KEY_KID_AGE_RESTRICTIONS_VALUE = "kid_age_restrictions_value"
        /**
         * This shares its stored string with KID_NAME_HAVE_TRIED_TO_ACCESS_WEBSITE, so both names
         * read and write one entry. A write through either name replaces what the other returns,
         * and changing only one string would split them into two entries.
         */
        const val KID_NAME_HAVE_TRIED_TO_ACCESS_APP = "kid_name_have_tried_to_access_website"
        const val KEY_KID_REQUESTED_AGE_RESTRICTIONS_DEVICE = "kid_requested_age_restrictions_device"
        const val KEY_WEB_BLOCKED = "web_blocked"
        const val KEY_WEB_THIS_SITE_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES = "web_this_site_has_been_blocked_by_your_house_rules"
        /**
         * This uses the same stored entry as KID_NAME_HAVE_TRIED_TO_ACCESS_APP.
         */
        const val KID_NAME_HAVE_TRIED_TO_ACCESS_WEBSITE = "kid_name_have_tried_to_access_website"
        const val KID_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_IMAGES = "kid_name_have_tried_to_access_restricted_images"
        const val KID_NAME_HAVE_TRIED_TO_ACCESS_RESTRICTED_VIDEO = "kid_name_have_tried_to_access_restricted_video"
        const val KID_REQUESTED_EXTRA_TIME_ON_DEVICE = "kid_requested_extra_time_on_device"
        const val KID_REQUESTED_AN_AUTHORIZATION_ON_A_WEB = "kid_requested_an_authorization_on_a_web"
        const val KID_REQUESTED_AN_AUTHORIZATION_ON_APP = "kid_requested_an_authorization_on_app"

        const val KID_RECEIVED_A_CALL = "kid_received_a_call"
        const val KID_RECEIVED_A_SMS = "kid_received_a_sms"
        const val KID_SENT_A_CALL = "kid_sent_a_call"
        const val KID_SEND_A_SMS = "kid_send_a_sms"



        const val PUSH_NOTIF_TYPE = "push_notifiation_type"
        /**
         * KEY_SIGN_UP_NOT_COMPLETED and KEY_SIGNUPNOTCOMPLETED hold the same string, so they
         * address one flag. Editing either string alone would turn it into two separate flags.
         */
        const val KEY_SIGN_UP_NOT_COMPLETED = "signupnotcompleted"
        const val KEY_SIGNUPNOTCOMPLETED = "signupnotcompleted"
        const val KEY_TABINDEX = "tabindex"
        const val NOTIFICATION_BY_USING_APP = "notification_by_using_app"
        const val KEY_INSTALL_KEY_BOARD_RED_BUTTON = "install_key_board_red_button"
        /**
         * The string "KID_NAME" differs from the private KID_NAME string "kid_name" only in case.
         * Kotlin string comparison is case-sensitive, so these are two distinct keys.
         */
        const val KEY_KID_NAME = "KID_NAME"
        const val KEY_PARENT_KEY_WORD = "KEY_PARENT_KEY_WORD"
        const val KEY_PARENT_YOUTUBE_WORD = "KEY_PARENT_YOUTUBE_WORD"
        const val KEY_PHONECODE = "countrycode"
        const val KEY_PHONECODE2 = "countrycode2"

        /**
         * These product and paywall keys are private, so they are reachable only within
         * SessionManager.
         */
        private const val MONTHLY_IN_APP_PRODUCT = "MONTHLY_IN_APP_PRODUCT"
        private const val MONTHLY_10 = "MONTHLY_10"
        private const val MONTHLY_20 = "MONTHLY_20"
        private const val MONTHLY_30 = "MONTHLY_30"
        private const val MONTHLY_40 = "MONTHLY_40"
        private const val MONTHLY_50 = "MONTHLY_50"
        private const val PAYWALL_HARD_MONTHLY_10 = "PAYWALL_HARD_MONTHLY_10"
        private const val PAYWALL_HARD_MONTHLY_20 = "PAYWALL_HARD_MONTHLY_20"
        private const val PAYWALL_HARD_MONTHLY_30 = "PAYWALL_HARD_MONTHLY_30"
        private const val PAYWALL_HARD_MONTHLY_40 = "PAYWALL_HARD_MONTHLY_40"
        private const val PAYWALL_HARD_MONTHLY_50 = "PAYWALL_HARD_MONTHLY_50"
        private const val PAYWALL_HARD_YEARLY_10 = "PAYWALL_HARD_YEARLY_10"
        private const val PAYWALL_HARD_YEARLY_20 = "PAYWALL_HARD_YEARLY_20"
        private const val PAYWALL_HARD_YEARLY_30 = "PAYWALL_HARD_YEARLY_30"
        private const val PAYWALL_HARD_YEARLY_40 = "PAYWALL_HARD_YEARLY_40"
        private const val PAYWALL_HARD_YEARLY_50 = "PAYWALL_HARD_YEARLY_50"

        const val KEY_IS_FIRST_TIME_SUPER_VISION_ENABLED = "is_first_time_super_vision_enabled"
        const val SAFE_SEARCH_KEYWORDS = "SAFE_SEARCH_KEYWORDS"
        const val REMAINING_DAYS = "remaining_days"
        /**
         * This is stored as "is_screenshot_enabled" and is a separate entry from
         * SCREENSHOT_SETTING ("ss_setting").
         */
        const val KEY_IS_SCREENSHOT_CAPTURING_ENABLED = "is_screenshot_enabled"
        /**
         * This is stored as "LAST_CONTACTS_SYNCING" without a TIME suffix.
         */
        const val KEY_LAST_CONTACTS_SYNCING_TIME = "LAST_CONTACTS_SYNCING"
        const val KEY_PAUSE_SUPER_VISION = "pause_super_vision"
        const val KEY_SCREENSHOT_CAPTURING_APP_ID = "screenshot_capturing_app_id"
        const val KID_PARENT = "parent"
        const val SCANNED_ALL_IMAGES = "scanned_all_images"
        const val ELRILIN_APP_VERSION = "elrilin_app_version"
        const val KEY_ISACTIVATE_MONITORING_CALL = "activate_monitoring_call"
        const val KEY_ISAPPSNEEDRESYNCING = "isappsneedresyncing"

        const val KEY_SCREEN_RECORDING = "screen_recording"
        const val KEY_SEARCHED = "searched_key"
        const val KEY_LAST_NOTIFICATION_TIME = "LAST_NOTIFICATION_TIME"
        const val LAST_SYNC_TIMES_OPTIONAL_DISABLE_NOTIFICATION = "last_sync_times_optional_disable_notification"
        const val LAST_SMS_SYNC_TIME = "last_sms_sync_time"
        const val LAST_SYNC_TIME_DISABLE_DEVELOPER_MODE_NOTIFICATION = "lastSyncTimeDisableDeveloperModeNotification"
        /**
         * The stored string "gps_disable" does not follow the constant name. Search for the
         * string, not the name, when tracing saved values.
         */
        const val LAST_SYNC_TIMESE_GPS_DISABLE_NOTIFICATION = "gps_disable"

        const val LAST_SYNC_TIMESE_NDPERMISSION_DISABLE_NOTIFICATION = "lastsysnctomesendpermissiondisablenotification"
        const val LAST_SYNC_TIME_SCREEN_RECORDING_DISABLE_NOTIFICATION = "screen_recording_notification"

        const val LAST_APP = "last_app"
        const val PUSH_DEVICE_ID = "push_device_id"
        const val PUSH_KID_ID = "push_kidID"
        const val RANDOM_SECURITY_KEY = "random_security_key"
        const val RANDOM_SECURITY_IV = "random_security_iv"
        const val RANDOM_XML_KEY = "random_xml_key"
        const val KID_DEVICE_ID = "kid_device_id"
        const val KID_DEVICE_LOCATION = "kid_device_location"
        const val PARENTID_FOR_SCREENSHOT_INCHILD_APP = "parentIdForScreenshotInChildApp"
        const val PAUSE_SUPER_VISION_TIME_ENBALED_OFFLINE = "pause_super_vision_time_enbaled_offline"

        /**
         * This is stored as "SETTING_COUNT", not as the constant name suggests.
         */
        const val SETTING_BLOCK_COUNT = "SETTING_COUNT"
        const val SETTING_BLOCK_TIME = "SETTING_BLOCK_TIME"
        private const val SETTING_WORD_DATA = "SETTING_WORD_DATA"
        const val NUDITY_DETECTED_COUNT = "NUDITY_DETECTED_COUNT"
        private const val KID_LOGIN_PIN = "KID_LOGIN_PIN"
        const val KID_UNLOCK_PIN = "KID_UNLOCK_PIN"
        private const val RETRY = "retry"
        private const val REFERRAL_CODE = "REFERRAL_CODE"
        const val MESSAGE_COUNT = "message_count"
        const val KEY_IS_PARENT = "key_is_parent"
        /**
         * The constant is OLD_TOTAL_APPS but the stored string is "TOTAL_APPS". Data saved under
         * "TOTAL_APPS" is reached through this name.
         */
        private const val OLD_TOTAL_APPS = "TOTAL_APPS"
        const val REGISTER_USER_TYPE = "REGISTER_USER_TYPE"
        private const val NO_INTERNET = "no_internet"
        const val KEY_IS_MIUI_DISPLAY_IN_BACKGROUND_ENABLE = "is_miui_display_in_background_enable"
        const val KEY_IS_IGNORING_BATTERY_TRUE_INREDMIHUEWEI = "is_ignoring_battery_true_inredmihuewei"
        const val KEY_UNINSTALL_KIDO_PROTECT_VALUE = "uninstall_kido_protect_value"
        const val KEY_UNINSTALL_KIDO_PROTECT_MARK_VALUE = "uninstall_kido_protect_mark_value"
        const val PACKAGE_HAS_ALREADY_POSTED_MAX_PUSH = "package_has_already_posted_max_push"
        const val KEY_TRIAL_PERIOD_REMAINING_DAYS = "KEY_TRIAL_PERIOD_REMAINING_DAYS"
        const val KEY_LOCATION_UPDATE_TIME = "location_update_time"
        const val LAST_LATITUDE = "LAST_LATITUDE"
        const val KEY_IS_UPLOADING_TASK_PROOF = "is_uploading_task_proof"
        const val LOCK_SCREEN_SHOWING = "lock_screen_showing"
        const val KEY_OPEN_CREATE_NEW_PIN_SCREEN_FROM_SIGNUP = "open_create_new_pin_screen_from_signup"
        const val LAST_NUDITY_SYNC_TIME = "lastnuditysynctime"
        const val PICK_UP_REQUEST_COMPLETED = "pick_up_request_completed"
        const val PICK_UP_REQUEST_ACCEPT_REJECT = "PICK_UP_REQUEST_ACCEPT_REJECT"
        const val LAST_CALL_SYNC_TIME = "last_call_sync_time"
        const val PICK_UP_REQUEST_IS_PUSH_SENT = "pick_up_request_is_push_sent"
        private const val KEY_IS_SCREENRECORDING_ALREADY_ENABLED = "is_screenrecording_already_enabled"
        const val KEY_IS_SCREENRECORDING_POPUP_SHOWING = "is_screenrecording_popup_showing"
        const val KEY_REMOVE_RESTRICTION_FROM_IN_KID = "remove_restriction_from_in_kid"
        const val PAUSED_TIME_SUPERSION_INT = "paused_time_supersion_int"
        const val NOTIFICATION_COUNT = "notification_count"
        const val ROLL_ID = "roll_id"
        const val SELECTED_DAY = "selected_day"
        const val PREVIOUS_SLOT_TOTAL_TIME_USAGES_OF_ALLAPPS = "previous_slot_total_time_usages_of_allapps"
        const val KEY_YOUTUBE_APP_RUNNING_TIME = "YOUTUBE_APP_RUNNING_TIME"
        const val KEY_YOUTUBE_APP_USAGES_TIME = "YOUTUBE_APP_USAGES_TIME"
        const val SELECTED_DEVICE = "selected_device"
        const val RESUMED_AT_LONG = "resumed_at_long"
        const val RINGING_TIME = "RINGING_TIME"
        const val SELECTED_DAY_START_DATE = "selected_day_start_date"
        const val SELECTED_DAY_END_DATE = "selected_day_end_date"
        const val KEY_SCREEN_RECORDING_CANCELLED_BY_KID = "key_screen_recording_cancelled_by_kid"
        const val SCREEN_SHOT_DETECT_TEXT_PARENT = "SCREEN_SHOT_DETECT_TEXT_PARENT"
        const val SCREENSHOT_NUDITY_MONITORING = "SCREENSHOT_NUDITY_MONITORING"
        const val SAFE_ZONE_AREA = "safe_zone_area"
        const val SAVE_LOCAL_DEVICE_DATA = "save_local_device_data"
        const val KEY_KID_ADDRESS = "KID_ADDRESS"
        const val NUDE_MONITOR = "nude_monitor"
        const val KEY_GOOGLE_MAP = "google_map"
        const val KEY_IP_ADDRESS = "ipAddress"
        const val KEY_NFWS_VALUE = "nfws_value"

        private const val KEY_IS_APP_SYNCING_FAILED = "is_app_syncing_failed"
        const val KEY_SAVE_ALL_PACKAGES_LIST_TO_LOCAL_CACHE = "save_all_packages_list_to_local_cache"

        /**
         * The stored string is spelled "LAST_ACTIVTY_SYNC_TIME". Readers must go through this
         * constant, because a retyped literal would miss the entry.
         */
        const val LAST_ACTIVITY_SYNC_TIME = "LAST_ACTIVTY_SYNC_TIME"

        const val KEY_SCREENSHOT_DELAY_TIME = "screenshot_delay_time"
    }



}

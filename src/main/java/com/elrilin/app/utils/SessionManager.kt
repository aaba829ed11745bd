package com.elrilin.app.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Construction goes only through getInstance, so every caller shares one preferences file and one
 * editor for the life of the process.
 */
class SessionManager private constructor(context: Context) {

    /**
     * This keeps whichever context the first getInstance call passed in. Contexts passed on later
     * calls are ignored, because the instance already exists.
     */
    private val _context: Context = context
    /**
     * MODE_PRIVATE limits the file to this app's user id. PREF_NAME must not change, or every
     * value stored so far is left in a file that is no longer read.
     */
    private val pref: SharedPreferences =
        _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * A single Editor is created once and shared by all callers. Pending puts from different
     * places collect in it until something calls apply or commit, so one caller's apply also
     * writes another's unsaved changes.
     */
    private val editor: SharedPreferences.Editor = pref.edit()

    // Constant keys used to store and read session values.
    companion object {
        const val KEY_NEW_ADDED_APP_NAME = "new_added_app_name"
        const val KEY_NEW_ADDED_APP_PACKAGE_NAME = "new_added_app_package_name"
        const val KEY_Close = "close"
        const val KEY_AWS_ACCESS_KEY = "aws_access_key"
        const val KEY_AWS_SECRET_KEY = "aws_secret_key"
        // The stored key string differs in spelling and case from the constant name. Keep the
        // string exactly as written so existing installs still find their value.
        const val KEY_APP_SYNCING_CHECK_TIME = "KEY_APP_SYNICNG_CHECK_TIME"
        const val KEY_AVOID_FREQUENT_CALL_SCREEN_RECORDING = "AVOID_FREQUENT_CALL_SCREEN_RECORDING"
        const val KEY_ALLOWED_ANY_CONTACTS = "allowedanycontacts"
        const val KEY_ADDED_SLOT = "added_slot"
        const val DEVICE_LOCK_KEY = "DEVICE_LOCK_KEY"
        const val KEY_CANCEL_VALUE = "cancel_value"
        const val KEY_BATTERY_OPTIOMISATION = "battery_optiomisation"
        const val KEY_DEVELOPER_MODE_ENABLE = "developer_mode_enable"
        const val KEY_CHECK_AUTO_BACK_ON_PERMISSION = "check_auto_back_on_permission"
        const val KEY_CURRENT_NOTIFICATION_TYPE = "current_app_notificatio_type"
        const val KEY_CHANGE_LANGUAGE_API_TIME = "change_language_api_time"
        const val KEY_DEFAULT_API_TIME = "DEFAULT_API_TIME"
        const val KEY_CAPTURED_MANUAL_SCREENSHOT = "captured_manual_screenshot"
        const val KEY_CAPTURED_SCREENSHOT = "CAPTURED_SCREENSHOT"
        const val KEY_CHILD_DEVICE_HOME_SCREEN = "CHILD_DEVICE_HOME_SCREEN"
        const val KEY_KEYSTROK_ENABLE = "keystrok_enable"
        const val KEY_KEYSTROK_ENABLE_SOCIAL = "keystrok_enable_social"

        const val KEY_AGE_RESTRICTIONS = "age_restrictions"

        const val KEYSTROKE_APPS = "KEYSTROKE_APPS"

        const val EMAIL_CHILD = "email_child"
        const val EMAIL_PARENT = "email_parent"

        const val BLOCK_SOURCE_NUDITY_MONITORING = "BLOCK_SOURCE_NUDITY_MONITORING"
        const val DETECT_ALL_NUDITY_MONITORING = "DETECT_ALL_NUDITY_MONITORING"
        const val DELETE_NUDITY_PIC_MONITORING = "DELETE_NUDITY_PIC_MONITORING"
        const val IS_SYNCED_NUDE_IMAGES = "IS_SYNCED_NUDE_IMAGES"
        const val IS_SYNCED_NUDE_VIDEOS = "IS_SYNCED_NUDE_VIDEOS"


        const val CAPTURE_MANUAL_SCREENSHOT = "capture_manual_screenshot"
        const val CAPTURE_BAD_WORDS_ACCESSING_BLOCKED_SITE = "capture_bad_words_accessing_blocked_site"
        const val CAPTURE_INTERVAL = "captureInterval"
        const val CAPTURING_SCREENSHOT_WHEN_ACCESSING_WARNED_WEBSITE = "CAPTURING_SCREENSHOT_WHEN_ACCESSING_WARNED_WEBSITE"
        const val IS_SCREENSHOT_SETTINGS_ENABLED = "screenshot_settings_enabled"



        const val CHILD_DEVICE_BLOCK = "child_device_block"
        const val CHILD_DEVICE_BLOCK_END_TIME = "child_device_block_end_time"
        const val CHILD_DEVICE_BLOCK_START_TIME = "child_device_block_start_time"
        // The constant name and its string do not match. Readers and writers agree only through
        // the constant, so use it rather than typing the string.
        const val CHILD_DEVICE_BLOCK_FUTURE_TIME = "child_device_block_current_time"
        const val CHILD_DEVICE_BLOCK_TIME = "child_device_block_time"
        const val ALL_MANADATORY_PERMISSION_GRATED = "mandatory_permission_granted"
        const val APP_MONITORING = "APP_MONITORING"
        const val DEFAULT_KEYWORD = "DEFAULT_KEYWORD"
        const val CHECK_IN_ADDRESS = "check_in_address"
        const val CHECK_IN_DEVICE_NAME = "check_in_device_name"
        const val CHECK_IN_LOCATION_TIME = "check_in_location_time"
        const val CHECK_IN_CHILD_NAME = "check_in_child_name"
        const val IS_CHECK_IN_ALERT = "is_check_in_alert"
        const val  DURATION_PAUSED_SUPERVISION = "duration_paused_supervision"
        const val BLOCK_WEB_AND_APP = "block_web_and_app"
        const val KEY_BLOCK_WEB_AND_APP_ENABLED = "KEY_BLOCK_WEB_AND_APP_ENABLED"
        const val ELIGIBLE_BRAND_PROMOTION = "eligible_brand_promotion"
        const val CALL_MONITOR = "call_monitor"
        const val ALLOW_MONITOR = "allow_monitor"
        const val CAPTURE_WHEN_BADWORDS = "capture_when_badwords"
        const val CAPTURE_WHEN_ACCESSING_BLOCKEDSITE = "capture_when_accessing_blockedsite"
        const val CAPTURE_WHEN_NEW_APP_INSTALL = "capture_when_new_app_install"
        const val BLOCKED_PRE_SELECTED_APP = "BLOCKED_PRE_SELECTED_APP"
        // The stored string does not follow the constant name. Only the string identifies the
        // saved value, so it has to stay as it is.
        const val IS_CHILD_UNINSTALL_KIDO_PROTECT_KIDS_APP = "is_child_uninstall_kaspersky_safe_kids"

        const val IS_CHILD_OPEN_FORBIDDEN_WEBSITE = "is_child_open_forbidden_website"

        const val IS_CHILD_OPEN_UNRECOMMENDED_WEBSITE = "is_child_open_unrecommended_website"
        const val IS_MANDATORY_PERMISSION_ENABLED = "is_mandatory_permission_enabled"
        const val IS_CHILD_DEVICE_ON_TIME_LIMIT_WAS_REACHED =
            "is_child_device_on_time_limit_was_reached"
        const val Child_Device_On_Time_Limit_Was_Reached_Send =
            "child_device_on_time_limit_was_reached_send"
        const val IS_CHILD_DEVICE_BLOCKED_ON_SCHEDULE = "is_child_device_blocked_on_schedule"
        const val IS_CHILD_DEVICE_BLOCKED_ON_SCHEDULE_BOOLEAN = "is_child_device_blocked_on_schedule_boolean"
        const val IS_CHILD_TUTORIAL_COMPLETED = "IS_CHILD_TUTORIAL_COMPLETED"
        const val IS_CHILD_LEFT_THE_ALLOWED_AREA = "is_child_left_the_allowed_area"
        const val IS_CHILD_DEVICE_BATTERY_LEVEL_CRITICAL =
            "is_child_device_battery_level_critical"
        const val IS_CHILD_RETURNED_ALLOWED_AREA =
            "is_child_returned_allowed_area"
        const val DEVICE_TIME = "device_time"
        const val CURRENT_USING_TIME = "current_using_time"
        const val IS_CHILD_USED_DEVICE_OVER_LIMIT = "is_child_used_device_over_limit"
        const val IS_DEVICE_TIME_SUPERVISION_ENABLED = "is_device_time_supervision_enabled"
        const val IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE = "is_child_searched_unsafe_video_on_youtube"
        const val IS_PICK_UP_REACHED = "is_pick_up_reached"
        const val IS_CHILD_HOME_ACTIVITY = "is_child_home_activity"
        const val IS_CHILD_PERMISSION_SETUP_COMPLETED = "IS_CHILD_PERMISSION_SETUP_COMPLETED"
        const val IS_CHILD_VISITS_BLOCKED_SITE = "is_child_visits_blocked_site"
        const val IS_CHILD_INSTALLS_BROWSER_THAT_CANNOT_MONITORED = "is_child_installs_browser_that_cannot_monitored"
        // As above, the persisted key is the string on the right. Renaming the constant is safe,
        // but editing the string is not.
        const val IS_CHILD_INSTALL_APP_THAT_BLOCK_KIDO_PROTECT_MONITORING = "is_child_install_app_that_block_norton_family_monitoring"
        const val IS_CHILD_CREATES_NEW_ACCOUNT = "is_child_creates_new_account"

        const val IS_CHILD_TRIED_FORBIDDEN_APP = "is_child_tried_forbidden_app"
        const val IS_CHILD_SEARCH_RESTRICTED_THEMES = "is_child_search_restricted_themes"
        const val IS_CHILD_USES_INCORRECT_AGE = "is_child_uses_incorrect_age"
        const val IS_ENABLE_SUPERVISION = "enable_supervision"
        const val IS_TASK_STATUS_UPDATING = "IS_TASK_STATUS_UPDATING"
        // As above, the persisted key is the string on the right. Renaming the constant is safe,
        // but editing the string is not.
        const val IS_KIDO_PROTECT_TURNED_OFF_ON_YOUR_CHILD_DEVICES = "is_norton_family_turned_off_any_of_child_devices"
        const val IS_UNABLE_LOCATE_CHILD_DEVICE = "is_unable_locate_child_device"
        const val IS_KEYSTROKE_NOTIFICATION_SETTING = "IS_KEYSTROKE_NOTIFICATION_SETTING"
        const val IS_KEYSTROKE_SCREENSHOT_SETTING = "IS_KEYSTROKE_SCREENSHOT_SETTING"
        const val IS_NEW_APP_FOUND_ON_CHILD_DEVICE = "is_new_app_found_on_child_device"
        const val IS_CHILD_EXIT_AREA = "IS_CHILD_EXIT_AREA"
        const val KEY_DEVICE_TIME_SUPERVISION_ENABLED = "KEY_DEVICE_TIME_SUPERVISION_ENABLED"
        const val KEY_DEVICE_OUT_OF_TIME_PUSH_SEND = "device_out_of_time_push_send"
        // This whole text is only a preference key. The upper-case words inside it are part of the
        // key and are never substituted.
        const val KEY_DEVICE_SUPERVISION_PAUSED_FOR_TIME_PAUSED = "Device_supervision_paused_for_TIME_PAUSED_SUPERVISION_Supervision_will_resume_at_TIME_RESUME_SUPERVISION"
        const val KEY_DEVICE_SUPERVISION_PAUSED_WHEN_DEVICE_IS_OFFLINE = "device_supervision_paused_when_device_is_offline"
        const val BATTERYSTATUS = "batterystatus"
        const val BATTERY_STATUS_TO2015 = "battery_status_to2015"
        const val BATTERY_STATUS_TO1510 = "battery_status_to1510"
        const val BATTERY_STATUS_TO105 = "battery_status_to105"
        const val BATTERY_STATUS_TO51 = "battery_status_to51"
        const val KEY_ACCESSIBILITY_DELAY_TIME = "accessibility_delay_time"
        const val KEY_APPVERSION = "appversion"
        const val KEY_COUNTRY_ID = "countryid"
        const val KEY_COUNTRY_ID_2 = "country_id_2"
        const val IS_SETTING_BLOCKED = "IS_SETTING_BLOCKED"
        const val KEY_BLOCKED_APP_ALERT_SEND = "blocked_app_alert_send"
        const val KEY_BLOCKED_APP_PUSH_SEND = "blocked_app_push_send"
        const val KEY_CAPTURING_SCREENSHOT_ON_DEMAND = "capturing_screenshot_on_demand"
        const val KEY_CAPTURING_WHEN_NEW_APP_INSTALLING = "capturing_when_new_app_installing"
        const val CAPTURE_SCREENSHOT_ON_KEYWORD = "capture_screenshot_on_keyword"
        const val KEY_ALLOW_ME_TO_READ_SMS_CONTENT_PARENRT_APP = "KEY_ALLOW_ME_TO_READ_SMS_CONTENT_PARENRT_APP"
        const val KEY_ALLOW_ME_TO_READ_SMS_CONTENT = "KEY_ALLOW_ME_TO_READ_SMS_CONTENT"
        const val KEY_CURRENT_APP_PUSH_SENT = "current_app_push_sent"
        const val KEY_APP_NAME_OF_PUSH_SENT_APP = "app_name_of_push_sent_app"
        const val KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED = "KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED"
        const val KEY_BLOCKED_SEARCHED = "blocked_searched"

        const val KEY_ALL_APPS_UPLOADED = "all_apps_uploaded"
        const val KEY_ANY_APP_UNINSTALLED = "any_app_uninstalled"
        const val KEY_ACTIVITY_UPLOAD_TIME = "activity_upload_time"
        const val KEY_APP_LAST_SYNC_600 = "app_last_sync"
        const val KEY_APP_CATEGORY = "app_category"
        const val KEY_ACCESSIBILITY_PERMISSION_DISABLE = "accessibility_permission_disable"
        const val KEY_ACCESS_NOTIFICATION_PERMISSION_DISABLE = "access_notification_permission_disable"
        const val KEY_DELETE_SELECTED_KID_APP_FROM_KID_DEVICE = "delete_selected_kid_app_from_device"

        const val  IS_GEO_FENCE  = "IS_GEO_FENCE"
        const val KEY_CURRENT_GEOFENCE = "KEY_CURRENT_GEOFENCE"
        // Private keys like this can only be used by members of SessionManager. Other classes
        // cannot read or write this entry by key directly.
        private const val IS_CALLING_FROM_DASHBOARD = "IS_CALLING_FROM_DASHBOARD"

        const val C_LATITUDE = "c_latitude"
        const val C_LONGITUDE = "c_longitude"
        const val IS_SYNCED_ALL_APPS = "is_synced_all_apps"
        const val BATTERY_OPTIMIZATION_GIF = "battery_optimization_gif"
        const val DISPLAY_OVER_OTHER_APPS_GIF = "display_over_other_apps_gif"
        const val ACCESS_NOTIFICATION_GIF = "access_notification_gif"
        const val APPUSAGES_GIF = "appusages_gif"
        const val CALLS_SMS_LOGS_GIF = "calls_sms_logs_gif"
        const val DEVICEADMIN_DEMO_GIF = "deviceadmin_demo_gif"
        private const val CHILD_SCREEN_TYPE = "child_screen_type"
        const val DAILY_TIME_LIMIT = "daily_time_limit"

        // The leading underscore is part of the stored key string and must be kept when the key is
        // used.
        private const val IS_ENABLE_THREAT_DETECTION_ON_SOCIAL_MEDIA_MONITORING = "_enable_threat_detection_on_social_media_monitoring"
        private const val IS_ENABLE_SOCIAL_MEDIA_COMMUNICATION_MONITORING = "_enable_social_media_communication_monitoring"
        const val IS_KEYSTROKE_SOCIAL_SETTING = "IS_KEYSTROKE_SOCIAL_SETTING"
        const val IS_KEY_STROKE_KEYWORDS = "key_stroke_keywords"

        const val KEY_ACCESSIBILITY_DELAY_TIME_LOCATION = "accessibilitydelaytimelocation"
        const val KEY_ACCESSIBILITY_DELAY_TIME_LOCATION_DEFAULT = "accessibilityDelayTimeLocationDefault"

        const val CONTACTS_UNKNOWN_NAME = "contacts_unknown_name"
        const val IS_CONTACTS_SYNCED = "is_contacts_synced"
       const val IS_CONTACTS_SYNCED_FIRESTORE = "is_contacts_synced_firestore"
        const val IS_BLOCK_ADDITION_NEW_CONTACT = "block_addition_new_contact"
        const val FRESH_USER = "fresh_user"
        const val AUTO_LOGIN_THROUGH_UTILITY_BUILD = "auto_login_through_utility_build"
        const val IS_FROM_PARENT_SINGUP_TESTB = "IS_FROM_PARENT_SINGUP_TESTB"
        const val HTML_STATIC_PAGE_URL = "HTML_STATIC_PAGE_URL"


        const val GET_LANGUAGE_ID = "get_language_id"
        const val GET_LANGUAGE_Code = "get_language_code"
        const val IS_MANDATORY_PERMISSION_DISABLED = "is_mandatory_permission_disabled"
        const val IS_MANDATORY_PERMISSION_DISABLED_BOOLEN = "is_mandatory_permission_disabled_boolen"
        const val IS_CHILD_IGNORE_WARNING_WHEN_ACCESSING_BLOCKED_SITE = "is_child_ignore_warning_when_accessing_blocked_site"
        const val IS_SOS_SHOW = "IS_SOS_SHOW"
        const val ADD_CHILD_GIF = "ADD_CHILD_GIF"
        const val IS_UNINSTALL_OTHER_APP = "IS_UNINSTALL_OTHER_APP"
        const val IS_KEYSTROKE_SETTING = "keystroke_setting"

        const val ACCESSIBILITY_GIF = "accessibility_gif"

        private const val DASHBOARD_KID_LIST = "dashboard_kid_list"

        const val KEY_ACCESS_RESTRICTED_NUMBER = "access_restricted_number"

        const val KEY_ACCESS_RESTRICTED_IMAGES = "access_restricted_images"
        const val KEY_CURRENT_VIDEO = "KEY_CURRENT_VIDEO"
        const val KEY_CURRENT_DEVICE = "KEY_CURRENT_DEVICE"
        // @Volatile makes a write from one thread visible to the unsynchronized first check in
        // getInstance on other threads. Without it, a thread could see a half-built instance or
        // miss the assignment.
        @Volatile
        private var INSTANCE: SessionManager? = null

        // This is the name of the preferences file on disk. Every key in this object lives in this
        // one file.
        private const val PREF_NAME = "NFSAnalysis"

        private const val FIREBASE_TOKEN = "firebase_token"
        private const val IS_DELETE_KID = "is_delete_kid"
        // The leading underscore belongs to the stored key, as it does for the other keys in this
        // group.
        private const val IS_LOCATION_DISABLED = "_isLocationDisabled"
        private const val IS_WIFI_DISABLED = "_isWifiDisabled"
        private const val IS_MOBILE_DATA_DISABLED = "_isMobileDataDisabled"
        private const val IS_AIRPLANE_MODE_DISABLED = "_isAirPlaneModeDisabled"
        private const val IS_APP_REMOVAL_DISABLED = "_isAppRemovalDisabled"
        private const val IS_ENABLE_TIK_TOK_MONITORING = "_enable_tick_tok_history_monitoring"
        private const val CHILD_DEVICE_NAME = "child_device_name"
        private const val GET_LANGUAGE = "get_language"
        private const val HOW_TO_USE_AVAIBILITY = "is_how_to_use"
        private const val DISCOUNT_AMOUNT = "DISCOUNT_AMOUNT"
        private const val INSTALLED_APP_PRIMINENT_DISCLOSURE =
            "INSTALLED_APP_PRIMINENT_DISCLOSURE"
        private const val IS_DISABLE_PIN = "is_disable_pin"
        private const val CHECKED_NUDE_IMAGES = "CHECKED_NUDE_IMAGES"
        private const val CHECKED_NUDE_VIDEOS_IMAGES = "CHECKED_NUDE_VIDEOS_IMAGES"
        private const val IS_PERMISSION_SCREEN_OPEN_FIRST_TIME =
            "is_all_set_permission_open_first_time"
        private const val KEYWORD_WITH_SCREENSHOT = "keyword_with_screenshot"
        private const val KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY =
            "KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY"
        private const val DEVICE_LIST = "device_list"
        const val AUTH_KID_DATA = "auth_kid_data"
        private const val CHILD_LOCATION_DATA = "CHILD_LOCATION_DATA"
        private const val IS_ADDITIONAL_PARENT = "is_additional_parent"
        private const val HAS_CHILD = "has_child"
        const val CURRENT_USER_TYPE = "CURRENT_USER_TYPE"
        const val CLICK_EDSIGN_UP_BUTTON_TYPE = "CLICK_EDSIGN_UP_BUTTON_TYPE"
        const val BAD_WORDS_KEY = "bad_words_key"
        const val BAD_WORD_TAPPED = "bad_word_tapped"
        private const val BAD_WORD_DATA = "BAD_WORD_DATA"
        const val BAD_WORD_SEARCHED = "bad_word_searched"
        private const val ENABLE_TIME_TOGGLE = "enable_time_toggle"
        const val FCM_TOKEN = "fcm_token"
        const val IS_USER_TRAVELLING = "IS_USER_TRAVELLING"
        const val HARD_PAYWALL_PRODUCT_ID = "HARD_PAYWALL_PRODUCT_ID"
        const val HARD_PAYWALL_MONTHLY_PRODUCT_ID = "HARD_PAYWALL_MONTHLY_PRODUCT_ID"
        const val IS_BLOCK_ALL_WEB = "IS_BLOCK_ALL_WEB"
        const val INSTALL_A_BROWSER_THAT_CAN_NOT_MONITOR = "install_a_browser_that_can_not_monitor"
        const val CHILD_INSTALLED_A_NEW_APP = "child_Installed_A_New_App"
        const val CHILD_SENT_NOTIFICATION_LEFT_ALLOWED_AREA =
            "child_sent_notification_left_allowed_area"
        const val CHILD_INSTALLED_BROWSER_THAT_CAN_NOT_BE_MONITORED =
            "child_installed_browser_that_can_not_be_monitored"

        private const val IS_EMAIL_VERIFIED  = "is_email_verified"
        private const val MODE_ON_DEVICE_ID  = "MODE_ON_DEVICE_ID"
        const val IS_ADD_CHILD_GIF_WATCHED  = "IS_ADD_CHILD_GIF_WATCHED"
        const val KEYSTROCK_SETTING = "keystrok"
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building their own instance. For
        // example, if threads A and B both call this at startup, only one SessionManager is ever
        // assigned. INSTANCE is only assigned here, so the same object is returned from then on.
        fun getInstance(context: Context): SessionManager {
            return INSTANCE ?: synchronized(this) {
                // also runs before the value is returned, so INSTANCE is set inside the lock. Any
                // thread that enters the lock afterwards sees it as non-null.
                INSTANCE ?: SessionManager(context).also { INSTANCE = it }
            }
        }
    }

}

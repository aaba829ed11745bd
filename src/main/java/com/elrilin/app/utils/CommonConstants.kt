/*
 * Holds the app's shared literals in one companion object so that every piece of code using them
 * reads the same value. These include preference and intent-extra keys, navigation destinations,
 * relative server paths, integer codes tied to alerts and task states, package names of system and
 * launcher apps, date patterns and a password pattern. Most members are const val, which the
 * compiler copies into each call site, so a changed value reaches only code compiled against it.
 * Plain val members are read through a getter. The few var members are process-wide mutable state:
 * any caller can overwrite them, and every other caller then sees the new value. One String
 * extension builds an Editable for text fields.
 */
package com.elrilin.app.utils

import android.text.Editable

class CommonConstants {
    /**
     * Kotlin code reads members as CommonConstants.NAME. From Java, const members appear as static
     * fields, while plain val and var members need CommonConstants.Companion.getNAME() or
     * setNAME().
     */
    companion object {
        // Keys that SessionManager reads and that the first commit declared nowhere.
        const val _enable_prevent_device_screen_black = "enable_prevent_device_screen_black"
        const val KEY_QUICK_OPTIONS = "quick_options"
        const val KEY_TYPE_OF_KEYWORD = "type_of_keyword"
        const val sendLastLocation = "send_last_location"
        const val KEY_ENABLE_AMOUNT_FOR_AUTO_PHOTOS = "enable_amount_for_auto_photos"
        const val primary_color = "primary_color"
        const val primary_dark_color = "primary_dark_color"
        const val txt_color = "txt_color"
        const val theme = "theme"
        const val KEY_ACCESS_DEMO_GIF = "access_demo_gif"
        const val KEY_SELECTED_DAY = "selected_days"
        const val KEY_SELECTED_DAY_START_DATE = "selected_day_start_date"
        const val KEY_USAGE_DATA_DEMO_GIF = "usage_data_demo_gif"
        const val KEY_SHARE_DEVICE_DEMO_GIF = "share_device_demo_gif"
        const val KEY_PAYWALL_ANIMATION = "paywall_animation"
        /**
         * The lookaheads require at least 8 characters, a lowercase letter, an uppercase letter
         * and one of the listed symbols, and the tail requires a digit somewhere. For example,
         * "Abcdef1!" passes, "abcdef1!" fails for lack of an uppercase letter, and "Abcdefg!"
         * fails for lack of a digit. The backslash before each dollar sign keeps Kotlin from
         * treating it as a template, so the pattern gets a literal $ end anchor.
         */
        const val PASSWORD_VALIDATOR =
            "^(?=.{8,})(?=.*[a-z])(?=.*[A-Z])(?=.*[/:;,\"*!@\$%&#_()=+?»«<>£§€{}.['\\']-]).*[0-9].*\$"

        /**
         * The exact string is the key. Any reader and writer of this list must use this constant
         * rather than retyping the text.
         */
        const val KEY_CONTACTS_LIST = "contacts_lis"
        const val KEY_CROPPED_NUDE_IMAGES_WITH_LOCAL_PATH = "CROPPED_NUDE_IMAGES"
        const val KEY_INCOMING = "INCOMING"
        const val KEY_MISSED = "MISSED"
        const val KEY_STROKE = 1
        const val HOME = "home"
        const val PHONE_DIALER = "dialer"
        /**
         * These are package identifiers compared as exact text, so case and every dot matter. A
         * package missing from these names is simply not matched by any check built on them.
         */
        const val LAUNCHER3 = "com.android.launcher3"
        const val AIDROID_LAUNCHER3 = "com.aidroid.launcher3"

        const val GLOBAL_LAUNCHER_MIUI = "com.mi.android.globallauncher"

        const val LAUNCHER_OPPO = "com.android.launcher"
        const val NEXUS_LAUNCHER = "com.google.android.apps.nexuslauncher"
        const val ONE_UI_HOME = "com.sec.android.app.launcher"
        const val PACKAGE_INSTALLER = "com.google.android.packageinstaller"
        const val PACKAGE_INSTALLER_MIUI = "com.miui.global.packageinstaller"
        const val PIXEL_MIGRATE = "com.google.android.apps.pixelmigrate"
        const val SOFTWARE_UPDATE = "com.wssyncmldm"
        const val KEYBOARD_LATIN = "com.google.android.inputmethod.latin"
        /**
         * This is a full remote image address kept as a constant. Changing it changes the icon
         * wherever the constant is loaded.
         */
        const val ICON_GOOGLE_KEYBOARD =
            "https://play-lh.googleusercontent.com/X64En0aW6jkvDnd5kr16u-YuUsoJ1W2cBzJab3CQ5lObLeQ3T61DpB7AwIoZ7uqgCn4=w240-h480"
        const val SYSTEM_UI = "com.android.systemui"
        const val CHROME_PACKAGE = "com.android.chrome"
        const val VIVO_LAUNCHER = "com.bbk.launcher2"
        const val XOS_LAUNCHER = "com.transsion.XOSLauncher"
        const val SETTINGS = "com.android.settings"
        const val ANDROID_SYSTEM = "android"
        const val DOCUMENTSUI = "com.android.documentsui"
        const val DELETE = "delete"
        const val GMS = "com.google.android.gms"
        const val GEARHEAD = "com.google.android.projection.gearhead"
        const val ANDROID_SETUP = "com.google.android.setupwizard"
        const val INCALLUI = "com.samsung.android.incallui"
        const val TELEPHONYUI = "com.samsung.android.app.telephonyui"
        const val GOOGLE_DOCUMENTSUI = "com.google.android.documentsui"
        const val MIUI_HOME = "com.miui.home"
        const val YOUTUBE_PACKAGE = "com.google.android.youtube"
        const val RESTORE = "com.google.android.apps.restore"
        const val PERMISSIONCONTROLLER = "com.google.android.permissioncontroller"
        const val CELLBROADCASTRECEIVER = "com.google.android.cellbroadcastreceiver"
        const val SECSETUPWIZARD = "com.sec.android.app.SecSetupWizard"
        const val SDK_SETUP = "com.google.android.sdksetup"
        const val SIGNIN_APP = "com.osp.app.signin"
        const val GOOGLE_PLAY_SERVICES_FOR_AR = "com.google.ar.core"
        const val PHOTORETOUCHING = "com.sec.android.mimage.photoretouching"
        const val UNIFIEDWFC = "com.sec.unifiedwfc"
        const val SETTINGS_SUGGESTIONS = "com.android.settings.intelligence"
        const val OMCAGENT = "com.samsung.android.app.omcagent"
        const val PERMISSION_MANAGER = "com.oplus.securitypermission"
        const val MTP_APPLICATION = "com.samsung.android.MtpApplication"
        const val MEDIATEK_BATTERYWARNING = "com.mediatek.batterywarning"
        const val WEBVIEW_SHELL = "org.chromium.webview_shell"
        const val PERMISSION_CONTROLLER = "com.google.android.permissioncontroller"
        const val SECURITYPERMISSION = "com.oplus.securitypermission"
        const val SECURITYCENTER = "com.miui.securitycenter"
        const val KID_DEVICE_CONTACTS = "kid_device_contact"
        const val GET_KID_BLOCKED_CONTACTS = "get_kid_blocked_contacts"

        const val TYPED_KEYWORD = "typed_keyword"

        /**
         * These integer codes are compared by value. Each sender and receiver must agree on the
         * number, not the name.
         */
        const val NOTIFY_CHECK_IN_ALERT = 176
        const val NUDITY_CONTENT_APP_BLOCK = 180
        const val NOTIFY_PICK_ME_UP_ALERT = 166
        /**
         * These are two read-state markers: 0 for the parent side and 1 for the kid side.
         */
        const val READ_BY_PARENT = 0
        const val READ_BY_KID = 1
        const val APP_REQUEST_APPROVED = 119
        const val APP_PUSH_REQUEST_APPROVED = 94
        const val WEB_PUSH_REQUEST_APPROVED = 95
        const val WEB_REQUEST_APPROVED = 120
        /**
         * These event names are exact strings, hyphens and underscores included. Note that the
         * read-from-push name uses underscores while its neighbours use hyphens.
         */
        const val EVENT_JOIN: String = "create-room"
        const val EVENT_ROOM_ID: String = "room-id-response"
        const val EVENT_SEND_MESSAGE: String = "add-message"
        const val EVENT_SEND_MESSAGE_CALLBACK: String = "add-message-response"
        const val EVENT_RECEIVE_MESSAGE: String = "chat-list-response"
        const val EVENT_READ_MESSAGE_FROM_PUSH: String = "read_message_from_push"
        const val EVENT_MESSAGE_READ: String = "message-read"

        /**
         * These are key strings for bundled or transmitted fields. Each value here is the actual
         * key, and the camel-case spelling must match on both sides.
         */
        const val deviceID = "deviceID"
        const val deviceName = "deviceName"
        const val kidLocation = "kidLocation"
        const val parentId = "parentId"
        const val kidID = "kidID"
        const val roomId = "roomId"
        const val taskId = "taskId"
        const val latitude = "latitude"
        const val longitude = "longitude"
        const val activityDateTime = "activityDateTime"
        const val notificationType = "notificationType"
        const val remainingDays = "remainingDays"

        const val chatMessage = "chatMessage"
        const val image = "image"
        const val name = "name"

        /**
         * The values differ from the constant names, for example pushKidName maps to "pKidName".
         * Code must look up the value, not a string built from the name.
         */
        const val pushKidName = "pKidName"
        const val pushKidProfileImage = "pKidProfileImage"
        const val pushKidGender = "gender"
        const val FEMALE = "female"

        /**
         * These two type codes select between the chat count (1) and the notification count (2).
         */
        const val COUNT_TYPE_CHAT = 1
        const val COUNT_TYPE_NOTIFICATION = 2

        const val CALL_SMS_LOG = 6

        const val CHAT_IMAGE = 5

        const val NUDITY_MONITORING = 5

        const val VIDEO_MONITORING = 4

        const val VIDEO_ACTIVITY_LOG_LIST = "VIDEO_ACTIVITY_LOG_LIST"

        /**
         * These user-facing messages are fixed English text rather than resources, so they stay in
         * English whatever the device language is.
         */
        const val MSG_VIDEO_MONITORING = "Your kid tried to access restricted video"

        const val MSG_KEY_STROKE = "Your kid tried to access block keywords"

        const val MSG_NUDITY_MONITORING = "Your kid tried to access restricted images"

        /**
         * The small integer codes in this part (1 to 6) repeat across unrelated groups, so a value
         * is only meaningful together with the group that it is compared in.
         */
        const val WEB_CATEGORY_TYPE = 1

        const val APP_USAGES = "app_usages"

        const val WEB_ACTIVITY_LOG_LIST = "web_activity_log_list"

        const val TIKTOK_HISTORY_ACTIVITY_LOG_LIST = "TIKTOK_HISTORY_ACTIVITY_LOG_LIST"

        const val MSG_WEB_ACTIVITY = "Your kid tried to access block website"

        const val WEB_ACTIVITY = 2

        const val CHILD_DELETE_DEVICE = 6

        const val APP_ACTIVITY = 3

        const val MSG_APP_ACTIVITY = "Your kid tried to access block app"
        const val CALL_OUTGOING = 11
        const val CALL_INCOMING = 10

        const val IS_CHILD_DEVICE_BATTERY_LEVEL_CRITICAL: Int = 134


        /**
         * This is a mutable counter on the companion, so one instance is shared by the whole
         * process and starts at 0 on each process start.
         */
        var PREVIOUS_TOTAL = 0

        const val KID_PROFILE = 3

        /**
         * These are the two accessibility settings packages, one generic and one vendor-specific.
         */
        const val ACCESSIBILITY = "com.android.accessibility"
        const val SAMSUNG_ACCESSIBILITY = "com.samsung.accessibility"
        /**
         * These two strings begin with a dot, the Android form for a class name relative to its
         * package.
         */
        const val ACCESSIBILITY_HOME_PAGE_ACTIVITY = ".homepage.AccessibilityHomepageActivity"
        const val SUB_SETTINGS = ".accessibility.core.winset.activity.SubSettings"

        /**
         * This is the app's own package string as a compile-time constant.
         */
        const val KIDO_PROTECT = "com.elrilin.app"

        const val NUDITY_DETECTED_ON_SCREENSHOT = 183

        const val GALLERY_CONTENT_DETECT_ON_CHILD_DEVICE = 181

        const val HOUSE_RULES_CHANGE_ALERT = 182

        const val FLAGGED_KEYWORDS_DETETED_ON_SCREENSHOT = 203

        const val KEY_SCREENSHOT_IMAGES = "ScreenShotsImages"

        const val KEY_NUDE_IMAGES_WITH_LOCAL_PATH = "NudeImages"

        const val SCREENSHOT_THREAT_DETACTED = 184
        const val NUDITY_CONTENT_DETECT_ON_CHILD_DEVICE = 153

        const val THREAT_DETECTED_ON_GALLERY = 185

        const val PARENT_DELETED_CHILD_DEVICE_APP = 10

        /**
         * The battery thresholds run 20, 15, 10, 5 and 1. Each value equals the number in its
         * name.
         */
        const val KID_MIN_BATTERY_LEVEL_20 = 20

        const val KID_MIN_BATTERY_LEVEL_15 = 15
        const val KID_MIN_BATTERY_LEVEL_1 = 1

        const val KID_MIN_BATTERY_LEVEL_10 = 10

        const val PLAY_STORE_APP_ACTIVITY = 31

        const val KID_TRIED_TO_ACCESS_KEYBOARD: Int = 150
        const val KID_TRIED_TO_ACCESS_MULTIPLE_USER_SETTINGS: Int = 150
        const val KID_TRIED_TO_ACCESS_RESET_OPTIONS: Int = 150
        const val KID_TRIED_TO_CHANGE_DATE_TIME: Int = 150

        const val KID_MIN_BATTERY_LEVEL_5 = 5
        /**
         * This separator is the three characters #, @ and $. Since no identifier follows the $,
         * Kotlin keeps it as a literal character instead of starting a template.
         */
        const val KEY_SEPERATOR = "#@$"

        const val SOUND_ALERT = 7

        const val SOCIAL_MEDIA_THREAT_MESSAGE = 179

        const val SCREENSHOT_MANUAL = 71

        const val SOUND_ALERT_CASE7 = 7
        const val ALERT_TYPE = 1

        const val SOUND_ALERT_TEXT1 = "1"
        const val SOUND_ALERT_TEXT2 = "2"
        /**
         * This link ends in a query parameter followed by "=", so a referral code is meant to be
         * appended directly with no extra separator.
         */
        const val REFERRAL_CODE_LINK = "https://web.parentalapp.example/auth/create-an-account?Refferal="
        const val PAYWALL_HARD_1_YEAR = "paywall_hard_1_year"

        const val SOUND_ALERT_TEXT3 = "3"

        const val CHILD_DEVICE_ADB_DISABLED: Int = 164
        const val CHILD_DEVICE_GPS_DISABLED: Int = 163
        const val CHILD_DEVICE_MANDATORY_PERMISSION_DISABLED: Int = 140
        const val KEYWORD_SEARCHED_ON_CHILD_DEVICE: Int = 165

        const val PUSH_TASK_COMPLETED_BY_KID: Int = 149
        const val PUSH_TIME_EXTENSION_REQUEST: Int = 148

        /**
         * These server paths have no leading slash. They stay relative and resolve against
         * whatever base address they are joined to.
         */
        const val API_WEB_CATEGORY: String = "v1/kid/website-category"

        const val API_SOCIAL_MEDIA: String = "v1/kid/social-media"

        const val NOTIFICATION_PARENT_TASK_ALERT: Int = 151

        const val API_ALL_APPS: String = "v1/kid/all-apps"

        const val API_ALL_WEB_CATEGORY: String = "v1/kid/all-websites"

        const val API_ADD_ALERTS: String = "v1/kid/alerts"

        const val API_UPLOAD_CONTACTS: String = "v1/kid/contact-list"

        const val API_KID_SLOT: String = "v1/kid/slots"

        const val API_KID_UNINSTALL_APP: String = "v1/kid/uninstall-app"

        const val API_KID_APP_LIST: String = "v1/kid/kid-apps"

        const val TASK_COMPLETED: Int = 146

        const val TASK_CREATED: Int = 145

        /**
         * This is a task code whose value of 1 is also used by other, unrelated constants in this
         * object.
         */
        const val TASK_DEVICE_LOCK: Int = 1

        const val DELETE_DEVICE_DATA = 6

        const val WIPE_DATA_CASE5 = 5

        const val IS_CHILD_DEVICE_BLOCKED_ON_SCHEDULE: Int = 124
        const val IS_CHILD_DEVICE_ON_TIME_LIMIT_WAS_REACHED: Int = 125
        const val IS_CHILD_TRIED_FORBIDDEN_APP: Int = 127
        const val IS_CHILD_UNINSTALL_KIDO_PROTECT_APP: Int = 128

        const val IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE: Int = 131
        const val IS_CHILD_RETURNED_ALLOWED_AREA: Int = 133
        const val IS_CHILD_LEFT_THE_ALLOWED_AREA: Int = 132
        const val IS_CHILD_USED_DEVICE_OVER_LIMIT: Int = 126
        const val IS_CHILD_IGNORE_WARNING_WHEN_ACCESSING_WARNED_APP: Int = 136
        const val IS_CHILD_VISITS_BLOCKED_SITE: Int = 137
        const val IS_CHILD_INSTALLS_BROWSER_THAT_CANNOT_MONITORED: Int = 141
        const val IS_CHILD_SEARCH_RESTRICTED_THEMES: Int = 130
        const val IS_CHILD_INSTALL_APP_THAT_BLOCK_ELRILIN_MONITORING: Int = 142
        const val IS_CHILD_IGNORE_WARNING_EVEN_TIME_IS_OVER: Int = 162
        const val IS_CHILD_OPEN_UNRECOMMENDED_WEBSITE: Int = 123
        const val IS_CHILD_OPEN_FORBIDDEN_WEBSITE: Int = 122
        const val ITEM_PAGE_SIZE_PARENT_NOTIFICATION = 100

        const val KEY_MANUAL_IMAGES = "ManualImages"
        const val ITEM_PAGE_SIZE = 10
        const val ITEM_PAGE_SIZE_CHAT = 500

        const val CHILD_DEVICE_BLOCK_APP: Int = 8

        const val ADDITIONAL_PARENT: Int = 4
        /**
         * This value is a String, unlike the Int codes around it, so comparisons against it must
         * use text.
         */
        const val ADDITIONAL_PARENT_DEVICE_DELETE: String = "89"

        const val PARENT_ROLL_ID: Int = 2

        const val TIME_EXTENTION_APPROVED: Int = 143

        const val APP_PUSH_REQUEST_REJECT: Int = 93

        const val WEB_PUSH_REQUEST_REJECT: Int = 96

        const val TIME_EXTENTION_REJECT: Int = 144

        const val IS_NEW_APP_FOUND_ON_CHILD_DEVICE: Int = 129

        const val CHILD_DEVICE_ALLOW_APP: Int = 13

        const val NEW_APP_FOUND_IN_KID_DEVICE: Int = 12
        const val INSTALLED_A_BROWSER_IN_KID_DEVICE: Int = 13

        const val NOTIFY_SOS_ALERT: Int = 112

        const val NOTIFY_WHEN_SUBSCRIPTION_PURCHASED = 98
        const val NOTIFY_VIDEO_MONITORING_CONFIGURED = 100

        const val THUMBNAIL: String = "thumbnail/"

        const val KEY_GEO_LOCATION_LIST: String = "key_geo_location_list"
        const val KEY_ENABLE_SUPERVISION: String = "KEY_ENABLE_SUPERVISION"

        const val KEY_TASK_LIST: String = "key_task_list"

        const val BLOCK_SETTINGS: Int = 116

        /**
         * MANNUAL_SCREENSHOT is the Int 1 while MANUAL_SCREENSHOTS is the String "2", so the two
         * compare against different types.
         */
        const val MANNUAL_SCREENSHOT: Int = 1
        const val MANUAL_SCREENSHOTS: String = "2"

        const val SOCIAL_MEDIA_NEW_MESSAGE = 177

        const val ENGLISH: String = "en"

        const val KEY_GEO_FENCING: String = "geo_fencing"

        const val KEY_KID_SLOT: String = "kid_slot"

        const val SLOT_ACCEPT: Int = 1

        const val SLOT_REJECT: Int = 2

        const val KEY_LANGUAGE: String = "language"
        /**
         * These cache keys are used as plain strings. The IMEI and time-stamp entries are separate
         * keys.
         */
        const val IMEI_KIDO_BY_CACHE = "imei_kido_cache"
        const val TIME_STAMP_KIDO_BY_CACHE = "time_stamp_kido_by_cache"

        const val TIME_STAMP_FIRST_TIME_OPEN_APP = "time_stamp_first_time_open_app"

        const val NUDITY_ALERTS = "NUDITY_ALERTS"

        /**
         * This is a plain val rather than a const, so it is read through a getter and not inlined.
         */
        val DEVICE_LOCK_TASK_NOT_DONE_3 = "device_lock_task_not_done"

        const val UPDATE_ONLINE_STATUS_TIME = 10

        /**
         * Android versions are kept as text, so they compare against version strings, not numbers.
         */
        const val V11_ANDROID = "11"

        const val V12_ANDROID = "12"

        const val SM_A21S = "a21s"

        const val PICK_UP_STATUS = "PICK_UP_STATUS"

        val KEY_TYPE = "KEY_TYPE"

        const val SCREENSHOT_APP_PAGE_SIZE = 100
        const val GALLERY_APP_PAGE_SIZE = 100

        const val PICK_UP_TYPE = "PICK_UP_TYPE"

        const val PERMISSIONS = "PERMISSIONS"

        const val ALL_PERMISSIONS_SET = "ALL_PERMISSIONS_SET"

        const val KEY_IMAGE_URL = "imageUrl"
        const val KEY_IMAGE_DATE = "KEY_IMAGE_DATE"
        const val PICK_UP_REQUEST_ACCEPTED: Int = 167

        const val PICK_UP_REQUEST_REJECTED: Int = 168

        const val PICK_UP_REQUEST_COMPLETED: Int = 169

        const val EXPERT_CALLING_NUMBER = "1 555-010-0100"

        const val EXPERT_SUPPORT_URL = "https://www.parentalapp.example/app-booking"
        const val GET_SET_RULE_DATA_LIST = "get_set_rule_data_list"

        /**
         * This group mixes const and plain val keys. Both hold fixed strings and differ only in
         * how they are accessed.
         */
        val KEY_IMAGE_TYPE = "image_type"
        val TOAST_MESSAGE = "toast_message"
        val WEB_LINK = "web_link"
        const val KEY_WHO_IS_XML_DATA = "save_who_is_xml_data"
        val OVERLAY_POPUP_TYPE = "overlay_popup_type"

        val HIDE_ASK_FOR_PERMISSION = "hide_ask_for_permission"
        val SUSPICIOUS_ACTIVITY = "SUSPICIOUS_ACTIVITY"
        const val COPY_SETTING_Child = "copy_setting"
        const val SELECT_CHILD = "select_child"
        const val HOUSE_RULE = "house_rule"
        const val KIDS_ALL_SMS = "kids_all_sms"
        /**
         * These are declared Int?, so they are boxed and carry a nullable type. Callers comparing
         * them with an Int get a nullable-aware equality check rather than a primitive one.
         */
        val BLOCK_WEB_AND_APP_ENABLED: Int? = 5
        val DEVICE_LOCK_FROM_DEVICES_SCREEN: Int? = 4
        const val NUDITY_AND_IMAGE_CATEGORIZATION_PAGE_SIZE = 100

        /*Web and App Category Allowed and Block*/
        const val CATEGORY_ALLOW = 0
        /**
         * Category states use 0 for allowed and 1 for blocked.
         */
        const val CATEGORY_BLOCK = 1

        /**
         * Both blocked-status flags are the text "1", not the Int 1, so they match only string
         * values.
         */
        const val NOTIFICATION_APP_WEB_BLOCKED_STATUS = "1"
        const val NOTIFICATION_APP_WEB_CATEGORY_BLOCKED_STATUS = "1"

        /**
         * App states are 1 for block, 2 for pending and 3 for warn, with APP_ALLOW below as 0,
         * giving four distinct values.
         */
        const val APP_PENDING = 2
        const val APP_BLOCK = 1
        const val APP_WARN = 3
        const val BLOCK_AND_PENDING_APP_LIST = "block_pending_app_list"
        const val BLOCK_AND_PENDING_APP_LIST_AS_HASHMAP = "block_and_pending_app_list_as_hashmap"
        const val All_APP_LISTS = "all_app_lists"
        const val All_APP_LISTS_FROM_API = "all_app_lists_from_api"
        val APP_SAFE_FOR_KID = "app_safe_for_kid"

        //App and web Allowed and Block
        const val APP_ALLOW = 0
        const val CHILD_DEVICE_RECEIVE_CALL = 159
        const val CHILD_DEVICE_SENT_CALL = 158
        const val CHILD_DEVICE_RECEIVE_SMS = 157
        const val CHILD_DEVICE_SENT_SMS = 156
        const val NOTIFICATION_BY_USING_APP: Int = 178

        const val KEY_ALL_KEYSTROKESS: String = "KEY_ALL_KEYSTROKESS"

        //Default setting is allowed
        const val isSettingsBlocked = 0
        const val isBlutoothBlocked = 0
        const val isWifiBlocked = 0

        /**
         * Unlike the const flags above, this one is var. Any writer changes it for the whole
         * process until the next process start resets it to 0.
         */
        var isDataSettingBlock = 0

        const val KEY_TIME_ZONE_API = "time_zone_api"

        const val isGeofenceEnabled = "isGeofenceEnabled"
        const val GET_GEOFENCE_NOTIFICATION_DATA = "GET_GEOFENCE_NOTIFICATION_DATA"
        const val APP_STATUS_SCHEDULE_AND_DAILY_LIMIT = "app_status_schedule_and_daily_limit"
        const val CHECK_TIME_NOT_LIES_BETWEEN_FOR_APP = "checkTimeNotLiesBetweenForApp"

        const val APP_RESTRICTION_VALUE = 12
        const val APP_SYNC_TIME = 900

        /**
         * These intervals are mutable strings that start as "120". Readers have to parse them to
         * use them as numbers, and any assignment is seen process-wide.
         */
        var DEFAULT_API_TIME = "120"
        var STORE_ACTIVITY_UPLOAD_TIME = "120"
        /**
         * These are numeric counterparts to the string intervals above. They are const, so they
         * never change at runtime.
         */
        const val FETCH_DATA_FROM_API_45 = 45
        const val FETCH_DATA_FROM_API_120 = 120

        const val CHILD_DEVICE_LOCK_TIME = "child_device_lock_time"
        const val CHILD_DEVICE_LOCKED_FUTURE_TIME = "child_device_locked_future_time"
        const val CHILD_DEVICE_LOCKED_FUTURE_TIME_HM_MM = "child_device_locked_future_time_hh_mm"

        const val BAD_WORD_SEARCHED = "BAD_WORD_SEARCHED"
        const val BAD_WORD_SEARCHED_ON_CHILD_DEVICE = 155
        const val BAD_WORD_TAPPED_ON_CHILD_DEVICE = 154

        var LOCATION_UPDATE_TIME = "120"
        const val REMOVE_RESTRICTION = "REMOVE_RESTRICTION"
        val FROM_BLOCK = "FROM_BLOCK"


        const val CHAT_MESSAGE_NOTIFICATION_KID_TO_PARENT = 201
        const val CHAT_MESSAGE_NOTIFICATION_PARENT_TO_KID = 202
        val APP_NAME = "appname"

        val KID_ID = "kid_id"
        val BLOCK_APP_ID = "block_app_id"

        const val REQUEST_TIME = "REQUEST_TIME"
        const val REMOVE_RESTRICTION_TYPE = 0

        /**
         * This is a mutable ArrayList held on the companion. An add or remove by any caller
         * changes the list for every other caller in the process. Entries are display-style names,
         * matched exactly as written.
         */
        val GALLERY_APPS = arrayListOf(
            "Gallery",
            "Photo",
            "Album",
            "Photos",
            "Google Photos",
            "iManager",
            "DCIM",
            "Files",
            "Chrome"
        )

        val REMAINING_TIME = "remaining_time"

        const val DEFAULT_CONTACTS_SYNCING_TIME = 946665000L

        /**
         * MMMM yields the full month name, dd a two-digit day and yyyy a four-digit year.
         */
        const val DATE_DD_MMM_YYYY = "dd MMMM yyyy"

        const val KEY_NUDE_IMAGES_SYNCED: String = "KEY_NUDE_IMAGES_SYNCED"
        const val PARENT_ACCOUNT_DELETED: String = "PARENT_DELETE_ACCOUNT"

        const val DELAY_SAMSUNG = 723

        const val DELAY_EXCEPT_SAMSUNG = 623

        /**
         * These are aliases: the Play Store delays are defined as the other two delays. Changing
         * DELAY_SAMSUNG or DELAY_EXCEPT_SAMSUNG changes the matching Play Store value as well.
         */
        const val DELAY_EXCEPT_SAMSUNG_PLAY_STORE = DELAY_EXCEPT_SAMSUNG

        const val DELAY_SAMSUNG_PLAY_STORE = DELAY_SAMSUNG

        const val BLOCK_WEBSITE_LIST = "block_websites_list"

        const val KEY_LAST_USAGES_TO_SEND_ON_SERVER = "lastUsages"

        const val ALLOW_CONTACT = "allow_contact"

        /**
         * In this pattern 'T' and 'Z' are quoted, so they print as literal letters, not as a zone
         * offset. The formatter's own time zone decides which clock the digits show.
         */
        const val SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * MMM gives the short month name and HH gives 24-hour hours.
         */
        const val DATE_DD_MM_YYYY_HH_MM_SS_TRIAL = "dd MMM yyyy HH:mm:ss"

        /**
         * This holds the same text as KIDO_PROTECT, but as a getter-backed val.
         */
        val KIDO_PROTECT_PACKAGE = "com.elrilin.app"

        const val SOCIAL_MEDIA_APP_PAGE_SIZE = 100

        const val KEY_NUDE_IMAGES_INFORMATION: String = "KEY_NUDE_IMAGES_INFORMATION"

        /**
         * These are field names for product and plan data, used as exact keys.
         */
        const val STRIPE_PRODUCTS: String = "products"
        const val STRIPE_PLANS: String = "plans"

        const val IS_BLOCKED_BY_CATEGORY: String = "isBlockedByCategory"

        /**
         * The $ here is literal because a digit follows it, so no Kotlin template is formed.
         */
        const val MONTHLY_PRICE = "$6.99"

        /**
         * This evaluates at compile time to 5000 as a Long.
         */
        const val ADD_CHILD_DELAY = 5 * 1000L

        const val isDateTimeBlocked = 0

        const val APP_PACKAGE_NAME = "app_package_name"

        const val DEVICE_PARENT: String = "PARENT"
        const val DEVICE_CHILD: String = "CHILD"
        const val DEVICE_COMMON: String = ""
        const val PHONE_PERMISSION_ID = 4
        const val LOCATION_PERMISSION_ID = 6

        const val ADB_ENABLE = 1

        const val ALLOW_APPS = "allow_apps"

        const val DESTINATION = "destination"
        const val DESTINATION_MANAGE_NOTIFICATION_KID = "manage_notification_kid"
        const val DESTINATION_LOCATION = "location_fragment"
        const val APP_BLOCKED_BY_AGE: Int = 1

        /**
         * This is an extension declared inside the companion, so outside this object it needs the
         * companion in scope, for example by importing CommonConstants.Companion.toEditable. Each
         * call returns a new Editable holding a copy of the string, which suits assigning EditText
         * text from a plain String.
         */
        fun String.toEditable(): Editable {
            return Editable.Factory.getInstance().newEditable(this)
        }

    }
}

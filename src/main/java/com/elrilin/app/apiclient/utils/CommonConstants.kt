/*
 * Holds the app client's shared constants in one companion object, so every value is read as
 * CommonConstants.NAME without creating an instance. The values fall into groups: string keys,
 * Android package names, integer codes for notifications, alerts and activity types, language
 * codes with per-language policy and terms addresses, relative API paths, and timing values. Most
 * members are const val and are copied into calling code at compile time. Some are plain val, and
 * the two timeouts are var that any code in the process can read and reassign. Integer codes
 * repeat across groups, so a number only has meaning next to the constant it is compared with.
 */
package com.elrilin.app.apiclient.utils

/**
 * The class body is empty and serves only as the scope of the companion; Kotlin does not allow
 * companion members to be reached through an instance, so creating one gives nothing extra.
 */
class CommonConstants {
    /**
     * From Java, the const val members appear as static fields of CommonConstants. The plain val
     * and var members are reached through CommonConstants.Companion and its getters, because no
     * JvmStatic or JvmField annotation is used.
     */
    companion object {

        /**
         * A plain val rather than const val: every read goes through a getter, and it cannot be
         * used as an annotation argument, which needs a compile-time constant.
         */
        public val KEY_TYPE: String = "KEY_TYPE"

        public val APP_NAME: String = "appname"
        /**
         * Declared as a nullable Int holding 5, so it is boxed. A comparison such as value ==
         * BLOCK_WEB_AND_APP_ENABLED works against an Int, but arithmetic, or passing it where a
         * non-null Int is needed, requires a null check first. DEVICE_DATA_WIPE_REQUEST also holds
         * 5, so the number alone does not tell the two apart.
         */
        public val BLOCK_WEB_AND_APP_ENABLED: Int? = 5
        public val DEVICE_LOCK_TASK_NOT_DONE_3: String = "device_lock_task_not_done"
        public val KEY_LANGUAGE_ID: String = "languageid"
        public val KEY_LANGUAGE: String = "language"
        public val BLOCK_APP_ID: String = "block_app_id"
        public val REMAINING_TIME: String = "remaining_time"
        public val TOAST_MESSAGE: String = "toast_message"
        public val WEB_LINK: String = "web_link"
        /**
         * The only const val among the neighbouring string keys. Both kinds yield the same text,
         * but only this one is inlined into callers at compile time.
         */
        public const val TYPED_KEYWORD: String = "typed_keyword"
        public val FROM_BLOCK: String = "FROM_BLOCK"
        public val KEY_ENABLE_SUPERVISION: String = "KEY_ENABLE_SUPERVISION"
        public val KEY_ALL_KEYSTROKESS: String = "KEY_ALL_KEYSTROKESS"
        public val OVERLAY_POPUP_TYPE: String = "overlay_popup_type"
        public val APP_SAFE_FOR_KID: String = "app_safe_for_kid"
        public val KID_ID: String = "kid_id"
        public val SUSPICIOUS_ACTIVITY: String = "SUSPICIOUS_ACTIVITY"
        /**
         * A mutable Long holding 60, since 60.toLong() equals 60L. Because it is a var in a
         * companion object, a reassignment anywhere in the process is seen by every later reader.
         * A copy read before the change keeps the old number. The unit is not stated here.
         */
        var TIMEOUT = 60.toLong()
        /**
         * A second mutable timeout at 120, twice TIMEOUT, kept apart so the two can be set
         * independently.
         */
        var TIMEOUT_IMAGES_VIDEOS = 120.toLong()
        public val DEVICE_LOCK_FROM_DEVICES_SCREEN: Int? = 4
        /**
         * Android package names. Matching them against a package name needs the exact text,
         * because String equality in Kotlin is case-sensitive.
         */
        const val GLOBAL_LAUNCHER_MIUI: String = "com.mi.android.globallauncher"
        const val AIDROID_LAUNCHER3: String = "com.aidroid.launcher3"
        const val XOS_LAUNCHER: String = "com.transsion.XOSLauncher"
        const val LAUNCHER_OPPO: String = "com.android.launcher"
        /**
         * Holds the same string as KIDO_PROTECT further down, so the two compare equal by value.
         * Only KIDO_PROTECT is a compile-time constant.
         */
        val KIDO_PROTECT_PACKAGE: String = "com.elrilin.app"

        const val ACCESSIBILITY: String = "com.android.accessibility"
        /**
         * Holds the same number, 10000, as MINIMUM_AWS_SERVER_KIDO_PROTECT_VERSION. Changing one
         * does not change the other.
         */
        const val APP_VERSION_10000: Int = 10000
        const val SCREENSHOT_MANUAL: Int = 71
        const val SMS: String = "SMS"
        const val APP_LAUNCH: String = "APP_LAUNCH"
        const val BAD_WORD_SEARCHED: String = "BAD_WORD_SEARCHED"
        const val CATEGORY_APP: String = "APP"
        const val CHILD_DEVICE_LOCK_TIME: String = "child_device_lock_time"
        const val CHILD_DEVICE_LOCKED_FUTURE_TIME: String = "child_device_locked_future_time"
        /**
         * Chat notification codes come in two pairs: 2 and 1 for the Child forms, and 201 and 202
         * for the KID forms. A comparison against only one of them matches only that number.
         */
        const val CHAT_MESSAGE_NOTIFICATION_Child_TO_PARENT: Int = 2
        const val CHAT_MESSAGE_NOTIFICATION_KID_TO_PARENT: Int = 201
        const val CHAT_MESSAGE_NOTIFICATION_PARENT_TO_Child: Int = 1
        const val CHAT_MESSAGE_NOTIFICATION_PARENT_TO_KID: Int = 202
        const val PARENT_DELETED_CHILD_DEVICE_APP: Int = 10
        const val DEVICE_DATA_WIPE_REQUEST = 5
        const val CHILD_DELETE_DEVICE = 6
        const val ADDITIONAL_PARENT: Int = 4
        const val APP_REQUEST_APPROVED: Int = 119
        const val WEB_REQUEST_APPROVED: Int = 120
        /**
         * APP_ALLOW 0, APP_BLOCK 1 and APP_WARN 3 read as app status values.
         * REMOVE_RESTRICTION_TYPE also holds 0, and KEY_STROKE also holds 1.
         */
        const val APP_ALLOW: Int = 0
        const val APP_BLOCK: Int = 1
        const val CATEGORY_WEB: String = "WEB"
        /**
         * Alert codes between 119 and 140 are spread over this object out of numeric order, for
         * example 122, 123, 126 to 129, 131 to 134 and 136 to 138. Checking the whole object
         * before adding a code avoids reusing one.
         */
        const val IS_CHILD_TRIED_FORBIDDEN_APP: Int = 127
        const val SOUND_ALERT: Int = 7
        const val APP_PACKAGE_NAME: String = "app_package_name"
        const val CHECK_TIME_NOT_LIES_BETWEEN_FOR_APP: String = "checkTimeNotLiesBetweenForApp"
        const val KEY_TASK_LIST: String = "key_task_list"
        /**
         * WEB_ACTIVITY 2, APP_ACTIVITY 3 and VIDEO_MONITORING 4 are grouped by name as activity
         * types, with PLAY_STORE_APP_ACTIVITY set apart at 31. The MSG_ constants further down
         * carry fixed English texts named after the same three types.
         */
        const val WEB_ACTIVITY: Int = 2
        const val APP_ACTIVITY: Int = 3
        const val APP_STATUS_SCHEDULE_AND_DAILY_LIMIT: String = "app_status_schedule_and_daily_limit"
        const val KEY_WHO_IS_XML_DATA: String = "save_who_is_xml_data"
        const val NUDITY_CONTENT_APP_BLOCK: Int = 180
        const val WEBSITE_VISITED: String = "WEBSITE_VISITED"
        const val APP_WARN: Int = 3
        const val IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE: Int = 131
        const val IS_CHILD_LEFT_THE_ALLOWED_AREA: Int = 132
        const val IS_CHILD_RETURNED_ALLOWED_AREA: Int = 133
        const val KID_DELETED: String = "KID_DELETED"
        const val DELETE: String = "delete"
        const val IS_BLOCKED_BY_CATEGORY: String = "isBlockedByCategory"
        const val BLOCK_WEBSITE_LIST: String = "block_websites_list"
        const val APP_USAGES: String = "app_usages"
        const val WEB_ACTIVITY_LOG_LIST: String = "web_activity_log_list"
        const val VIDEO_ACTIVITY_LOG_LIST: String = "VIDEO_ACTIVITY_LOG_LIST"
        const val BLOCK_AND_PENDING_APP_LIST_AS_HASHMAP: String = "block_and_pending_app_list_as_hashmap"
        const val BLOCK_AND_PENDING_APP_LIST: String = "block_pending_app_list"
        const val IS_KIDO_PROTECT_TURNED_OFF_ALL_ON_YOUR_CHILD_DEVICES: Int = 138
        const val IS_CHILD_USED_DEVICE_OVER_LIMIT: Int = 126
        const val IS_CHILD_OPEN_FORBIDDEN_WEBSITE: Int = 122
        const val IS_CHILD_OPEN_UNRECOMMENDED_WEBSITE: Int = 123
        const val IS_CHILD_VISITS_BLOCKED_SITE: Int = 137
        const val IS_CHILD_UNINSTALL_KIDO_PROTECT_APP: Int = 128
        const val IS_NEW_APP_FOUND_ON_CHILD_DEVICE: Int = 129
        const val IS_CHILD_DEVICE_BATTERY_LEVEL_CRITICAL: Int = 134
        const val IS_CHILD_IGNORE_WARNING_WHEN_ACCESSING_WARNED_APP: Int = 136
        const val CHILD_DEVICE_MANDATORY_PERMISSION_DISABLED: Int = 140
        const val VIDEO_MONITORING: Int = 4
        const val IMEI_KIDO_BY_CACHE: String = "imei_kido_cache"
        /**
         * ISO 639-1 language codes in lower case, except SPANISH, which is "ES". String equality
         * is case-sensitive, so comparing it with "es" gives false unless ignoreCase is passed.
         */
        const val ENGLISH: String = "en"
        const val FRENCH: String = "fr"
        const val ARABIC: String = "ar"
        const val URDU: String = "ur"
        const val HINDI: String = "hi"
        const val GERMAN: String = "de"
        const val SPANISH: String = "ES"
        const val ITALIAN: String = "it"
        const val FEMALE: String = "female"
        /**
         * This key, and parentId, kidID, roomId, taskId and the other lower-camel-case keys
         * further down, hold a value equal to the constant's own name.
         */
        const val deviceName: String = "deviceName"
        const val PICK_UP_STATUS: String = "PICK_UP_STATUS"
        const val PICK_UP_TYPE: String = "PICK_UP_TYPE"
        const val GET_SET_RULE_DATA_LIST: String = "get_set_rule_data_list"
        /**
         * A fixed count of 100. If a caller pages with it, a total that is not a multiple of 100
         * ends in a short page; for example, 250 items give pages of 100, 100 and 50.
         */
        const val ITEM_PAGE_SIZE: Int = 100
        const val CACHE_WEB_LIST_KID_APP: String = "cache_web_list_kid_app"
        const val CACHE_APP_LIST_KID_APP: String = "cache_app_list_kid_app"
        const val MINIMUM_AWS_SERVER_KIDO_PROTECT_VERSION: Int = 10000
        const val CELLBROADCASTRECEIVER: String = "com.google.android.cellbroadcastreceiver"
        const val CACHE_HOUSE_RULES: String = "cache_house_rules"
        const val MOTO_E_LAUNCHER_PACKAGE: String = "com.motorola.launcher3"
        const val SDK_SETUP: String = "com.google.android.sdksetup"
        const val GOOGLE_SDK_SETUP: String = "com.google.android.googlesdksetup"
        const val IN_APP_PURCHASE: String = "in_app_purchase"
        val HIDE_ASK_FOR_PERMISSION: String = "hide_ask_for_permission"
        const val SIGNIN_APP: String = "com.osp.app.signin"
        /**
         * Unlike the numeric codes around it, this one is the String "89". It matches only text,
         * and the compiler rejects == between it and the Int 89 as incompatible types.
         */
        const val ADDITIONAL_PARENT_DEVICE_DELETE: String = "89"
        /**
         * Codes from 89 to 103 run nearly in sequence over the next lines. The number 100 appears
         * later as KID_NOTIFY_VIDEO_MONITORING_CONFIGURED.
         */
        const val DELETE_NUDE_PICS: Int = 90
        /**
         * Holds the same string as KIDO_PROTECT_PACKAGE. This const form can be used where a
         * compile-time constant is required.
         */
        const val KIDO_PROTECT: String = "com.elrilin.app"
        const val KID_DEVICE_DELETED: String = "KID_DEVICE_DELETED"
        const val PARENT_ACCOUNT_DELETED: String = "PARENT_DELETE_ACCOUNT"
        const val NOTIFY_TRIAL_PERIOD_UPDATED: Int = 91
        const val KEYWORD_SEARCHED_ON_CHILD_DEVICE: Int = 165
        const val NOTIFY_WHEN_KID_ACCOUNT_DELETED: Int = 92
        const val KID_NOTIFY_BLOCK_APP_REQUEST_APPROVED_94: Int = 94
        const val NOTIFY_WHEN_PARENT_ACCOUNT_DELETED: Int = 97
        const val NOTIFY_WHEN_SUBSCRIPTION_PURCHASED: Int = 98
        const val NOTIFY_IS_ENABLE_SUPERVISION: Int = 99
        const val NOTIFY_TIME_SUPERVISION: Int = 101
        /**
         * Policy and terms addresses are kept as pairs, one per language suffix: IT here, and FR,
         * EN, DE, ES, AR and UR further down. The path shapes differ between pairs, so a new
         * language's address cannot be made by swapping the suffix of another.
         */
        const val PRIVACY_POLICY_URL_IT = "https://www.guardianapp.example/it/privacy-policy-for-app/"
        const val TERMS_CONDITION_URL_IT = "https://www.guardianapp.example/it/terms-and-conditions-for-app/"
        const val KID_NOTIFY_SCREENSHOT_SETTINGS_103: Int = 103
        const val PIXEL_MIGRATE: String = "com.google.android.apps.pixelmigrate"
        const val CREDENTIAL_MANAGER_PACKAGE: String = "com.android.credentialmanager"
        const val SAMSUNG_KEYBOARD_PACKAGE: String = "com.samsung.android.keyboard"
        const val KEYBOARD_LATIN: String = "com.google.android.inputmethod.latin"
        /**
         * An absolute download address, unlike the API_ paths, which carry no host.
         */
        const val ELRILIN_FULLVERSION_APK_URL: String = "https://mediaprivate.guardianapp.example/appmedia/APK/GuardianApp.apk"
        const val KEY_MANUAL_IMAGES: String = "ManualImages"
        const val KEY_SCREENSHOT_IMAGES: String = "ScreenShotsImages"
        const val MTP_APPLICATION: String = "com.samsung.android.MtpApplication"

        /**
         * Declared without a type; Kotlin infers String from the literal, the same type the
         * explicitly typed package names carry.
         */
        const val ONE_UI_HOME = "com.sec.android.app.launcher"
        const val GOOGLE_PLAY_SERVICES_FOR_AR: String = "com.google.ar.core"
        const val NEXUS_LAUNCHER = "com.google.android.apps.nexuslauncher"
        const val LAUNCHER3 = "com.android.launcher3"
        const val GMS = "com.google.android.gms"
        const val SYSTEM_UI = "com.android.systemui"
        const val SMART_SUGGESTIONS_PACKAGE = "com.android.systemui.plugins.suggestions"
        const val VPN_DIALOG = "com.android.vpndialogs"
        const val YOUTUBE_PACKAGE = "com.google.android.youtube"
        const val CAPTIVEPORTALLOGIN = "com.google.android.captiveportallogin"
        const val PERMISSION_CONTROLLER = "com.google.android.permissioncontroller"
        const val GOOGLE_DOCUMENTSUI = "com.google.android.documentsui"
        const val DOCUMENTSUI = "com.android.documentsui"
        const val WEBVIEW_SHELL = "org.chromium.webview_shell"
        const val ANDROID_SETUP = "com.google.android.setupwizard"
        const val MDX = "com.samsung.android.mdx"
        const val UNIFIEDWFC = "com.sec.unifiedwfc"
        const val OMCAGENT = "com.samsung.android.app.omcagent"
        const val SECURITYCENTER = "com.miui.securitycenter"
        const val TELEPHONYUI = "com.samsung.android.app.telephonyui"
        /**
         * The bare package name android, which is the package of the framework itself rather than
         * of an installed app.
         */
        const val ANDROID_SYSTEM = "android"
        const val SOFTWARE_UPDATE: String = "com.wssyncmldm"
        const val SETTINGS: String = "com.android.settings"
        const val SETTINGS_SUGGESTIONS: String = "com.android.settings.intelligence"
        const val INCALLUI: String = "com.samsung.android.incallui"
        const val VIVO_LAUNCHER: String = "com.bbk.launcher2"
        const val GEARHEAD: String = "com.google.android.projection.gearhead"
        const val SECSETUPWIZARD: String = "com.sec.android.app.SecSetupWizard"
        const val SAMSUNG_CAPTURE_PACKAGE = "com.samsung.android.app.capture"
        const val RESTORE = "com.google.android.apps.restore"
        const val MIUI_HOME = "com.miui.home"
        const val INTENT_RESOLVER_PACKAGE = "com.android.intentresolver"
        const val PACKAGE_INSTALLER_MIUI: String = "com.miui.global.packageinstaller"
        const val MEDIATEK_BATTERYWARNING: String = "com.mediatek.batterywarning"
        const val PHOTORETOUCHING: String = "com.sec.android.mimage.photoretouching"
        const val SCRIBE: String = "com.google.audio.hearing.visualization.accessibility.scribe"
        /**
         * SMS direction codes: 157 for received and 156 for sent, the reverse of their line order.
         */
        const val CHILD_DEVICE_RECEIVE_SMS: Int = 157
        const val CHILD_DEVICE_SENT_SMS: Int = 156
        const val SAMSUNG_ACCESSIBILITY: String = "com.samsung.accessibility"
        const val PLAY_STORE_APP_ACTIVITY: Int = 31
        const val NOTIFY_WIPE_DEVICE_DATE_REQUEST: Int = 173
        const val NOTIFY_SLOT_APP_ADD: Int = 114
        const val NOTIFY_PICK_ME_UP_ALERT: Int = 166
        const val BAD_WORD_TAPPED_ON_CHILD_DEVICE: Int = 154
        const val BAD_WORD_SEARCHED_ON_CHILD_DEVICE: Int = 155
        const val NOTIFY_SOS_ALERT: Int = 112
        /**
         * Pick-up request outcomes use the consecutive codes 167, 168 and 169, right after
         * NOTIFY_PICK_ME_UP_ALERT at 166.
         */
        const val PICK_UP_REQUEST_ACCEPTED: Int = 167
        const val PICK_UP_REQUEST_REJECTED: Int = 168
        const val PICK_UP_REQUEST_COMPLETED: Int = 169
        const val NOTIFY_CHECK_IN_ALERT = 176
        /**
         * Declared without a type; Kotlin infers Int from 171, the same as the explicitly typed
         * codes.
         */
        const val IS_PIN_GENERATED = 171


        /**
         * CHILD_DEVICE_BLOCK holds 4, which ADDITIONAL_PARENT, VIDEO_MONITORING, APP_DELETE and
         * DEVICE_LOCK_FROM_DEVICES_SCREEN also hold.
         */
        const val CHILD_DEVICE_APP_CATEGORY_UPDATE = 14
        const val CHILD_DEVICE_BLOCK = 4
        /**
         * The time extension results, 143 and 144, sit apart from PUSH_TIME_EXTENSION_REQUEST at
         * 148. Task codes 145 and 146 come between them.
         */
        const val TIME_EXTENTION_APPROVED = 143
        const val TIME_EXTENTION_REJECT = 144
        const val NOTIFICATION_PARENT_TASK_ALERT: Int = 151
        const val PUSH_TIME_EXTENSION_REQUEST = 148
        const val PUSH_TASK_COMPLETED_BY_KID = 149
        const val PRIVACY_POLICY_URL_FR = "https://www.guardianapp.example/fr/privacy-policy-for-app/"
        const val TERMS_CONDITION_URL_FR = "https://www.guardianapp.example/fr/terms-and-conditions-for-app/"
        const val PRIVACY_POLICY_URL_EN = "https://www.guardianapp.example/privacy-policy-for-app/"
        const val TERMS_CONDITION_URL_EN = "https://www.guardianapp.example/terms-and-conditions-for-app/"
        const val PRIVACY_POLICY_URL_DE = "https://www.guardianapp.example/privacy-policy/?lang=de"
        const val TERMS_CONDITION_URL_DE = "https://www.guardianapp.example/terms-and-conditions/?lang=de"
        const val PRIVACY_POLICY_URL_ES = "https://www.guardianapp.example/es/privacy-policy-for-app/"
        const val TERMS_CONDITION_URL_ES = "https://www.guardianapp.example/es/terms-and-conditions-for-app/"
        const val PRIVACY_POLICY_URL_AR = "https://www.guardianapp.example/ar/privacy-policy-for-app/"
        const val TERMS_CONDITION_URL_AR = "https://www.guardianapp.example/ar/terms-and-conditions-for-app/"
        const val UTILITY_JSON_FILE_NAME: String = "U2FsdGVkXleTnyA70qQ9fU4sk.json"
        const val KEY_STROKE: Int = 1
        const val TASK_CREATED = 145
        const val TASK_COMPLETED = 146
        const val APP_DELETE: Int = 4
        const val KEY_KID_SLOT: String = "kid_slot"
        const val PRIVACY_POLICY_URL_HI: String = "https://stagev2parentportal.guardianapp.example/privacy-policy/?lang=hi"
        const val MSG_VIDEO_MONITORING: String = "Your kid tried to access restricted video"
        const val MSG_WEB_ACTIVITY: String = "Your kid tried to access block website"
        const val MSG_APP_ACTIVITY: String = "Your kid tried to access block app"
        const val LOCATION_PERMISSION_ID: Int = 6
        /**
         * Relative API paths with no leading slash and no host, so a caller must join them to a
         * base address. API_KID_GET_SET_RULE_API and API_ADD_ALERTS below follow the same form.
         */
        const val API_WEB_CATEGORY: String = "v1/kid/website-category"
        const val API_BLOCK_WEBSITE: String = "v1/kid/websites"
        const val API_BLOCK_APP: String = "v1/kid/block-apps"
        const val API_KID_SLOT: String = "v1/kid/slots"
        const val API_KID_GET_SET_RULE_API = "v1/kid/set-rules-data"
        const val GET_KID_BLOCKED_CONTACTS: String = "get_kid_blocked_contacts"
        /**
         * Discount percentages stored as Strings, so arithmetic needs toInt() first; for example,
         * "50".toInt() gives 50.
         */
        const val PROMOTION_ADD_DISCOUNT_PERCENTAGE = "50"
        const val PROMOTION_ADD_DISCOUNT_PERCENTAGE_40 = "40"
        const val PACKAGE_INSTALLER: String = "com.google.android.packageinstaller"
        /**
         * A Long from the L suffix, unlike the timing values just below, which are Strings.
         */
        const val PUSH_TIME_INTERVAL = 15L
        const val KID_NOTIFY_VIDEO_MONITORING_CONFIGURED: Int = 100
        /**
         * Timing values stored as text: "120", "120" and "150". A caller needs toLong() or toInt()
         * before using them as numbers, and the unit is not given here.
         */
        const val LOCATION_UPDATE_TIME: String = "120"
        const val DEFAULT_API_TIME: String = "120"
        const val STORE_ACTIVITY_UPLOAD_TIME: String = "150"
        const val GET_GEOFENCE_NOTIFICATION_DATA: String = "GET_GEOFENCE_NOTIFICATION_DATA"
        const val KEY_GEO_LOCATION_LIST: String = "key_geo_location_list"
        const val KEY_GEO_FENCING: String = "geo_fencing"
        const val API_ADD_ALERTS: String = "v1/kid/alerts"
        const val SOS_ALERT: String = "sosAlert"
        const val parentId: String = "parentId"
        const val kidID: String = "kidID"
        const val roomId: String = "roomId"
        const val deviceID: String = "deviceID"
        const val chatMessage: String = "chatMessage"
        const val activityDateTime: String = "activityDateTime"
        const val notificationType: String = "notificationType"
        const val kidLocation: String = "kidLocation"
        const val image: String = "image"
        const val latitude: String = "latitude"
        const val longitude: String = "longitude"
        const val isGeofenceEnabled: String = "isGeofenceEnabled"
        const val KID_TASK_TYPE: String = "kidTaskType"
        const val KID_PROFILE: Int = 3
        const val name: String = "name"
        const val remainingDays: String = "remainingDays"
        const val taskId: String = "taskId"

        /**
         * Push keys whose values differ from their names: pushKidName holds "pKidName" and
         * pushKidGender holds "gender". The value, not the constant's name, is what appears in the
         * data.
         */
        const val pushKidName: String = "pKidName"
        const val pushKidProfileImage: String = "pKidProfileImage"
        const val pushKidGender: String = "gender"

        const val KEY_LAST_USAGES_TO_SEND_ON_SERVER: String = "lastUsages"
        const val All_APP_LISTS: String = "all_app_lists"
        const val PRIVACY_POLICY_URL_UR: String = "https://www.guardianapp.example/privacy-policy/?lang=ur"
        const val TERMS_CONDITION_URL_UR: String = "https://www.guardianapp.example/terms-and-conditions/?lang=ur"
        /**
         * MANUAL_SCREENSHOT is 1, while SCREENSHOT_MANUAL near the top is 71, so the two similar
         * names hold different numbers.
         */
        const val MANUAL_SCREENSHOT: Int = 1
        const val PERMISSION_MANAGER: String = "com.oplus.securitypermission"
        const val KIDS_ALL_SMS: String = "kids_all_sms"
        const val REMOVE_RESTRICTION_TYPE: Int = 0
        /**
         * HTTP status codes: 401 Unauthorized, 402 Payment Required and 403 Forbidden. They are
         * named by number, so a response code can be compared with them directly.
         */
        const val RESPONSE_401: Int = 401
        const val RESPONSE_402: Int = 402
        const val RESPONSE_403: Int = 403
    }
}

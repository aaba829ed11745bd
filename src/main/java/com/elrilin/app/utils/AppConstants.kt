/*
 * Holds shared string keys, date patterns, page sizes, role codes and storage names as
 * compile-time constants, so callers look values up by one spelling. The three path tables are the
 * only non-const members, since Kotlin const allows only primitives and strings, and they are
 * built when AppConstants is first accessed.
 */
package com.elrilin.app.utils

object AppConstants {
    const val DATA = "data"
    const val INTENT_TYPE = "intentType"

    /**
     * Each inner list is a fixed sequence of integers. Every entry here has ten, shortLinkPaths
     * has nine each, and normalTitlePaths mixes seven and eight, so readers of these tables must
     * not assume one length.
     */
    val shortTitlePaths = listOf(
        listOf(0, 0, 0, 0, 1, 0, 0, 1, 0, 0),
        listOf(0, 0, 0, 0, 1, 0, 0, 2, 0, 0),
        listOf(0, 0, 0, 0, 1, 0, 0, 3, 0, 0)
    )

    val shortLinkPaths = listOf(
        listOf(0, 0, 0, 0, 1, 0, 0, 1, 1),
        listOf(0, 0, 0, 0, 1, 0, 0, 2, 0)
    )
    val normalTitlePaths = listOf(
        listOf(0, 0, 0, 0, 4, 0, 0, 0),
        listOf(0, 0, 0, 4, 0, 1, 0),
        listOf(0, 0, 0, 4, 0, 0, 0),
        listOf(0, 0, 0, 0, 3, 0, 1, 0),
        listOf(0, 0, 0, 0, 3, 0, 0, 0)
    )
    /**
     * Patterns use Java date format letters: HH is a 0-23 hour, hh is a 1-12 hour paired with aa
     * for the AM/PM marker, and a quoted 'T' is a literal T between date and time.
     */
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val PICK_ME_UP_DATE_FORMAT = "MMM dd, yyyy hh:mm aa"
    const val API_DATA_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * DATE_FORMAT_HH_MM_SS below spells this same pattern, and PICK_ME_UP_DATE_FORMAT equals
     * DATE_TIME_FORMAT_MMM_dd, so both names of each pair format identically.
     */
    const val API_DATA_DATE_FORMAT2 = "yyyy-MM-dd HH:mm:ss"
    const val API_DATA_DATE_FORMAT_NOTIFICATION = "yyyy-MM-dd HH:mm:ss aa"
    const val CREATE_PIN = "create_pin"
    /**
     * Role codes 2, 3 and 4 are plain ints, numbered apart from the 0 and 1 used by AppMode.
     */
    const val ROLL_PARENT = 2
    const val ROLL_KID = 3
    const val ROLL_ADDITION_PARENT = 4
    const val CHILD_NAME = "child_name"
    const val DEVICE_NAME = "device_name"
    const val DEVICE_ID = "device_id"
    const val TO_CALL_SUBSCRIBE_SCREEN = "TO_CALL_SUBSCRIBE_SCREEN"
    const val TO_CALL_DISCOUNT_SCREEN = "TO_CALL_DISCOUNT"
    const val OPTIONAL_PERMISSION_SCREEN = "optional_permission_screen"
    const val NOTIFICATION_TYPE = "notificationType"
    const val FROM_NOTIFICATION = "from_notification"
    const val NOTIFICATION_BUNDLE = "notificationBundle"
    const val ACTIVITY_TYPE = "activityType"
    const val FROM_TYPE = "fromType"
    /**
     * LOCATION_DEVICE_ID and DEVICE_ID_SCREEN_TIME share the value deviceId, so both read and
     * write the same entry in any one map or bundle.
     */
    const val LOCATION_DEVICE_ID = "deviceId"
    const val DEVICE_ID_SCREEN_TIME = "deviceId"
    const val DEFAULT_SETTINGS = "DefaultSettings"
    const val FIREBASE_DEVICE_STATUS = "DeviceStatus"
    const val CHILD_TUTORIAL = "child_tutorial"
    const val SCREEN_TYPE = "screen_type"
    const val PERMISSION_SCREEN = "permission_screen"
    const val SECRET_KEY = "secret_key"
    const val PARENT_DETAIL = "parent_detail"
    const val SELECT_KID = "select_kid"
    const val CURRENT_LOCATION_DATA = "CurrentLocation"
    const val CHILD_LOCATION_DATA = "childLocationData"
    const val HISTORY_INTERVAL = "interval"
    /**
     * Page sizes run 10, 20, 100 and 1000 items, while PAGE_NO, PAGE_SIZE and PAGE_OFF_SET are key
     * names, not counts.
     */
    const val ITEM_PER_PAGE_DEFAULT = 20
    const val ITEM_PER_PAGE_DEFAULT_10 = 10
    const val PAGE_NO = "pageNumber"


    const val ITEM_PER_PAGE_DEFAULT_100 = 100
    const val COUNTRY_LIST = "country_list"
    const val ITEM_PER_PAGE_DEFAULT_1000 = 1000
    const val ENTER_PIN = "enter_pin"
    const val CLICKED_BUTTON_TYPE = "clicked_button_type"
    const val AWS_BUCKET_NAME = "parentalmedia"
    const val AWS_BUCKET_NAME_2 = "media"
    /**
     * The two host suffixes start with a dot and end with a slash, so a bucket name, a suffix and
     * AWS_MEDIA_PATH_APP_ICONS join with no extra separators.
     */
    const val AWS_MEDIA_PATH_APP_ICONS = "app-icons/"
    const val AWS_AMAZONAWS = ".s3.amazonaws.com/"
    const val AWS_AMAZONAWS_2 = ".assets.example/"
    /**
     * This is a two-character separator, so anything split on it must use the whole string, not a
     * single character.
     */
    const val IMAGE_INFO_SEPERATOR = "#@"


    const val PAGE_OFF_SET = "pageOffset"
    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000, kept Long by the L suffix.
     */
    const val API_HANDLER_TIME = 2*60*1000L
    const val KID_LIST = "lid_list"

    const val KID_GENDER = "kidGender"
    const val KID_LOCATION = "kidLocation"
    const val KID_ADDRESS = "kidAddress"
    const val KID_NAME = "kidName"
    const val KID_LATTITUDE = "kidLatitude"
    const val KID_LONGITUDE = "kidLongitude"
    const val KID_ID = "kidId"
    const val KID_TYPE = "kidType"
    const val PAGE_SIZE = "pageSize"
    const val PAGE_LIMIT = "pageLimit"
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    const val KID_SOS_TIME = "kidSosTime"
    const val KID_IMAGE = "kidImage"
    const val KID_DEVICE_LIST = "kidDeviceList"
    const val KID_DATA = "kid_data"
    const val IS_DELETED = "isDeleted"

    const val KID_GEOFENCE_ENABLES = "kidGeoFenceEnabled"
    const val CREATED_DATE = "created_date"
    const val IS_PARENT_FIRST_TIME_LOGIN = "is_parent_first_time_login"
    const val SELECT_USER_TYPE = "select_user_type"
    const val KID_DEVICE_ID = "kidDeviceId"
    const val SLIDE_MODEL = "slideModel"
    const val SLIDE_TYPE = "slideType"
    const val REQUESTING_LOCATION_UPDATES_KEY = "requestLcoationUpdated"
    const val SLIDE_ID = "slideId"
    const val KID_DASHBOARD = "kid_dashboard"
    const val LOCATION_FILTER = "locationFilter"
    const val IS_UPDATED = "is_updated"
    const val XML_KEY = "xml_key"
    const val GLOBAL_ADMIN_VALUE = "AdminSetRuleData"
    const val SET_RULES_BUTTON_VISIBLE = "setRuleBtnVisible"
    const val SCANNER_CODE = "scanner_code"
    const val KID_DEVICE = "kidDevice"
    const val SUBSCRIBE_SCREEN_MODE_F = "subscribe_screen_mode_f"
    const val HOUR = "hour"
    const val DATE_FORMAT_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    const val PICK_UP = "pickUp"
    const val PICK_UP_STATUS = "PICK_UP_STATUS"
    const val PICK_ME_UP = "pickMeUp"

    const val ALERT_DATE_FORMAT = "hh:mm aa - MM.dd.yy"
    const val DATE_TIME_FORMAT = "hh:mm aa, MMM dd, yyyy"
    const val DATE_TIME_FORMAT_MMM_dd = "MMM dd, yyyy hh:mm aa"
    const val DATE_TIME_FORMAT_MMM_dd_ss = "MMM dd, yyyy hh:mm:ss aa"
    const val DATE_TIME_LOCATION_FORMAT = "dd-MMM-yyyy | hh:mm aa"
    const val IS_EDIT = "isEdit"
    const val IS_CHECK_IN = "isCheckInLocation"

    const val IS_FROM_CREATE_PIN_TESTD_HARD_PAYWALL = "is_from_create_pin_testd_hard_paywall"
    const val IS_FROM_CREATE_PIN_TESTB_HARD_PAYWALL = "is_from_create_pin_testb_hard_paywall"
    const val IS_FROM_SIGNUP_SCREEN_TEST_F: String = "signup_screen_test_f"
    const val IS_FROM_SIGNUP_SCREEN_TEST_B: String = "signup_screen_test_b"
    const val IS_FROM_SIGNUP_SCREEN_TEST_D: String = "signup_screen_test_d"
    const val SECURITY_IV = "security_iv"
    const val SECURITY_KEY = "security_key"

    const val IS_FROM_PROMOTION_POPUP: String = "is_from_promotion_popup"
    const val ALLOW_ALL_AND_MONITORING_ONLY = "AllowAllAndMonitorOnly"
}

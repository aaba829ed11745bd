package com.elrilin.app.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList

class SessionManager(private val mCtx: Context) {
    /**
     * Each access asks the Context again. Android hands back one cached instance per file name, so
     * reads stay cheap and always see the latest applied edits.
     */
    private val pref: SharedPreferences
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)

    val currentDeviceLanguage: String?
        get() = pref.getString("KEY_CURRENT_DEVICE", "en")

    val loginToken: String?
        get() = pref.getString("user_token", "")

    val fcmToken: String?
        get() = pref.getString("fcm_token", "")

    /**
     * This lives in the "session_language" file, kept apart from pref along with the GIF and video
     * position values below.
     */
    val language: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("get_language_code", "")

    /**
     * With a non-null default getString returns the default when the key is absent. toString()
     * would turn a null into the text "null" rather than throwing as the !! getters do.
     */
    val countryId: String
        get() = pref.getString("countryid", "").toString()

    val countryId2: String
        get() = pref.getString("country_id_2", "").toString()

    /**
     * The default is non-null, so !! only converts the platform type and does not fire when the
     * key is absent.
     */
    val screenlocktext: String
        get() = pref.getString("EBTN_SCREENLOCKTEXT", "")!!

    val keyCancelValue: String?
        get() = pref.getString("cancel_value", "Cancel")

    val keyUninstallElriLinValue: String?
        get() = pref.getString("uninstall_kido_protect_value", "Uninstall Safe Nest")

    val keyUninstallElriLinMarkValue: String?
        get() = pref.getString("uninstall_kido_protect_mark_value", "Uninstall Safe Nest?")

    /**
     * getInt returns a primitive, so these Int? and Boolean? getters never yield null. The
     * nullable type only forces callers to handle a case that cannot occur.
     */
    val kidId: Int?
        get() = pref.getInt("kid_id", 0)

    val kidName: String?
        get() = pref.getString("kid_name", "")

    val kidGender: String?
        get() = pref.getString("kid_gender", "")
    val kidGenderType: String?
        get() = pref.getString("kid_gender_type", "")

    val kidImage: String?
        get() = pref.getString("kid_image", "")

    val kidThumbnailImage: String?
        get() = pref.getString("kid_thumbnail_image", "")

    val kidLoginPin: String?
        get() = pref.getString("KID_LOGIN_PIN", "")

    val kidData: String?
        get() = pref.getString("auth_kid_data", "")

    val kidList: String?
        get() = pref.getString("dashboard_kid_list", "")

    /**
     * The fallback is computed on every read while the key is unset, so it moves forward day by
     * day until a value is written. lastSmsSyncTime behaves the same way.
     */
    val lastCallSyncTime: Long
        get() = pref.getLong(
            "last_call_sync_time",
            CommonFunctions.fetchDataFromToday()
        )

    /**
     * Unlike the call and SMS times, this fallback is a fixed constant rather than a value derived
     * from today.
     */
    val lastContactsSyncTime: Long
        get() = pref.getLong(
            "LAST_CONTACTS_SYNCING",
            946665000L
        )

    val lastSmsSyncTime: Long
        get() = pref.getLong(
            "last_sms_sync_time",
            CommonFunctions.fetchDataFromToday()
        )

    val messageCount: Int
        get() = pref.getInt("message_count", 0)

    val lastSyncTime45: Long
        get() = pref.getLong("last_sync_45", 0)

    val lastSyncTime120: Long
        get() = pref.getLong("last_sync_120", 0)

    val lastSyncTimeSendPermissionDisableNotification: Long
        get() = pref.getLong("lastsysnctomesendpermissiondisablenotification", 0)
    val lastSyncTimeSendPScreenRecordingDisableNotification: Long
        get() = pref.getLong("screen_recording_notification", 0)
    val lastSyncTimeSendPGpsDisableNotification: Long
        get() = pref.getLong("gps_disable", 0)

    val lastSyncTimeDisableDeveloperModeNotification: Long
        get() = pref.getLong("lastSyncTimeDisableDeveloperModeNotification", 0)

    val lastSyncTimeOptionalPermissionDisableNotification: Long
        get() = pref.getLong("last_sync_times_optional_disable_notification", 0)

    val locationSettings: Boolean
        get() = pref.getBoolean("location_settings", false)

    val keyboardInstallation: Boolean
        get() = pref.getBoolean("keyboard_installtion", false)

    val deviceTime: Boolean
        get() = pref.getBoolean("device_time", false)

    val enableTimeToggle: Boolean
        get() = pref.getBoolean("enable_time_toggle", false)

    val deviceOutOfTimePushSent: Boolean?
        get() = pref.getBoolean("device_out_of_time_push_send", false)

    /**
     * This is a fixed constant fallback, returned until a value is stored.
     */
    val lastActivtySyncTime: Long
        get() = pref.getLong("LAST_ACTIVTY_SYNC_TIME", 977483340)

    val lastAppSyncTime600: Long
        get() = pref.getLong("app_last_sync", 0)

    val hasChild: Boolean
        get() = pref.getBoolean("has_child", false)

    val installNewApps: Int?
        get() = pref.getInt("install_new_apps", 0)

    val deleteSelectedAppFromKidDevice: Boolean?
        get() = pref.getBoolean("delete_selected_kid_app_from_device", false)


    val developerModeEnable: Int?
        get() = pref.getInt("developer_mode_enable", 0)

    val installABrowserThatCanNotMonitor: Int?
        get() = pref.getInt("install_a_browser_that_can_not_monitor", 0)

    val currentAppNameOfNotificationSent: String?
        get() = pref.getString("current_app_push_sent", "")

    val currentNotificationType: String?
        get() = pref.getString("current_app_notificatio_type", "")

    val lastNotificationTime: String?
        get() = pref.getString("LAST_NOTIFICATION_TIME", "")

    val lastAppData: String?
        get() = pref.getString("last_app", "")

    val close: String?
        get() = pref.getString("close", "")

    //    Location
    val lat: String?
        get() = pref.getString("c_latitude", "")

    val long: String?
        get() = pref.getString("c_longitude", "")

    val lastLatitude: String?
        get() = pref.getString("LAST_LATITUDE", "")

    val lastTaskNotification: Long
        get() = pref.getLong("parental_monitoring", 0)

    val kidLoginFirstTimeInApp: Int
        get() = pref.getInt("kidloginfirsttimeinapp", 0)

    @get:JvmName("getIsSubscriptionExistsPopup")
    val isSubscriptionExistsPopup: Int
        get() = pref.getInt("issubscriptionexistspopup", 0)

    /**
     * A default of -1 lets callers tell a value never written apart from a stored 0.
     */
    val displaySubscriptionPopup: Int
        get() = pref.getInt("display_subscription_popup", -1)

    val inGeofenceArea: String?
        get() = pref.getString("is_child_returned_allowed_area", "")

    val currentGeofenceSaved: Int
        get() = pref.getInt("KEY_CURRENT_GEOFENCE", 0)

    val displayPopupWindowRunningAppInBackground: Boolean
        get() = pref.getBoolean("display_popup_window_running_app_in_background", false)

    val installKeyboardRedButtonScreen: Boolean
        get() = pref.getBoolean("install_key_board_red_button", false)

    /**
     * The fallback comes from CommonConstants, so it changes with that constant until a value is
     * stored. locationUpdateTime works the same way.
     */
    val default_api_time: String?
        get() = pref.getString("activity_upload_time", CommonConstants.DEFAULT_API_TIME)

    val locationUpdateTime: String?
        get() = pref.getString("location_update_time", CommonConstants.LOCATION_UPDATE_TIME)

    /**
     * These four default to 1 rather than 0, so they read as set until a value is stored.
     */
    val kidReceivedASms: Int?
        get() = pref.getInt("kid_received_a_sms", 1)
    val kidSendASms: Int?
        get() = pref.getInt("kid_send_a_sms", 1)
    val kidReceivedACall: Int?
        get() = pref.getInt("kid_received_a_call", 1)
    val kidSendACall: Int?
        get() = pref.getInt("kid_sent_a_call", 1)

    val kid_requested_an_authorization_on_app: Int?
        get() = pref.getInt("kid_requested_an_authorization_on_app", 0)

    val kid_name_have_tried_to_access_app: String?
        get() = pref.getString("kid_name_have_tried_to_access_website", "")

    val kid_requested_an_authorization_on_a_web: Int?
        get() = pref.getInt("kid_requested_an_authorization_on_a_web", 0)
    val kid_name_have_tried_to_access_website: String?
        get() = pref.getString("kid_name_have_tried_to_access_website", "")


    val kid_requested_extra_time_on_device: Int?
        get() = pref.getInt("kid_requested_extra_time_on_device", 0)
    val kidCurrentAddress: String?
        get() = pref.getString("KID_ADDRESS", "")


    val ipAddress: String?
        get() = pref.getString("ipAddress", "")

    val kidDeviceName: String?
        get() = pref.getString("kid_device_name", "")

    val childdeviceName: String?
        get() = pref.getString("child_device_name", "")

    val kidUnlockPin: String?
        get() = pref.getString("KID_UNLOCK_PIN", "")

    val kidDeviceLocation: String?
        get() = pref.getString("kid_device_location", "")

    /**
     * This parses "kid_list", which is a different key from the "dashboard_kid_list" string
     * returned by kidList. Null or empty gives a fresh ResultKidList, while malformed JSON throws
     * from Gson. A new Gson is built on each read.
     */
    val kidDetailsModel: ResultKidList
        get() {
                val json: String? = pref.getString("kid_list", "")
                val gson = Gson()
                return if (json == null || json.isEmpty()) {
                    ResultKidList()
                } else {
                    gson.fromJson(json, ResultKidList::class.java)
                }

        }

    val kidListSize: Int
        get() = pref.getInt("kidlistsize", 0)

    val kidDeviceIdAssociatedWithParent: Int?
        get() = pref.getInt("kid_device_id", 0)

    val deviceIDAssociatedWithChild: Int?
        get() = pref.getInt("kid_device_id", 0)

    val elriLinAppVersion: Int?
        get() = pref.getInt("elrilin_app_version", 0)


    val currentUserType: Int?
        get() = pref.getInt("CURRENT_USER_TYPE", 0)

    val clickedSignUpButtonType: Int?
        get() = pref.getInt("CLICK_EDSIGN_UP_BUTTON_TYPE", 0)

    val htmlStaticPageUrl: String?
        get() = pref.getString("HTML_STATIC_PAGE_URL", "http://127.0.0.1:8080/")


    val hardPaywallProductId: String?
        get() = pref.getString("HARD_PAYWALL_PRODUCT_ID", "")

    val Monthly10: String?
        get() = pref.getString("MONTHLY_10", "")

    val Monthly20: String?
        get() = pref.getString("MONTHLY_20", "")

    val enableTickTokHistoryMonitoring: Boolean?
        get() = pref.getBoolean("_enable_tick_tok_history_monitoring", false)

    val locationDemoGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("location_demo_gif", "")

    val usageDataDemoGif: String
        get() = pref.getString(CommonConstants.KEY_USAGE_DATA_DEMO_GIF, "")!!

    val shareDeviceDemoGif: String
        get() = pref.getString(CommonConstants.KEY_SHARE_DEVICE_DEMO_GIF, "")!!

    val paywallAnimation: String
        get() = pref.getString(CommonConstants.KEY_PAYWALL_ANIMATION, "")!!

    /**
     * This reads pref, the main session file, and never returns null because the default is "".
     */
    fun getStringValue(key: String): String {
        return pref.getString(key, "")!!
    }

    /**
     * This reads the "session_language_only" file, not pref. A key written with getStringValue's
     * file in mind is therefore never seen here. A value stored under the key with another type
     * throws ClassCastException.
     */
    fun getIntValue(key: String): Int {
        return mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE)
            .getInt(key, 0)
    }

    /**
     * This reads the same file as getIntValue. A key stored there as an Int throws
     * ClassCastException here, because SharedPreferences does not widen Int to Long.
     */
    fun getLongValue(key: String): Long {
        // Every read logs the key it is called with.
        TALogDebug("Files---", key)
        return mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE)
            .getLong(key, 0)
    }

    val deviceSupervisionPausedForTimePaused: String?
        get() = pref.getString("Device_supervision_paused_for_TIME_PAUSED_SUPERVISION_Supervision_will_resume_at_TIME_RESUME_SUPERVISION", "")

    /**
     * This limit is kept as text, so callers parse it. When unset the result is "0".
     */
    val dailyTimeLimit: String?
        get() = pref.getString("daily_time_limit", "0")

    val durationPausedSupervision: String?
        get() = pref.getString("duration_paused_supervision", "")

    val lastNuditySyncTime : Long
        get() = pref.getLong("lastnuditysynctime", 0)

    val keywordWithScreenshots: String?
        get() = pref.getString("keyword_with_screenshot", "")

    val kid_name_have_tried_to_access_restricted_video: String?
        get() = pref.getString("kid_name_have_tried_to_access_restricted_video", "")
    val kid_name_have_tried_to_access_restricted_images: String?
        get() = pref.getString("kid_name_have_tried_to_access_restricted_images", "")

    val enableSocialMediaCommunicationMonitoring: Boolean?
        get() = pref.getBoolean("_enable_social_media_communication_monitoring", false)

    val enableThreatDetectionOnSocialMediaMonitoring: Boolean?
        get() = pref.getBoolean("_enable_threat_detection_on_social_media_monitoring", false)


    val keywordWithScreenshotsFromAccessibility: String?
        get() = pref.getString("KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY", "")

    val installedAppProminentDisclosure: Boolean
        get() = pref.getBoolean("INSTALLED_APP_PRIMINENT_DISCLOSURE", false)

    val googleMapApiKey: String?
        get() = pref.getString("google_map", "")

    val preventDeviceScreenBlack: Boolean
        get() = pref.getBoolean(CommonConstants._enable_prevent_device_screen_black, false)

    val quickOptions: String
        get() = pref.getString(CommonConstants.KEY_QUICK_OPTIONS, "")!!

    val typeOfKeyboard: String
        get() = pref.getString(CommonConstants.KEY_TYPE_OF_KEYWORD, "")!!

    val sendLastLocation: Int
        get() = pref.getInt(CommonConstants.sendLastLocation, 0)

    val amountForAutomaticPhotosOnSnapshot: String
        get() = pref.getString(CommonConstants.KEY_ENABLE_AMOUNT_FOR_AUTO_PHOTOS, "")!!

    val primary_color: String
        get() = pref.getString(CommonConstants.primary_color, "")!!

    val primary_dark_color: String
        get() = pref.getString(CommonConstants.primary_dark_color, "")!!

    val txt_color: String
        get() = pref.getString(CommonConstants.txt_color, "")!!

    val theme: String
        get() = pref.getString(CommonConstants.theme, "")!!

    /**
     * A default of -1 separates an unset position from position 0.
     */
    val currentVideoArrayPosition: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getInt("KEY_CURRENT_VIDEO", -1)

    val miUIGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("miui_gif", "")

    val displayOverOtherAppsGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("display_over_other_apps_gif", "")

    val deviceAdminDemoGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("deviceadmin_demo_gif", "")

    val accessDemoGif: String
        get() = pref.getString(CommonConstants.KEY_ACCESS_DEMO_GIF, "")!!

    val miuiPermissionText1: String?
        get() = pref.getString("miui_permission_text_1", "")

    val miuiPermissionText2: String?
        get() = pref.getString("miui_permission_text_2", "")

    val discountAmount: Int?
        get() = pref.getInt("DISCOUNT_AMOUNT", 0)

    val deviceSupervisionPausedWhenDeviceIsOffline: String?
        get() = pref.getString("device_supervision_paused_when_device_is_offline", "")

    val deletePicsNudityMonitoring: Int?
        get() = pref.getInt("DELETE_NUDITY_PIC_MONITORING", 0)

    val detectAllNudityMonitoring: Int?
        get() = pref.getInt("DETECT_ALL_NUDITY_MONITORING", 0)

    /**
     * The default is the text "0", and a stored value is returned as is.
     */
    val selectedDays: String
        get() = pref.getString(CommonConstants.KEY_SELECTED_DAY, "0")!!

    val endDate: String?
        get() = pref.getString("selected_day_end_date", "1")

    /**
     * The null default means this returns null when unset, unlike endDate, whose fallback is "1".
     * startTime and endTime follow the same null rule.
     */
    val startDate: String?
        get() = pref.getString(CommonConstants.KEY_SELECTED_DAY_START_DATE, null)

    val startTime: String?
        get() = pref.getString(CommonConstants.KEY_BLOCK_START_TIME, null)

    val endTime: String?
        get() = pref.getString("child_device_block_end_time", null)

    /**
     * Gson returns null for a null string, so a missing "safe_zone_area" gives an empty map
     * through the elvis. JSON object keys are text and are converted to Int, so {"3":120} becomes
     * 3 to 120. A non-numeric key or malformed JSON throws instead of falling back to empty.
     */
    fun getMap(): Map<Int, Int> {
        return Gson().fromJson(
            pref.getString("safe_zone_area", null),
            object : TypeToken<Map<Int?, Int?>?>() {}.type
        ) ?: emptyMap()
    }
}

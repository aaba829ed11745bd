package com.elrilin.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.utils.extensionsFunctions.splitWithComma

class SessionManager(private val mCtx: Context) {
    /**
     * The string values below are keys inside the preference files. Stored data is found only
     * under the exact same string, so changing a value, even its spelling, leaves earlier data
     * unread.
     */
    companion object {
        private const val SHARED_PREF_NAME_LANGUAGE = "com.miribex.app.session_language"
        private const val SHARED_PREF_NAME_LANGUAGE_ONLY = "com.miribex.app.session_language_only"
        private const val SHARED_PREF_PACKAGE_LIST_IN_STRING = "_shared_pref_package_list_in_string"
        const val USER_ID = "user_id"
        private const val USER_INFO = "user_info"
        private const val USER_TOKEN = "user_token"
        private const val USER_ONBOARD = "user_onboard"
        private const val USER_PIN_GENERATED = "user_pin_generated"
        private const val SETTING_WORD_LANGUAGE_DATA = "SETTING_WORD_LANGUAGE_DATA"
        private const val TOTAL_APPS = "TOTAL_APPS"
        const val WARN_SCREEN_SHOWING = "warn_screen_showing"
        const val USER_TYPE = "user_type"
        const val USER_TYPE_C_SUBSCRIPTION = "USER_TYPE_C_SUBSCRIPTION"
        const val WARN_KID = "warn_kid"

        const val SMS_MONITOR = "sms_monitor"
        const val WEB_SAFE_SEARCH = "web_safe_search"
        const val WEB_SAFE_SEARCH_YOUTUBE = "web_safe_search_youtube"
        const val WEB_SUPERVISION = "WEB_SUPERVISION"
        const val TASK_DONE_STATUS = "TASK_DONE_STATUS"
        const val SHARED_PREF_NAME = "com.miribex.app.session"
        const val STORAGE_GIF = "storage_gif"
        const val VPN_GIF = "vpn_gif"
        const val UNKNOWN_CONTACT_MONITORING = "unknown_contact_monitoring"
        const val VIDEO_MONITORING = "video_monitoring"
        const val VIDEO_SETTING = "nudity_setting"

        private const val SETUP_WIZARD_KID_PROFILE_PIC = "setup_wizard_kid_profile_pic"
        const val TOTAL_APP_USAGES_TIME = "total_app_usages_time"
        private const val SETUP_WIZARD_DEVICE_NAME = "setup_wizard_device_name"
        private const val SHARED_PREF_NAME_KIDSBLOCKSCREEN_ONLY = "com.miribex.app.session_kidsblockscreen_only"
        private const val VISITED_WARN_APPS = "VISITED_WARN_APPS"

        /**
         * Must stay equal to the literal key read in getChatUserType.
         */
        const val kEY_CHAT_USER_TYPE = "chat_user_type"


        private const val YOU_MAY_BE_CONNECTION_LOST = "you_may_be_connection_lost"

        // Yearly Subscriptions
        private const val YEARLY_10 = "YEARLY_10"
        private const val YEARLY_20 = "YEARLY_20"
        private const val YEARLY_30 = "YEARLY_30"
        private const val YEARLY_40 = "YEARLY_40"
        private const val YEARLY_50 = "YEARLY_50"
        private const val YEARLY_IN_APP_PRODUCT = "YEARLY_IN_APPP_RODUCT"
        const val YEARLY_PLAYSTORE_DESCRIPTION = "YEARLY_PLAYSTORE_DESCRIPTION"
        const val YEARLY_PROMOTION_PRODUCT_PRICE = "YEARLY_PROMOTION_PRODUCT_PRICE"
        const val TEMP_CHANGE_LANGUAGE_ID = "temp_change_language_id"
        const val UN_INSTALL_KIDO_APP = "uninstallkidoapp"
        private const val SET_RULE_AVAIBILITY = "is_set_rule"
        const val WEB_SELECTED_FILTER_TYPE = "web_selected_filter_type"

        @Volatile
        private var isLockScreenShowingInMemory = false

        /**
         * The lint warning is suppressed because getInstance stores only the application context
         * in this static field.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var INSTANCE: SessionManager? = null
        const val VIDEO_MONITORING_KEYWORDS = "video_monitoring_keywords"
        const val STOP_APP_DELETION = "STOP_APP_DELETION"
        const val UNLOCK_DEVICE_USING_PIN = "unlock_device_using_pin"
        const val UNLOCK_DEVICE_USING_PIN_TIME = "unlock_device_using_pin_time"
        private val VIDEO_BLOCKED_CHANNELS = "VIDEO_BLOCKED_CHANNELS"
        private val VIDEO_BLOCKED_TITLES = "VIDEO_BLOCKED_TITLES"

        fun getInstance(context: Context): SessionManager {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        // Only the application context is kept, so this process-wide object never
                        // keeps an Activity or Service alive after it is destroyed.
                        val appCtx = context.applicationContext
                        instance = SessionManager(appCtx)
                        INSTANCE = instance
                    }
                }
            }
            // Non-null here: either the first read found an instance or one was assigned under the
            // lock.
            return instance!!
        }
    }

    /**
     * Per-instance caches, null until their list is first read. Callers going through getInstance
     * share them. An object built with the constructor directly starts with its own empty caches.
     */
    private var _cachedVisitedWarnApps: ArrayList<String>? = null
    private var _cachedNudeImages: ArrayList<String>? = null
    private var _cachedNudeVideos: ArrayList<String>? = null

    /**
     * Stored under "key_is_parent" in the main session file.
     */
    fun setParent(isParent: Boolean) {
        // MODE_PRIVATE limits the file to this app's user id. Android caches SharedPreferences per
        // file name within a process, so fetching it on every call does not reread the file each
        // time.
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putBoolean("key_is_parent", isParent)
        editor.apply()
    }

    /**
     * A null argument writes nothing, leaving any stored "parent" value in place rather than
     * clearing it. This overload uses a different key from setParent(Boolean).
     */
    fun setParent(parent: String?) {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        parent?.let {
            editor.putString("parent", it)
        }
        editor.apply()
    }

    fun deleteChildLocationData() {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        // After this, getChildLocationData returns null. apply() updates the in-memory preferences
        // at once and writes to disk in the background.
        editor.remove("CHILD_LOCATION_DATA")
        editor.apply()
    }

    /**
     * Gif URLs, the language id and the app version are read from the language file, not the main
     * session file. A writer must target the same file, or these reads return their defaults.
     */
    fun getAccessNotificationGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("access_notification_gif", "")
    }

    fun getAccessRedistrictedNumber(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("access_restricted_number", "")
    }

    fun getAccessRestrictedImages(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("access_restricted_images", "")
    }

    fun getAccessibilityDelayTime(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("accessibility_delay_time", 0)
    }

    fun getAccessibilityDelayTimeLocation(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("accessibilitydelaytimelocation", 0)
    }

    fun getAccessibilityDelayTimeLocationSync(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("accessibilityDelayTimeLocationDefault", 0)
    }

    fun getAccessibilityGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("accessibility_gif", "")
    }

    /**
     * Declared Int?, but getInt always returns a value, the default 0 when the key is absent, so
     * this never returns null. The other nullable getters over Int, Long and Boolean behave the
     * same way.
     */
    fun getActivateMonitoringCall(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("activate_monitoring_call", 0)
    }

    fun getActivityUploadTime(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // Falls back to CommonConstants.STORE_ACTIVITY_UPLOAD_TIME until a value is stored.
        return sharedPref.getString("activity_upload_time", CommonConstants.STORE_ACTIVITY_UPLOAD_TIME)
    }

    fun getAddChildGifUrl(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // Returns the default only while "ADD_CHILD_GIF" is absent.
        return sharedPref.getString("ADD_CHILD_GIF", "http://127.0.0.1:8080/")
    }

    fun getAddedSlot(): Boolean? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("added_slot", false)
    }

    fun getAdminPanelAgeRestrictionValue(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // Defaults to 13 when the key is absent, unlike getAge_restrictions, whose default is 0.
        return sharedPref.getInt("kid_age_restrictions_value", 13)
    }

    fun getAge_restrictions(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("age_restrictions", 0)
    }

    fun getAlertCheckInTime(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("check_in_location_time", "")
    }

    fun getAlertKidChildName(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("check_in_child_name", "")
    }

    fun getAlertKidDeviceName(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("check_in_device_name", "")
    }

    fun getAllAppsSyncing(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("get_all_apps_syncing", false)
    }

    fun getAllAppsUploaded(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("all_apps_uploaded", false)
    }

    fun getAllowMeToReadSMSContent(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("KEY_ALLOW_ME_TO_READ_SMS_CONTENT", 0)
    }

    fun getAllowMeToReadSMSContentParentName(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("KEY_ALLOW_ME_TO_READ_SMS_CONTENT_PARENRT_APP", 0)
    }

    fun getAllowMonitor(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("allow_monitor", false)
    }

    fun getAllowedAnyContacts(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("allowedanycontacts", 0)
    }

    fun getAppCategory(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("app_category", "")
    }

    fun getAppNameOfPushSentApp(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("app_name_of_push_sent_app", "")
    }

    fun getAppSyncingCheckTime(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("KEY_APP_SYNICNG_CHECK_TIME", 0)
    }

    fun getAppUsagesGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("appusages_gif", "")
    }

    fun getAppVersion(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        // The built label is only the fallback. Once "appversion" is stored, the stored text is
        // returned instead.
        val version: String = mCtx.getString(R.string.lbl_version) + " " + AppUtils.newAppVersion();
        return sharedPref.getString("appversion", version)
    }

    fun getAppsNeedReSyncing(): Boolean? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("isappsneedresyncing", false)
    }

    fun getAutoLoginThroughUtilityBuild(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("auto_login_through_utility_build", false)
    }

    fun getAvoidFrequentCallScreenRecording(): Long? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("AVOID_FREQUENT_CALL_SCREEN_RECORDING", 0L)
    }

    fun getAwsAccessKey(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("aws_access_key", "")
    }

    fun getAwsSecretKey(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("aws_secret_key", "")
    }

    fun getBadWordSearched(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // An absent key reads as 1, not 0, as in getBadWordTapped.
        return sharedPref.getInt("bad_word_searched", 1)
    }

    fun getBadWordTapped(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("bad_word_tapped", 1)
    }

    fun getBadWordsData(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("BAD_WORD_DATA", "")
    }

    fun getBatteryOptimisation(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("battery_optiomisation", false)
    }

    fun getBatteryOptimizationGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("battery_optimization_gif", "")
    }

    fun getBatteryStatus(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("batterystatus", 0)
    }

    fun getBatteryStatusTo105(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("battery_status_to105", false)
    }

    fun getBatteryStatusTo1510(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("battery_status_to1510", false)
    }

    fun getBatteryStatusTo2015(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("battery_status_to2015", false)
    }

    fun getBatteryStatusTo51(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("battery_status_to51", false)
    }

    fun getBlockOurPreselectedApp(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("BLOCKED_PRE_SELECTED_APP", 0)
    }

    fun getBlockSourceNudityMonitoring(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("BLOCK_SOURCE_NUDITY_MONITORING", 0)
    }

    fun getBlockedAppAlertSent(): Boolean? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("blocked_app_alert_send", false)
    }

    fun getBlockedAppPushSent(): Boolean? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("blocked_app_push_send", false)
    }

    /**
     * Reads from the language-only file, which is separate from both SHARED_PREF_NAME and
     * SHARED_PREF_NAME_LANGUAGE. An absent key reads as false.
     */
    fun getBoolValue(key: String): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE_ONLY, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean(key, false)
    }

    fun getCallMonitor(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("call_monitor", 0)
    }

    fun getCallRemoveRestrictionAPI(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("KEY_REMOVE_RESTRICTION_API_CALL", false)
    }

    fun getCallsSMSlogsGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("calls_sms_logs_gif", "")
    }

    fun getCaptureInterval(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("captureInterval", 0)
    }

    fun getCaptureManualScreenShot(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("capture_manual_screenshot", false)
    }

    fun getCapturedKeywordWithScreenshots(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("KEYWORD_CAPTURED_KEYWORD_WITH_SCREENSHOTS", "")
    }

    fun getCapturedMannualScreenshot(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("captured_manual_screenshot", "")
    }

    fun getCapturedScreenshot(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("CAPTURED_SCREENSHOT", "")
    }

    fun getChangeLanguageId(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("get_language_id", 0)
    }

    fun getChatUserType(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("chat_user_type", 0)
    }

    fun getCheckInAddress(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("check_in_address", "")
    }

    // The comma separated list is read once and then served from the cache
    fun getCheckedNudeImagesPaths(): ArrayList<String> {
        // The caller receives the cached ArrayList itself, so adding or removing items changes
        // what every later call on this instance returns.
        if (_cachedNudeImages != null) return _cachedNudeImages!!
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val data = sharedPref.getString("CHECKED_NUDE_IMAGES", "")
        // Pieces are trimmed and blank ones dropped. An absent key reads as "", and a null result
        // falls back to an empty list, so this never returns null and never holds empty entries.
        val list = data?.splitWithComma()?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        _cachedNudeImages = ArrayList(list)
        return _cachedNudeImages!!
    }

    // The comma separated list is read once and then served from the cache
    fun getCheckedNudeVideosPaths(): ArrayList<String> {
        // The returned list is the cached one here too, shared across calls the same way as the
        // image list.
        if (_cachedNudeVideos != null) return _cachedNudeVideos!!
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // The stored key differs from the method name; readers and writers must use this exact
        // string.
        val data = sharedPref.getString("CHECKED_NUDE_VIDEOS_IMAGES", "")
        val list = data?.splitWithComma()?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        _cachedNudeVideos = ArrayList(list)
        return _cachedNudeVideos!!
    }

    fun getChildDevicHomeScreen(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("CHILD_DEVICE_HOME_SCREEN", "")
    }

    fun getChildDeviceBlock(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("child_device_block", false)
    }

    /**
     * This key holds an Int. SharedPreferences throws ClassCastException when a key is read with a
     * different type than it was written, so writers must use putInt.
     */
    fun getChildDeviceBlockTime(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("child_device_block_time", 0)
    }

    /**
     * Reads the key "child_device_block_current_time" as a Long; writers must use putLong for the
     * same reason.
     */
    fun getChildDeviceBlockedFutureTime(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("child_device_block_current_time", 0)
    }

    fun getChildEmail(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("email_child", "")
    }

    fun getChildInstalledANewApp(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("child_Installed_A_New_App", "")
    }

    fun getChildInstalledBrowserThatCanNotBeMonitored(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("child_installed_browser_that_can_not_be_monitored", "")
    }

    fun getChildLocationData(): ChildLocationData? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // An absent key yields null, and Gson returns null for a null input. Callers must
        // therefore handle null before any location is saved and after deleteChildLocationData. A
        // stored string that is not valid JSON for ChildLocationData makes Gson throw instead.
        val serializedObject: String? = sharedPref.getString("CHILD_LOCATION_DATA", null)
        return Gson().fromJson(serializedObject, ChildLocationData::class.java)
    }

    fun getChildScreenType(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("child_screen_type", "")
    }

    fun getChildSentNotificationLeftAllowedArea(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        // An absent key reads as 1, not 0.
        return sharedPref.getInt("child_sent_notification_left_allowed_area", 1)
    }
}

package com.elrilin.app.utils

import android.content.Context

import com.google.android.gms.internal.measurement.b_2
import com.google.android.gms.internal.play_billing.a_2
import com.elrilin.app.utils.extensionsFunctions.splitWithComma

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each accessor opens the shared preferences file by name on every call, so nothing is held in
 * fields except the visitedWarnApps cache. Writes use apply(), so a read straight after a set
 * returns the new value while the disk write finishes in the background.
 */
class SessionManager(private val mCtx: Context) {

    /**
     * This property is nullable, but the getter falls back to 0 and never returns null. The setter
     * applies !!, so assigning null throws NullPointerException. Every nullable property here
     * whose setter uses !! follows the same rule.
     */
    var totalAppUsagesTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("total_app_usages_time", 0)
        set(totalAppUsagesTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("total_app_usages_time", totalAppUsagesTime!!).apply()

    var youtubeAppUsagesTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("YOUTUBE_APP_USAGES_TIME", 0)
        set(youtubeAppUsagesTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("YOUTUBE_APP_USAGES_TIME", youtubeAppUsagesTime).apply()

    /*
    app blocking service related data
     */
    var visitedWarnApps: ArrayList<String>
        get() {
            // Returns the cached list object itself, so a caller who changes it changes what later
            // reads return, but nothing is saved until the setter runs.
            var result = _cachedVisitedWarnApps
            if (result != null) {
                return result
            }
            // Each piece is trimmed and blank pieces are dropped, so an empty or missing value
            // gives an empty list rather than a list holding one blank entry.
            result = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getString("VISITED_WARN_APPS", "")?.splitWithComma()
                ?.map { it.trim() }
                ?.filter { x -> x.isNotEmpty() }
                ?.run { ArrayList(this) }
                ?: ArrayList<String>()
            // The cache belongs to this instance only, so another SessionManager writing
            // "VISITED_WARN_APPS" is not seen here once this instance has read the list.
            _cachedVisitedWarnApps = result
            return result
        }
        set(visitedWarnApps) {
            // store the list as comma separated values
            val joined = visitedWarnApps.joinToString(",")
            // Entries are joined with commas, so an entry that itself contains a comma cannot be
            // told apart from two entries when it is read back.
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("VISITED_WARN_APPS", joined).apply()
            // Stores a copy, so later changes to the caller's list do not leak into the cache
            // without being saved.
            _cachedVisitedWarnApps = ArrayList(visitedWarnApps)
        }

    /**
     * Unlike visitedWarnApps, every read parses the stored text again and returns a new list. The
     * cast relies on filter building an ArrayList, so changes to the result are lost unless they
     * are passed back through the setter.
     */
    var settingBlockCount: ArrayList<String>
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("SETTING_COUNT", "")!!.splitWithComma()
            .map { x -> x.trim() }
            .filter { x -> x.isNotEmpty() } as ArrayList<String>
        set(visitedWarnApps) {
            // store the list as comma separated values
            val joined = visitedWarnApps.joinToString(",")
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("SETTING_COUNT", joined).apply()
        }

    /**
     * Each read parses the stored text again and returns a new list, so edits must be saved
     * through the setter.
     */
    var videoBlockedChannels: ArrayList<String>
        get() =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getString(VIDEO_BLOCKED_CHANNELS, "")?.splitWithComma()!!
                .map { it.trim() }
                .filter { x -> x.isNotEmpty() } as ArrayList<String>
        set(value) {
            val joined = value.joinToString(",")
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString(VIDEO_BLOCKED_CHANNELS, joined).apply()
        }

    val videoActivated: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("nudity_setting", false)

    /*
        Cached copy of the visited warn apps list
         */
    private var _cachedVisitedWarnApps: ArrayList<String>? = null

    val isAccessibilityPermissionDisable: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("accessibility_permission_disable", false)

    val isAccessNotificationPermissionDisable: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("access_notification_permission_disable", false)

    val toCheckAutoBackOnPermission: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("check_auto_back_on_permission", false)


    var sightUserApiKey: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("NUDE_SIGHT_USER_API", "")
        set(value) {
            // Under SharedPreferences rules, putting a null String removes the key, so after
            // assigning null the getter returns the "" default.
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("NUDE_SIGHT_USER_API", value).apply()
        }
    /*
        Setting app related data
         */

    // get total apps from shared preferences
    fun getTotalApps(): Int {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("TOTAL_APPS", 0)
    }

    // putting total apps to shared preferences
    fun setTotalApps(pin: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("TOTAL_APPS", pin).apply()
    }

    // is app syncing failed.

    fun isAppSyncingFailed(): Boolean {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_app_syncing_failed", false)
    }

    // updating is app syncing failed.
    fun setIsAppSyncingFailed(isSynced: Boolean) {
        // The lock covers only this write. It orders calls to this setter across all instances but
        // does not guard reads or any other key. The value is stored as the failed flag, so true
        // means syncing failed, whatever the parameter is called.
        synchronized(SessionManager::class.java) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_app_syncing_failed", isSynced).apply()
        }
    }

    // anyAppUninstalledByParent
    var isAnyAppUninstalledByParent: Boolean?
        get() = a_2.b(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE,
            "any_app_uninstalled", false)
        set(uninstallBlockTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("any_app_uninstalled", uninstallBlockTime!!).apply()

    /**
     * Falls back to true when never written, so a fresh install counts as fully synced until
     * something stores false.
     */
    var syncedAllApps: Boolean?
        get() = a_2.b(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_synced_all_apps", true)
        set(start_time) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("is_synced_all_apps", start_time!!).apply()

    var isAppStatusUpdate: Boolean?
        get() = a_2.b(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_app_status_update", false)
        set(is_app_status_update) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("is_app_status_update", is_app_status_update!!).apply()

    var uninstallKidoApp: Boolean?
        get() = a_2.b(mCtx, "com.miribex.app.session", Context.MODE_PRIVATE,
            "uninstallkidoapp", false)
        set(uninstallkidoApp) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("uninstallkidoapp", uninstallkidoApp!!).apply()


    var tabIndex: Int
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("tabindex", 0)
        set(tabindex) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("tabindex", tabindex).apply()

    fun getUserRoll(): String {
        // A missing key gives the "" default, and toString() turns the nullable result into a
        // non-null String.
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("KEY_USER_ROLL", "").toString()
    }

    var isAllowAndWarnTheChildEnabled: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "warn_kid", 0)
        set(enabled) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("warn_kid", enabled!!).apply()

    var isAllowAndMonitorParentsEnabled: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED", 0)
        set(enabled) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED", enabled!!).apply()

    fun isAppRemovalDisabled(): Boolean? {
        return a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "_isAppRemovalDisabled", false)
    }

    fun setIsAppRemovalDisabled(enabled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("_isAppRemovalDisabled", enabled).apply()
    }

    fun isAirPlaneModeDisabled(): Boolean? {
        return a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "_isAirPlaneModeDisabled", false)
    }

    fun setIsAirPlaneModeDisabled(enabled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("_isAirPlaneModeDisabled", enabled).apply()
    }

    val isAllContactsUploadedFromPermission: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_all_contacts_uploaded_from_permission", false)

    var youtubeAppRunningTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("YOUTUBE_APP_RUNNING_TIME", 0)
        set(youtuberunningtime) =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
                .putLong("YOUTUBE_APP_RUNNING_TIME", youtuberunningtime).apply()

    var youtubeAppLaunchTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("KEY_YOUTUBE_APP_LAUNCH_TIME", 0L)
        set(launchtime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("KEY_YOUTUBE_APP_LAUNCH_TIME", launchtime).apply()


    // setup wizard language change while in setup wizard
    var tempChangeLanguageId: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session_language", Context.MODE_PRIVATE,
            "temp_change_language_id",
            0)
        set(changedLanguageId) = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .edit().putInt("temp_change_language_id", changedLanguageId!!).apply()


    // get user verify status from pref

    val isVerified: Boolean
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(IS_VERIFIED, false)

    var tempChooseSetupWizardOption: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "temp_choose_setupwizard_option", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("temp_choose_setupwizard_option", value!!).apply()


    var settingBlockTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("SETTING_BLOCK_TIME", 0)
        set(blocktime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("SETTING_BLOCK_TIME", blocktime!!).apply()

    /**
     * Reads 0 when nothing has been stored yet.
     */
    var trialPeriodRemainingDays: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "KEY_TRIAL_PERIOD_REMAINING_DAYS", 0)
        set(selected_day_start_date) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("KEY_TRIAL_PERIOD_REMAINING_DAYS", selected_day_start_date!!).apply()

    /**
     * This key lives in the "com.miribex.app.session_language" file, not the main session file,
     * so clearing one file leaves the other untouched.
     */
    var xmlKey: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("random_xml_key", "")
        set(key) = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit().putString("random_xml_key", key).apply()

    val stopAppDeletionOfOtherApps: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "STOP_APP_DELETION", 0)

    /**
     * Returns null, not an empty string, when no start time has been stored.
     */
    var startTime: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("child_device_block_start_time", null)
        set(start_time) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("child_device_block_start_time", start_time).apply()

    var endTime: String?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(BLOCK_END_TIME, null)
        set(end_time) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(BLOCK_END_TIME, end_time).apply()

    var mondayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_MONDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_MONDAY, value!!).apply()

    var tuesdayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_TUESDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_TUESDAY, value!!).apply()

    var wednesdayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_WEDNESDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_WEDNESDAY, value!!).apply()

    var fridayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_FRIDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_FRIDAY, value!!).apply()

    var thursdayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_THURSDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_THURSDAY, value!!).apply()

    var saturdayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_SATURDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_SATURDAY, value!!).apply()

    var sundayScheduling: Boolean?
        get() = a_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            BLOCK_SUNDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_SUNDAY, value!!).apply()

    // last time an uninstall was blocked
    var uninstallBlockLastTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("uninatsall_last_time", 0)
        set(uninstallBlockTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("uninatsall_last_time", uninstallBlockTime).apply()


    var unlockDeviceUsingPin: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "unlock_device_using_pin", 0)
        set(block) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("unlock_device_using_pin", block!!).apply()

    /**
     * Reads 0 when nothing has been stored. The setter needs a non-null value.
     */
    var unlockDeviceUsingPinTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("unlock_device_using_pin_time", 0)
        set(uninstallBlockTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("unlock_device_using_pin_time", uninstallBlockTime!!).apply()


    var smsMonitor: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "sms_monitor", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("sms_monitor", value!!).apply()

    var isAppMonitoring: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "APP_MONITORING", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("APP_MONITORING", value!!).apply()

    var videoMonitoring: Int?
        get() = b_2.b(
            mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "video_monitoring", 0
        )
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("video_monitoring", value!!).apply()

    var videoMonitoringKeywords: ArrayList<String>
        get() =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getString("video_monitoring_keywords", "")?.splitWithComma()!!
                .map { it.trim() }
                .filter { x -> x.isNotEmpty() } as ArrayList<String>
        set(value) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("video_monitoring_keywords", value.joinToString(",")).apply()
        }


    /**
     * This alert setting and the other child alert settings below it fall back to 1 when never
     * written, not the 0 that most Int settings here use.
     */
    var isChildDeviceBlockedOnSchedule: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_device_blocked_on_schedule", 1)
        set(schedule_block) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_device_blocked_on_schedule", schedule_block!!).apply()

    var isChildUsesIncorrectAge: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_uses_incorrect_age", 1)
        set(is_child_uses_incorrect_age) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_uses_incorrect_age", is_child_uses_incorrect_age!!).apply()

    var isChildTriedForbiddenApp: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_tried_forbidden_app", 1)
        set(is_child_tried_forbidden_app) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_tried_forbidden_app", is_child_tried_forbidden_app!!).apply()


    /**
     * The stored key does not match the property name. Keep it exactly as written, because
     * existing values on a device are found only by that key.
     */
    var isChildUninstallElriLinKidsApp: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_uninstall_kaspersky_safe_kids", 1)
        set(is_child_uninstall_norton_family_app) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_uninstall_kaspersky_safe_kids",
            is_child_uninstall_norton_family_app!!).apply()

    /**
     * The same applies here: the key must stay as written, or values already saved under it stop
     * being read.
     */
    var isChildInstallAppThatBlockElriLinMonitoring: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_install_app_that_block_norton_family_monitoring", 1)
        set(is_child_install_app_that_block_norton_family_monitoring) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_install_app_that_block_norton_family_monitoring", is_child_install_app_that_block_norton_family_monitoring!!).apply()

    var isChildCreatesNewAccount: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_creates_new_account", 1)
        set(is_child_creates_new_account) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_creates_new_account", is_child_creates_new_account!!).apply()

    var isChildDeviceBatteryLevelCritical: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_device_battery_level_critical", 1)
        set(is_child_device_battery_level_critical) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_device_battery_level_critical",
            is_child_device_battery_level_critical!!).apply()


    var isBlockAdditionNewContact: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "block_addition_new_contact", 0)
        set(val1) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("block_addition_new_contact", val1!!).apply()

    var isChildSearchRestrictedThemes: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_search_restricted_themes", 1)
        }
        set(child_search_restricted_themes) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_search_restricted_themes", child_search_restricted_themes!!).apply()
        }

    var isChildOpenForbiddenWebsite: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_open_forbidden_website", 1)
        }
        set(child_open_forbidden_website) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_open_forbidden_website",
                child_open_forbidden_website!!).apply()
        }

    var isChildOpenUnrecommendedWebsite: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_open_unrecommended_website", 1)
        }
        set(child_open_unrecommended_website) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_open_unrecommended_website",
                child_open_unrecommended_website!!).apply()
        }

    var isChildInstallsBrowserThatCannotMonitored: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_installs_browser_that_cannot_monitored", 1)
        }
        set(child_installs_browser_that_cannot_monitored) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_installs_browser_that_cannot_monitored",
                child_installs_browser_that_cannot_monitored!!).apply()
        }

    var isChildIgnoreWarningWhenAccessingBlockedSite: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_ignore_warning_when_accessing_blocked_site", 1)
        }
        set(child_ignore_warning_when_accessing_blocked_site) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_ignore_warning_when_accessing_blocked_site",
                child_ignore_warning_when_accessing_blocked_site!!).apply()
        }


    var isChildSearchedUnsafeVideoOnYoutube: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_searched_unsafe_video_on_youtube", 1)
        }
        set(child_searched_unsafe_video_on_youtube) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_searched_unsafe_video_on_youtube",
                child_searched_unsafe_video_on_youtube!!).apply()
        }

    var isChildUsedDeviceOverLimit: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_used_device_over_limit", 1)
        }
        set(child_used_device_over_limit) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_used_device_over_limit",
                child_used_device_over_limit!!).apply()
        }

    var isChildLeftTheAllowedArea: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_child_left_the_allowed_area", 1)
        }
        set(child_left_the_allowed_area) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_left_the_allowed_area", child_left_the_allowed_area!!).apply()
        }


    var kidoLoginType: Int?
        get() = b_2.b(mCtx,
            PREF_NAME, Context.MODE_PRIVATE,
            KIDO_LOGIN_TYPE, 0)
        set(isLoggedInWithFb) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putInt(KIDO_LOGIN_TYPE, isLoggedInWithFb!!).apply()

    var userId: Int
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("user_id", 0)
        set(userId) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("user_id", userId).apply()

    var uninstallOtherApp: Boolean?
        get() = a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "IS_UNINSTALL_OTHER_APP", false)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_UNINSTALL_OTHER_APP", value!!).apply()


    var isBlockWebAndAppEnabled: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "KEY_BLOCK_WEB_AND_APP_ENABLED", 0)
        set(locate_child_and_view_history_enabled) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("KEY_BLOCK_WEB_AND_APP_ENABLED", locate_child_and_view_history_enabled!!).apply()

    var usedDefaultKeyWord: Int?
        set(usedKeyWord) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("DEFAULT_KEYWORD", usedKeyWord!!).apply()
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "DEFAULT_KEYWORD", 0)

    var isChildPermissionSetupCompleted: Boolean?
        get() = a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "IS_CHILD_PERMISSION_SETUP_COMPLETED", false)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_CHILD_PERMISSION_SETUP_COMPLETED", value!!).apply()

    var isAdditionalParent: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_additional_parent", false)
        set(additional_parent) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_additional_parent", additional_parent).apply()

    val isAddChildGifWatched: Boolean?
        get() = a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "IS_ADD_CHILD_GIF_WATCHED", false)

    val signupNotCompleted: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "signupnotcompleted", 0)

    val splashTitle: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SPASH_TITLE", "").toString()

    val splashDescription: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SPASH_DESCRIPION", "").toString()

    val unKnown: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("contacts_unknown_name", "")


    /*==================================================================
                    VPN
    ====================================================================*/

    fun getVpnGif(): String? {
        return mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("vpn_gif", "")
    }


    val startDate: String?
        get() {
            // The default is the string "1", not an empty string, so callers always get a value
            // that can be parsed as a number even when nothing was stored.
            return mCtx.getSharedPreferences(
                    "com.miribex.app.session",
                    Context.MODE_PRIVATE
            ).getString("selected_day_start_date", "1")
        }

    val webSupervisionEnable: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "WEB_SUPERVISION", 0)
        }

    val isCheckInAlert: Boolean?
        get() = a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_check_in_alert", false)

    /**
     * Falls back to true when unset, unlike most Boolean settings here.
     */
    val isChildDeviceBlockedOnScheduleBoolean: Boolean?
        get() = a_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_device_blocked_on_schedule_boolean", true)

    val isBlockAllWeb: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "IS_BLOCK_ALL_WEB", 0)

    val webThisSiteHasBeenBlockedByYourHouseRules: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString(
                "web_this_site_has_been_blocked_by_your_house_rules",
                ""
            )

    /**
     * Falls back to true when unset.
     */
    val isChildDeviceOnTimeLimitWasReachedSend: Boolean?
        get() {
            return a_2.b(mCtx,
                    "com.miribex.app.session", Context.MODE_PRIVATE,
                    "child_device_on_time_limit_was_reached_send", true)
        }

    /*
    get device on time limit data
    * */
    val isChildDeviceOnTimeLimitWasReached: Int?
        get() = b_2.b(mCtx,
            "com.miribex.app.session", Context.MODE_PRIVATE,
            "is_child_device_on_time_limit_was_reached", 1)

    var webSelectedFilterType: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "web_selected_filter_type", 0)
        }
        set(web_selected_filter_type) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("web_selected_filter_type", web_selected_filter_type!!).apply()
        }


    var settingWordsData: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SETTING_WORD_DATA", "")
    set(value) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("SETTING_WORD_DATA",
                value).apply()
    }

    val settingWordsLanguageData: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SETTING_WORD_LANGUAGE_DATA", "")

    var yearlyInAppProduct: String?
        get() {
            return mCtx.getSharedPreferences(
                "com.miribex.app.session",
                Context.MODE_PRIVATE
            ).getString("YEARLY_IN_APPP_RODUCT", "")
        }
        set(product_id) {
            mCtx.getSharedPreferences(
                "com.miribex.app.session",
                Context.MODE_PRIVATE
            )
                .edit()
                .putString("YEARLY_IN_APPP_RODUCT", product_id).apply()
        }

    var yearlyPlaystoreDescription: String?
        get() {
            return mCtx.getSharedPreferences(
                "com.miribex.app.session",
                Context.MODE_PRIVATE
            ).getString("YEARLY_PLAYSTORE_DESCRIPTION", "")
        }
        set(playstore_description) {
            mCtx.getSharedPreferences(
                "com.miribex.app.session",
                Context.MODE_PRIVATE
            ).edit().putString("YEARLY_PLAYSTORE_DESCRIPTION", playstore_description)
                .apply()
        }

    val storageGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("storage_gif", "")

    val yearly50: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("YEARLY_50", "")

    var yearlyPromotionProductPrice: String?
        get() {
            return mCtx.getSharedPreferences(
                "com.miribex.app.session",
                Context.MODE_PRIVATE
            ).getString("YEARLY_PROMOTION_PRODUCT_PRICE", "")
        }
        set(price) {
            mCtx.getSharedPreferences(
                "com.miribex.app.session",
                Context.MODE_PRIVATE
            ).edit().putString("YEARLY_PROMOTION_PRODUCT_PRICE", price).apply()
        }

    val yearly10: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("YEARLY_10", "")

    val yearly20: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("YEARLY_20", "")

    val yearly30: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("YEARLY_30", "")

    val yearly40: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("YEARLY_40", "")

    /**
     * When the key is unset, a built-in English message is returned instead of an empty string.
     */
    val you_may_be_connection_lost: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("you_may_be_connection_lost",
                "You may be connection lost. Please connect your internet connection.")

    /*
    * get web blocked data
    * */
    val webBlocked: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("web_blocked", "")

    /**
     * Returns null when nothing is stored. Otherwise the stored text is handed to fromJson as a
     * list of App.
     */
    val appStatusUpdateData: ArrayList<App>?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APP_STATUS_UPDATE_DATA, null)
            ?.fromJson<ArrayList<App>>()


    val webSafeSearch: Int?
        get() {
            return b_2.b(mCtx,
                "com.miribex.app.session", Context.MODE_PRIVATE,
                "web_safe_search", 0)
        }
/*
*   block device time limit
* */


    val blockDeviceTimeLimit: Long
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getLong(BLOCK_DEVICE_TIME_LIMIT, 0)

    val startProjection: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("start_projection", false)

    fun getNude_sight_project_id(): String? {
        return mCtx.getSharedPreferences(
            PREF_NAME_LANGUAGE,
            Context.MODE_PRIVATE
        ).getString(NUDE_SIGHT_KEY, "")
    }

    val stripeSecretKey: String?
        get() = mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).getString("stripe_secret", "")

    val stripePublicKey: String?
        get() = mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).getString("stripe_public", "")


    /*==============================
                Web safe search
     =================================*/
    fun getSafeSearchGif(hasPermission: Boolean): String? {
        return mCtx.getSharedPreferences(PREF_NAME_LANGUAGE, Context.MODE_PRIVATE).getString(SAFE_SEARCH_GIF, "")
    }

}

/**
 * Treats the receiver as epoch milliseconds and formats it in the default time zone and locale.
 * For example, 0L in UTC with an English locale gives "January 01,1970 12:00 AM", or "January
 * 01,1970" without the time. There is no space after the comma.
 */
fun Long.beforeTime(isWithTime: Boolean): String {
    val outfmt: SimpleDateFormat
    // SimpleDateFormat is not thread-safe, so a new one is made on each call rather than shared.
    // "hh" is the 12-hour clock (01 to 12), and "a" adds the AM or PM marker.
    outfmt = SimpleDateFormat(
        if (isWithTime) "MMMM dd,yyyy hh:mm a" else "MMMM dd,yyyy",
        Locale.getDefault()
    ) // 12 hours format of AM PM with time
    val date = Date(this)
    return outfmt.format(date)
}

package com.elrilin.app.utils

import android.content.Context

import com.google.android.gms.internal.auth.a_2
import com.google.android.gms.measurement.internal.c_2
import com.google.gson.Gson
import com.elrilin.app.home.parent.sos.SelectedDevice

import collections.MapFactory

// This file shows part 12 of the SessionManager class, which holds the preference setters
// and the map update helper, plus the companion object with the singleton accessor.
// Members used here and declared or assigned in other parts:
//   val map: Map<Int, Int>
//   fun saveMap(map: Map<Int, Int>)
//   VIDEO_BLOCKED_CHANNELS (assigned there)
class SessionManager(private val mCtx: Context) {

    companion object {
        @Volatile
        var INSTANCE: SessionManager? = null
        private const val PREF_NAME = "com.miribex.app.session"
        /**
         * A separate preferences file. storage_gif, vpn_gif, temp_change_language_id and
         * random_xml_key are written here, not under PREF_NAME, so they must be read from this
         * file too.
         */
        private const val PREF_NAME_LANG = PREF_NAME + "_language"
        /**
         * lateinit: setVideoBlockedChannels throws UninitializedPropertyAccessException if it runs
         * before this key has been assigned.
         */
        private lateinit var VIDEO_BLOCKED_CHANNELS: String

        fun getInstance(context: Context): SessionManager {
            // Double-checked locking. The unlocked read avoids taking the lock once INSTANCE is
            // set, and @Volatile makes an instance published by one thread visible to the others.
            return INSTANCE ?: synchronized(this) {
                // The application context is stored rather than the caller's, so the singleton
                // never holds an Activity alive for the life of the process.
                INSTANCE ?: SessionManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    fun setSearchedBlockedKey(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "blocked_searched", s)
    }

    fun setSearchedKey(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "searched_key", s)
    }

    /**
     * Gson serialises a null device as the string "null", so null overwrites the stored device
     * rather than removing it.
     */
    fun setSelectedChildDevice(device: SelectedDevice?) {
        // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once and
        // writes to disk in the background, so a later read in this process sees the new value
        // even before the write finishes.
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putString("selected_device", Gson().toJson(device))
            it.apply()
        }
    }

    fun setSelectedDay(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null leaves the stored day unchanged. apply still runs, on an editor with no
            // changes.
            integer?.let { v -> it.putInt("selected_day", v) }
            it.apply()
        }
    }

    fun setSetRuleAvailable(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "is_set_rule", z)
    }

    fun setSetUpWizardDeviceName(s: String?) {
        val editor = com.google.android.gms.internal.measurement.c_2.b(mCtx, PREF_NAME, 0, s)
        editor.putString("setup_wizard_device_name", s)
        editor.apply()
    }

    fun setSetUpWizardKidProfilePic(s: String?) {
        val editor = com.google.android.gms.internal.measurement.c_2.b(mCtx, PREF_NAME, 0, s)
        editor.putString("setup_wizard_kid_profile_pic", s)
        editor.apply()
    }

    fun setSettingBlockCount(value: java.util.ArrayList<String>) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { editor ->
            editor.putString("SETTING_COUNT", android.text.TextUtils.join(",", value))
            editor.apply()
        }
    }

    fun setSettingBlockTime(l: Long?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null throws NullPointerException and nothing is written.
            it.putLong("SETTING_BLOCK_TIME", l!!)
            it.apply()
        }
    }

    fun setSettingBlocked(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "IS_SETTING_BLOCKED")
    }

    fun setSettingWordsData(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "SETTING_WORD_DATA", s)
    }

    fun setSettingWordsLanguageData(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "SETTING_WORD_LANGUAGE_DATA", s)
    }

    fun setSightUserApiKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previously stored key.
            s?.let { value -> it.putString("NUDE_SIGHT_USER_API", value) }
            it.apply()
        }
    }

    fun setSignupNotCompleted(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "signupnotcompleted")
    }

    fun setSmsMonitor(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "sms_monitor")
    }

    fun setSocialMediaKeystrokeSetting(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "IS_KEYSTROKE_SOCIAL_SETTING")
    }

    fun setSosView(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous value.
            b?.let { value -> it.putBoolean("IS_SOS_SHOW", value) }
            it.apply()
        }
    }

    fun setSplashDescription(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "SPASH_DESCRIPION", value)
    }

    fun setSplashTitle(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "SPASH_TITLE", value)
    }

    fun setStartDate(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous start date.
            s?.let { date -> it.putString("selected_day_start_date", date) }
            it.apply()
        }
    }

    fun setStartProjection(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "start_projection", z)
    }

    fun setStartTime(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "child_device_block_start_time", s)
    }

    fun setStopAppDeletionOfOtherApps(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // apply is called only inside let, so a null value commits nothing at all.
            integer?.let { value -> it.putInt("STOP_APP_DELETION", value).apply() }
        }
    }

    fun setStorageGif(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            // Null is stored as "", overwriting any earlier value.
            it.putString("storage_gif", s ?: "")
            it.apply()
        }
    }

    fun setStoragePermissionDisable(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "storage_permission_disable", z)
    }

    fun setStripePublicKey(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "stripe_public", s)
    }

    fun setStripeSecretKey(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "stripe_secret", s)
    }

    fun setSubscriptionAvailable(i: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, PREF_NAME, 0, "is_subscription_available", i)
    }

    fun setSubscriptionAvailableNewFlow(i: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, PREF_NAME, 0, "subscription_available_newflow", i)
    }

    fun setSyncedAllApps(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null throws NullPointerException and nothing is written.
            it.putBoolean("is_synced_all_apps", b!!)
            it.apply()
        }
    }

    fun setTabIndex(i: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, PREF_NAME, 0, "tabindex", i)
    }

    fun setTaskDoneStatus(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx,PREF_NAME, 0, integer), "TASK_DONE_STATUS")
    }

    fun setTempChangeLanguageId(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            // Null is stored as 0, overwriting any earlier id.
            it.putInt("temp_change_language_id", integer ?: 0)
            it.apply()
        }
    }

    fun setTempChooseSetupWizardOption(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null is stored as 0, overwriting any earlier option.
            it.putInt("temp_choose_setupwizard_option", integer ?: 0)
            it.apply()
        }
    }

    fun setTestBHardPaywallEnabled(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous flag.
            b?.let { value -> it.putBoolean("TESTB_HARD_PAYWALL_ENABLED", value) }
            it.apply()
        }
    }

    fun setTestCHardPaywallEnabled(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous flag.
            b?.let { value -> it.putBoolean("KEY_TESTC_HARD_PAYWALL_ENABLED", value) }
            it.apply()
        }
    }

    fun setToCheckAutoBackOnPermission(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "check_auto_back_on_permission", z)
    }

    fun setTotalAppUsagesTime(l: Long?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null throws NullPointerException and nothing is written.
            it.putLong("total_app_usages_time", l!!)
            it.apply()
        }
    }

    fun setTotalApps(i: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, PREF_NAME, 0, "TOTAL_APPS", i)
    }

    fun setTrialPeriodRemainingDays(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "KEY_TRIAL_PERIOD_REMAINING_DAYS")
    }

    fun setUnKnown(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous name.
            s?.let { value -> it.putString("contacts_unknown_name", value) }
            it.apply()
        }
    }

    fun setUnableLocateChildDevice(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "is_unable_locate_child_device")
    }

    fun setUninstallBlockLastTime(l: Long) {
        com.google.android.gms.measurement.internal.a_2.b(mCtx.getSharedPreferences(PREF_NAME, 0), "uninatsall_last_time", l)
    }

    fun setUninstallKidoApp(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null is stored as false, overwriting any earlier value.
            it.putBoolean("uninstallkidoapp", b ?: false)
            it.apply()
        }
    }

    fun setUninstallOtherApp(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous flag.
            b?.let { value -> it.putBoolean("IS_UNINSTALL_OTHER_APP", value) }
            it.apply()
        }
    }

    fun setUnknownContactBlocked(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "unknown_contact_blocked")
    }

    fun setUnknownContactMonitoring(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "unknown_contact_monitoring")
    }

    fun setUnknownContactMonitoringP(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "is_unknown_contact_monitoring", z)
    }

    fun setUnlockDeviceUsingPin(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "unlock_device_using_pin")
    }

    fun setUnlockDeviceUsingPinTime(l: Long?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null throws NullPointerException and nothing is written.
            it.putLong("unlock_device_using_pin_time", l!!)
            it.apply()
        }
    }

    fun setUploadingTaskProof(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "is_uploading_task_proof", z)
    }

    fun setUsageDataAccessPermissionDisable(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "usage_data_access_permission_disable", z)
    }

    fun setUsedDefaultKeyWord(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "DEFAULT_KEYWORD")
    }

    fun setUserId(i: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, PREF_NAME, 0, "user_id", i)
    }

    fun setUserRoll(value: String) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "KEY_USER_ROLL", value)
    }

    fun setUserTraveling(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null throws NullPointerException and nothing is written.
            it.putBoolean("IS_USER_TRAVELLING", b!!)
            it.apply()
        }
    }

    fun setVideoActivated(z: Boolean) {
        a_2.a(mCtx, PREF_NAME, 0, "nudity_setting", z)
    }

    fun setVideoBlockedChannels(list: java.util.ArrayList<String>?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null list throws NullPointerException before anything is written.
            it.putString(VIDEO_BLOCKED_CHANNELS, android.text.TextUtils.join(",", list!!))
            it.apply()
        }
    }

    fun setVideoMonitoring(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "video_monitoring")
    }

    fun setVideoMonitoringKeywords(list: java.util.ArrayList<String>?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null list throws NullPointerException before anything is written.
            it.putString("video_monitoring_keywords", android.text.TextUtils.join(",", list!!))
            it.apply()
        }
    }

    private var _cachedVisitedWarnApps: java.util.ArrayList<String>? = null

    /**
     * The cache holds the caller's list itself, not a copy. Later changes to that list show in the
     * cache but not in the stored string until this is called again.
     */
    fun setVisitedWarnApps(value: java.util.ArrayList<String>) {
        _cachedVisitedWarnApps = value
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { editor ->
            editor.putString("VISITED_WARN_APPS", android.text.TextUtils.join(",", value))
            editor.apply()
        }
    }

    fun setVpnGif(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            // Null is stored as "", overwriting any earlier value.
            it.putString("vpn_gif", s ?: "")
            it.apply()
        }
    }

    fun setWebBlocked(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "web_blocked", s)
    }

    fun setWebSafeSearch(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "web_safe_search")
    }

    fun setWebSelectedFilterType(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "web_selected_filter_type")
    }

    fun setWebSupervisionEnable(integer: Int?) {
        c_2.c(integer, com.google.android.gms.measurement.internal.b_2.a(mCtx, PREF_NAME, 0, integer), "WEB_SUPERVISION")
    }

    fun setWebThisSiteHasBeenBlockedByYourHouseRules(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "web_this_site_has_been_blocked_by_your_house_rules", s)
    }

    fun setWifiDisabled(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous flag.
            b?.let { value -> it.putBoolean("_isWifiDisabled", value) }
            it.apply()
        }
    }

    fun setXmlKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            // Null is stored as "", overwriting any earlier key.
            it.putString("random_xml_key", s ?: "")
            it.apply()
        }
    }

    fun setYearly10(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            // Null keeps the previous value. The same holds for the other YEARLY setters below.
            s?.let { value -> it.putString("YEARLY_10", value) }
            it.apply()
        }
    }

    fun setYearly20(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_20", value) }
            it.apply()
        }
    }

    fun setYearly30(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_30", value) }
            it.apply()
        }
    }

    fun setYearly40(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_40", value) }
            it.apply()
        }
    }

    fun setYearly50(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_50", value) }
            it.apply()
        }
    }

    fun setYearlyInAppProduct(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_IN_APPP_RODUCT", value) }
            it.apply()
        }
    }

    fun setYearlyPlaystoreDescription(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_PLAYSTORE_DESCRIPTION", value) }
            it.apply()
        }
    }

    fun setYearlyPromotionProductPrice(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_PROMOTION_PRODUCT_PRICE", value) }
            it.apply()
        }
    }

    fun setYou_may_be_connection_lost(s: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, PREF_NAME, 0, "you_may_be_connection_lost", s)
    }

    fun setYoutubeAppLaunchTime(l: Long) {
        com.google.android.gms.measurement.internal.a_2.b(mCtx.getSharedPreferences(PREF_NAME, 0), "KEY_YOUTUBE_APP_LAUNCH_TIME", l)
    }

    fun setYoutubeAppRunningTime(l: Long) {
        com.google.android.gms.measurement.internal.a_2.b(mCtx.getSharedPreferences(PREF_NAME, 0), "YOUTUBE_APP_RUNNING_TIME", l)
    }

    fun setYoutubeAppUsagesTime(l: Long) {
        com.google.android.gms.measurement.internal.a_2.b(mCtx.getSharedPreferences(PREF_NAME, 0), "YOUTUBE_APP_USAGES_TIME", l)
    }

    /**
     * Merge, not replace. Keys in newValues overwrite, keys absent from it keep their old value,
     * and no key is ever removed. For example, map {1=2, 3=4} merged with {3=9, 5=6} is saved as
     * {1=2, 3=9, 5=6}.
     */
    fun updateMap(newValues: Map<Int, Int>) {
        val updatedMap: MutableMap<Int, Int> = MapFactory.toMutableMap(map).also {
            it.putAll(newValues)
        }
        saveMap(updatedMap)
    }
}

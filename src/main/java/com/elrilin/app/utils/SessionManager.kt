/*
 * Keeps the app's settings, flags, timestamps, server texts and cached lists as key–value pairs in
 * Android SharedPreferences, spread over three private files: the main session file (PREF_NAME and
 * SHARED_PREF_NAME name the same file), a language file (PREF_NAME_LANG) that mostly holds GIF
 * URLs, language ids and random keys, and a language-only file that the generic save…/get…Value
 * helpers use. Nearly every member opens its file by name, reads or writes one key and returns, so
 * a key's value lives only in the file and is never held in a field, except for three comma-joined
 * lists and one in-memory lock-screen flag. Kotlin properties and the explicit get…/set…/is…
 * functions are two doors onto the same keys, with @JvmName renames keeping their JVM signatures
 * apart. getInstance() shares one instance across the app, and logout() wipes two of the files
 * while carrying a few values across.
 */
package com.elrilin.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.annotation.SuppressLint
import com.google.gson.Gson
import com.elrilin.app.R
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData
import com.elrilin.app.utils.extensionsFunctions.splitWithComma
import com.google.gson.reflect.TypeToken
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.domain.model.common.AppDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.elrilin.app.Application
import android.text.TextUtils
import java.util.ArrayList
import com.elrilin.app.home.parent.sos.SelectedDevice

/**
 * Holds only a Context and uses it to open preference files by name on each call. Android hands
 * back the same SharedPreferences object for a given file name within a process, so `pref` and
 * every later mCtx.getSharedPreferences(PREF_NAME, …) call work on one in-memory map. A value put
 * through one path can therefore be read back at once through the other, whichever instance or
 * accessor did the writing.
 */
class SessionManager(private val mCtx: Context) {
    private val _context: Context = mCtx
    /**
     * Opened once, on the main session file, when the instance is built. Every property getter
     * that reads `pref` therefore sees the same data that the setters write after reopening the
     * file by name.
     */
    private val pref: SharedPreferences =
        _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = pref.edit()

// Preference keys used to store session values.
    private var _cachedVisitedWarnApps: ArrayList<String>? = null
    /**
     * Cache behind getCheckedNudeImagesPaths; null until the first read or until
     * setCheckedNudeImagesPaths stores a list. logout() resets it to null.
     */
    private var _cachedNudeImages: ArrayList<String>? = null
    /**
     * Cache behind getCheckedNudeVideosPaths, kept the same way as the image cache above but
     * filled from its own key, CHECKED_NUDE_VIDEOS_IMAGES.
     */
    private var _cachedNudeVideos: ArrayList<String>? = null

    /**
     * Two overloads share this name, and Kotlin picks between them by argument type. This Boolean
     * one writes key_is_parent, the key that isParent() reads with a default of false. The String?
     * overload below writes a different key altogether.
     */
    fun setParent(isParent: Boolean) {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.putBoolean("key_is_parent", isParent)
        editor.apply()
    }

    /**
     * Stores under "parent", the key the companion holds as KID_PARENT. A null argument writes
     * nothing, and apply() on the empty editor leaves any earlier value in place, so this overload
     * can replace a value but cannot clear it.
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

    /**
     * Removes the JSON that saveChildLocationData wrote. After this, getChildLocationData()
     * returns null, because it passes the absent value's null to Gson, which returns null for a
     * null input.
     */
    fun deleteChildLocationData() {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val editor = sharedPref.edit()
        editor.remove("CHILD_LOCATION_DATA")
        editor.apply()
    }

    /**
     * Reads the language file, the same file that setAccessNotificationGif writes. That setter
     * stores "" for null, and an absent key also gives "", so callers get an empty string rather
     * than null in both cases.
     */
    fun getAccessNotificationGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("access_notification_gif", "")
    }

    /**
     * Paired with setAccessRedistrictedNumber, which passes its argument straight to putString.
     * Android treats putString(key, null) as remove(key), so a null write makes this read fall
     * back to "" again.
     */
    fun getAccessRedistrictedNumber(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("access_restricted_number", "")
    }

    /**
     * Written by setAccessRestrictedImages, which passes null through to putString in the same
     * way, so a null write also brings back the "" default here.
     */
    fun getAccessRestrictedImages(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("access_restricted_images", "")
    }

    /**
     * Returns 0 until setAccessibilityDelayTime stores a value. The raw Long is stored as given,
     * and nothing in this class converts it or fixes its unit.
     */
    fun getAccessibilityDelayTime(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("accessibility_delay_time", 0)
    }

    /**
     * Key accessibilitydelaytimelocation is separate from the one read by the …Sync variant below,
     * so the two values are set and read independently. Both default to 0.
     */
    fun getAccessibilityDelayTimeLocation(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("accessibilitydelaytimelocation", 0)
    }

    /**
     * Despite the method name, the key is accessibilityDelayTimeLocationDefault (the companion's
     * KEY_ACCESSIBILITY_DELAY_TIME_LOCATION_DEFAULT). setAccessibilityDelayTimeLocationSync writes
     * that same key.
     */
    fun getAccessibilityDelayTimeLocationSync(): Long {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("accessibilityDelayTimeLocationDefault", 0)
    }

    /**
     * Language file, so the URL survives logout(). setAccessibilityGif stores "" for null, which
     * means an empty result cannot tell "never set" apart from "set to null".
     */
    fun getAccessibilityGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("accessibility_gif", "")
    }

    /**
     * Declared Int? but getInt always returns a number, 0 when the key is unset.
     * setActivateMonitoringCall skips null, so through that setter a stored value can be replaced
     * but never cleared.
     */
    fun getActivateMonitoringCall(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("activate_monitoring_call", 0)
    }

    /**
     * Falls back to CommonConstants.STORE_ACTIVITY_UPLOAD_TIME while the key is absent.
     * setActivityUploadTime passes null to putString, which removes the key, so a null write also
     * restores this default.
     */
    fun getActivityUploadTime(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("activity_upload_time", CommonConstants.STORE_ACTIVITY_UPLOAD_TIME)
    }

    /**
     * Reads the main session file with a fixed fallback string. logout() calls this before wiping
     * the file and writes the result back, so after any logout the key holds either the old value
     * or that fallback, stored explicitly.
     */
    fun getAddChildGifUrl(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("ADD_CHILD_GIF", "http://127.0.0.1:8080/")
    }

    /**
     * Boolean? only by declaration; it returns false when the key is unset. setAddedSlot throws on
     * a null argument before anything is written.
     */
    fun getAddedSlot(): Boolean? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("added_slot", false)
    }

    /**
     * Returns 13 until setAdminPanelAgeRestrictionValue stores a number. Its key,
     * kid_age_restrictions_value, is separate from age_restrictions, which getAge_restrictions
     * reads with a default of 0. The two values never affect each other.
     */
    fun getAdminPanelAgeRestrictionValue(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("kid_age_restrictions_value", 13)
    }

    fun getAge_restrictions(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("age_restrictions", 0)
    }

    /**
     * This and the two getters below read the three check-in keys (time, child name and device
     * name), each with its own setter and a default of "". They are written one by one, so a
     * reader sees whatever each separate setter last stored.
     */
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

    /**
     * get_all_apps_syncing and all_apps_uploaded, read by the next method, are independent flags.
     * Both stay false until their setters write them.
     */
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

    /**
     * Int switch stored under KEY_ALLOW_ME_TO_READ_SMS_CONTENT, 0 when unset. The …ParentName
     * variant below reads a second key, also holding an Int.
     */
    fun getAllowMeToReadSMSContent(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("KEY_ALLOW_ME_TO_READ_SMS_CONTENT", 0)
    }

    /**
     * The key is spelled …PARENRT_APP, and that exact text must be used everywhere. The companion
     * constant KEY_ALLOW_ME_TO_READ_SMS_CONTENT_PARENRT_APP carries the same spelling.
     */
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

    /**
     * Int under allowedanycontacts (KEY_ALLOWED_ANY_CONTACTS), 0 until setAllowedAnyContacts
     * writes it.
     */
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

    /**
     * app_name_of_push_sent_app is a different key from current_app_push_sent, which
     * currentAppNameOfNotificationSent uses, so the two names are tracked separately.
     */
    fun getAppNameOfPushSentApp(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("app_name_of_push_sent_app", "")
    }

    /**
     * The stored key is spelled KEY_APP_SYNICNG_CHECK_TIME. The companion constant
     * KEY_APP_SYNCING_CHECK_TIME holds that same spelling, so code should use the constant rather
     * than retype the text.
     */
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

    /**
     * Reads the language file, so a stored version text outlives logout(). The fallback is rebuilt
     * on every call, even when a value is stored: the label resource, one space, then
     * AppUtils.newAppVersion(). With a label of "Version" and "3.2" from newAppVersion(), the
     * fallback is "Version 3.2".
     */
    fun getAppVersion(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        // getString needs its default before it can look the key up, so the resource lookup and
        // the newAppVersion() call run on every read.
        val version: String = mCtx.getString(R.string.lbl_version) + " " + AppUtils.newAppVersion();
        return sharedPref.getString("appversion", version)
    }

    /**
     * Key isappsneedresyncing, matching KEY_ISAPPSNEEDRESYNCING; false until set.
     * setAppsNeedReSyncing throws on null.
     */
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

    /**
     * Returns 0L while unset. setAvoidFrequentCallScreenRecording writes 0L for a null argument,
     * so a null write and a key that was never written read the same.
     */
    fun getAvoidFrequentCallScreenRecording(): Long? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getLong("AVOID_FREQUENT_CALL_SCREEN_RECORDING", 0L)
    }

    /**
     * Plain string in the private main session file, "" when unset. logout() clears it along with
     * the rest of that file, and it is not among the values carried over.
     */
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

    /**
     * Defaults to 1, not 0. setBadWordSearched skips null, so the only way to change the value is
     * to pass a number.
     */
    fun getBadWordSearched(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("bad_word_searched", 1)
    }

    /**
     * Same 1 default and null-skipping setter as bad_word_searched above, but kept under its own
     * key, bad_word_tapped.
     */
    fun getBadWordTapped(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("bad_word_tapped", 1)
    }

    /**
     * BAD_WORD_DATA is one of the few values logout() reads before the wipe and writes back
     * afterwards, so it persists across logins.
     */
    fun getBadWordsData(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("BAD_WORD_DATA", "")
    }

    /**
     * The key is spelled battery_optiomisation, the same spelling as the companion's
     * KEY_BATTERY_OPTIOMISATION. Any other spelling would read a different, empty entry.
     */
    fun getBatteryOptimisation(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("battery_optiomisation", false)
    }

    /**
     * Stored in the language file; setBatteryOptimizationGif writes "" for null.
     */
    fun getBatteryOptimizationGif(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE, Context.MODE_PRIVATE
        )
        return sharedPref.getString("battery_optimization_gif", "")
    }

    /**
     * Int battery value under batterystatus (BATTERYSTATUS), 0 until setBatteryStatus stores one.
     */
    fun getBatteryStatus(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("batterystatus", 0)
    }

    /**
     * This and the next three getters read four independent Boolean flags: battery_status_to105,
     * to1510, to2015 and to51. Each has its own setter and defaults to false.
     */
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

    /**
     * setBlockOurPreselectedApp calls apply() only inside its null check, so a null argument never
     * clears this value.
     */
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

    /**
     * blocked_app_alert_send and blocked_app_push_send, read by the next method, are separate
     * flags. Both setters throw on null.
     */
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
     * Generic reader over the language-only file, the file saveBoolValue writes. It cannot see
     * keys in the main session file, and logout() clears this file as well.
     */
    fun getBoolValue(key: String): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME_LANGUAGE_ONLY, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean(key, false)
    }

    /**
     * Int under call_monitor (CALL_MONITOR). setCallMonitor ignores null, so the stored number
     * stays until a new number comes in.
     */
    fun getCallMonitor(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("call_monitor", 0)
    }

    /**
     * Flag under KEY_REMOVE_RESTRICTION_API_CALL, false until setCallRemoveRestrictionAPI writes
     * it.
     */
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

    /**
     * Int under captureInterval (CAPTURE_INTERVAL), 0 when unset. setCaptureInterval skips null.
     */
    fun getCaptureInterval(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("captureInterval", 0)
    }

    /**
     * Boolean under capture_manual_screenshot. It is a different key from
     * captured_manual_screenshot below, which holds a String.
     */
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

    /**
     * A String written by setCapturedMannualScreenshot. A null there is passed to putString, which
     * removes the key, so this read goes back to "".
     */
    fun getCapturedMannualScreenshot(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("captured_manual_screenshot", "")
    }

    /**
     * Holds whatever file path setCapturedScreenshot was given. A null path removes the key, and
     * this then returns "".
     */
    fun getCapturedScreenshot(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("CAPTURED_SCREENSHOT", "")
    }

    /**
     * Reads the language file, where setChangeLanguageId writes, so the id survives logout().
     * Returns 0 if it was never set.
     */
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
        // Returns the cached list object itself, not a copy. A caller that adds to it changes what
        // later calls see, but the file only changes when setCheckedNudeImagesPaths is called.
        if (_cachedNudeImages != null) return _cachedNudeImages!!
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val data = sharedPref.getString("CHECKED_NUDE_IMAGES", "")
        // An empty or absent text yields an empty list. The pieces splitWithComma returns are
        // trimmed and the blank ones dropped, so pieces " a.jpg", " " and "b.jpg" come back as
        // [a.jpg, b.jpg].
        val list = data?.splitWithComma()?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        // Copying into an ArrayList gives a mutable list of the declared type and fills the cache.
        // The file is then not read again until logout() or the setter replaces the cache.
        _cachedNudeImages = ArrayList(list)
        return _cachedNudeImages!!
    }

    // The comma separated list is read once and then served from the cache
    fun getCheckedNudeVideosPaths(): ArrayList<String> {
        // Same caching as the image list, with the same shared-instance return, but the key is
        // CHECKED_NUDE_VIDEOS_IMAGES, which is not the image key.
        if (_cachedNudeVideos != null) return _cachedNudeVideos!!
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val data = sharedPref.getString("CHECKED_NUDE_VIDEOS_IMAGES", "")
        // The same trim-and-drop-blanks parse as the image list: pieces " v1.mp4" and "" give
        // [v1.mp4]. A missing key gives an empty list.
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

    /**
     * child_device_block (CHILD_DEVICE_BLOCK), false until set. The block time and the future time
     * below are kept under separate keys.
     */
    fun getChildDeviceBlock(): Boolean {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getBoolean("child_device_block", false)
    }

    /**
     * An Int, unlike the Long future time read below. setChildDeviceBlockTime stores exactly what
     * it is given.
     */
    fun getChildDeviceBlockTime(): Int {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("child_device_block_time", 0)
    }

    /**
     * The stored key is child_device_block_current_time, even though the method name says future.
     * setChildDeviceBlockedFutureTime and CHILD_DEVICE_BLOCK_FUTURE_TIME use that same key.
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

    /**
     * The mixed-case key child_Installed_A_New_App must match exactly, because preference keys are
     * case-sensitive. CHILD_INSTALLED_A_NEW_APP holds the same text.
     */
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

    /**
     * Returns null when nothing was saved or after deleteChildLocationData. Otherwise the JSON
     * from saveChildLocationData is parsed into a new ChildLocationData on every call.
     */
    fun getChildLocationData(): ChildLocationData? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        val serializedObject: String? = sharedPref.getString("CHILD_LOCATION_DATA", null)
        // A new Gson object on each read, so no state carries over from one parse to the next.
        return Gson().fromJson(serializedObject, ChildLocationData::class.java)
    }

    fun getChildScreenType(): String? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getString("child_screen_type", "")
    }

    /**
     * Defaults to 1 until setChildSentNotificationLeftAllowedArea stores a number. That setter
     * skips null.
     */
    fun getChildSentNotificationLeftAllowedArea(): Int? {
        val sharedPref: SharedPreferences = mCtx.getSharedPreferences(
            SHARED_PREF_NAME, Context.MODE_PRIVATE
        )
        return sharedPref.getInt("child_sent_notification_left_allowed_area", 1)
    }
    /**
     * Returns "en" while unset. setCurrentDeviceLanguage writes KEY_CURRENT_DEVICE in this file,
     * and a null there removes the key, which brings "en" back.
     */
    val currentDeviceLanguage: String?
        get() = pref.getString("KEY_CURRENT_DEVICE", "en")

    /**
     * The setter turns null into "" before calling setLoginToken, so assigning null stores an
     * empty string instead of removing the key. The getter returns "" in both cases.
     */
    var loginToken: String?
        get() = pref.getString("user_token", "")
        @JvmName("putLoginToken") set(value) = setLoginToken(value ?: "")

    /**
     * setFcmToken passes null straight to putString, which removes the key, so the getter then
     * returns "". logout() reads this token before the wipe and writes it back afterwards.
     */
    var fcmToken: String?
        get() = pref.getString("fcm_token", "")
        @JvmName("putFcmToken") set(value) = setFcmToken(value)

    /**
     * Opens the language file by its literal name rather than through `pref`. PREF_NAME_LANG names
     * that same file, and setLanguage writes key get_language_code there.
     */
    var language: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("get_language_code", "")
        @JvmName("putLanguage") set(value) = setLanguage(value)

    /**
     * .toString() would turn a null into the text "null", but with a non-null default getString
     * returns "" for an absent key, so that path is not reached here.
     */
    var countryId: String
        get() = pref.getString("countryid", "").toString()
        @JvmName("putCountryId") set(value) = setCountryId(value)

    /**
     * Separate key country_id_2 (KEY_COUNTRY_ID_2), so the two country ids are set and read
     * independently.
     */
    var countryId2: String
        get() = pref.getString("country_id_2", "").toString()
        @JvmName("putCountryId2") set(value) = setCountryId2(value)

    val screenlocktext: String
        get() = pref.getString("EBTN_SCREENLOCKTEXT", "")!!

    /**
     * "Cancel" comes back while the key is absent. setKeyCancelValue also substitutes "Cancel" for
     * null, so both routes end at the same text.
     */
    val keyCancelValue: String?
        get() = pref.getString("cancel_value", "Cancel")

    /**
     * The default here applies only while the key is absent. A null passed to
     * setKeyUninstall…Value stores that setter's own fallback text instead, and that stored text
     * is what later reads return.
     */
    val keyUninstallElriLinValue: String?
        get() = pref.getString("uninstall_kido_protect_value", "Uninstall Safe Nest")

    val keyUninstallElriLinMarkValue: String?
        get() = pref.getString("uninstall_kido_protect_mark_value", "Uninstall Safe Nest?")

    /**
     * 0 when unset. setKidId writes 0 for null, so after a null write the value reads the same as
     * one never set.
     */
    var kidId: Int?
        get() = pref.getInt("kid_id", 0)
        @JvmName("putKidId") set(value) = setKidId(value)

    /**
     * The setter maps null to "" before setKidName, so this getter never sees a removed key
     * because of a null assignment.
     */
    var kidName: String?
        get() = pref.getString("kid_name", "")
        @JvmName("putKidName") set(value) = setKidName(value ?: "")

    /**
     * kid_gender and kid_gender_type below are two separate keys; both setters map null to "".
     */
    var kidGender: String?
        get() = pref.getString("kid_gender", "")
        @JvmName("putKidGender") set(value) = setKidGender(value ?: "")
    var kidGenderType: String?
        get() = pref.getString("kid_gender_type", "")
        @JvmName("putKidGenderType") set(value) = setKidGenderType(value ?: "")

    var kidImage: String?
        get() = pref.getString("kid_image", "")
        @JvmName("putKidImage") set(value) = setKidImage(value ?: "")

    /**
     * Unlike kidImage, this setter passes null through to setKidThumbnailImage, whose putString
     * then removes the key, so the getter returns "".
     */
    var kidThumbnailImage: String?
        get() = pref.getString("kid_thumbnail_image", "")
        @JvmName("putKidThumbnailImage") set(value) = setKidThumbnailImage(value)

    /**
     * KID_LOGIN_PIN is a separate key from KID_UNLOCK_PIN, which kidUnlockPin reads. The two PINs
     * never overwrite each other.
     */
    var kidLoginPin: String?
        get() = pref.getString("KID_LOGIN_PIN", "")
        @JvmName("putKidLoginPin") set(value) = setKidLoginPin(value ?: "")

    /**
     * Raw text under auth_kid_data (AUTH_KID_DATA); nothing here parses it.
     */
    var kidData: String?
        get() = pref.getString("auth_kid_data", "")
        @JvmName("putKidData") set(value) = setKidData(value)

    /**
     * dashboard_kid_list is not the kid_list key that kidDetailsModel parses as JSON, so the two
     * hold different data.
     */
    var kidList: String?
        get() = pref.getString("dashboard_kid_list", "")
        @JvmName("putKidList") set(value) = setKidList(value ?: "")

    /**
     * While the key is absent, the value is CommonFunctions.fetchDataFromToday(). That call is
     * made on every read, even when a time is already stored, because the default is evaluated
     * before the lookup.
     */
    val lastCallSyncTime: Long
        get() = pref.getLong(
            "last_call_sync_time",
            CommonFunctions.fetchDataFromToday()
        )

    /**
     * Returns the fixed constant 946665000L until setLastContactsSyncTime stores a time under
     * LAST_CONTACTS_SYNCING.
     */
    val lastContactsSyncTime: Long
        get() = pref.getLong(
            "LAST_CONTACTS_SYNCING",
            946665000L
        )

    /**
     * Same fallback pattern as lastCallSyncTime, but kept under last_sms_sync_time and written by
     * setLastSmsSyncTime.
     */
    val lastSmsSyncTime: Long
        get() = pref.getLong(
            "last_sms_sync_time",
            CommonFunctions.fetchDataFromToday()
        )

    /**
     * Int under message_count, 0 until set. The setter stores the value exactly as given.
     */
    var messageCount: Int
        get() = pref.getInt("message_count", 0)
        @JvmName("putMessageCount") set(value) = setMessageCount(value)

    /**
     * last_sync_45 and last_sync_120, read by the next property, are two independent Long values.
     * Each defaults to 0 and has its own setter.
     */
    val lastSyncTime45: Long
        get() = pref.getLong("last_sync_45", 0)

    val lastSyncTime120: Long
        get() = pref.getLong("last_sync_120", 0)

    /**
     * The key text is lastsysnctomesendpermissiondisablenotification, spelled that way;
     * LAST_SYNC_TIMESE_NDPERMISSION_DISABLE_NOTIFICATION holds the same text.
     */
    var lastSyncTimeSendPermissionDisableNotification: Long
        get() = pref.getLong("lastsysnctomesendpermissiondisablenotification", 0)
        @JvmName("putLastSyncTimeSendPermissionDisableNotification") set(value) = setLastSyncTimeSendPermissionDisableNotification(value)
    val lastSyncTimeSendPScreenRecordingDisableNotification: Long
        get() = pref.getLong("screen_recording_notification", 0)
    /**
     * Despite the short key name gps_disable, this holds a Long time and not a flag.
     * setLastSyncTimeSendPGpsDisableNotification writes it.
     */
    var lastSyncTimeSendPGpsDisableNotification: Long
        get() = pref.getLong("gps_disable", 0)
        @JvmName("putLastSyncTimeSendPGpsDisableNotification") set(value) = setLastSyncTimeSendPGpsDisableNotification(value)

    var lastSyncTimeDisableDeveloperModeNotification: Long
        get() = pref.getLong("lastSyncTimeDisableDeveloperModeNotification", 0)
        @JvmName("putLastSyncTimeDisableDeveloperModeNotification") set(value) = setLastSyncTimeDisableDeveloperModeNotification(value)

    /**
     * Read-only here, but setLastSyncTimeOptionalPermissionDisableNotification writes the same
     * key.
     */
    val lastSyncTimeOptionalPermissionDisableNotification: Long
        get() = pref.getLong("last_sync_times_optional_disable_notification", 0)

    val locationSettings: Boolean
        get() = pref.getBoolean("location_settings", false)

    /**
     * The key is spelled keyboard_installtion, matching KEY_KEYBOARD_INSTALLTION.
     */
    val keyboardInstallation: Boolean
        get() = pref.getBoolean("keyboard_installtion", false)

    val deviceTime: Boolean
        get() = pref.getBoolean("device_time", false)

    val enableTimeToggle: Boolean
        get() = pref.getBoolean("enable_time_toggle", false)

    /**
     * The setter goes through setDeviceOutOfTimePushSent, which throws on null, so assigning null
     * fails before any write.
     */
    var deviceOutOfTimePushSent: Boolean?
        get() = pref.getBoolean("device_out_of_time_push_send", false)
        @JvmName("putDeviceOutOfTimePushSent") set(value) = setDeviceOutOfTimePushSent(value)

    /**
     * Returns the fixed constant 977483340 until setLastActivtySyncTime stores a time. The key is
     * spelled LAST_ACTIVTY_SYNC_TIME.
     */
    var lastActivtySyncTime: Long
        get() = pref.getLong("LAST_ACTIVTY_SYNC_TIME", 977483340)
        @JvmName("putLastActivtySyncTime") set(value) = setLastActivtySyncTime(value)

    /**
     * The key is app_last_sync (KEY_APP_LAST_SYNC_600); setLastAppSyncTime600 writes it.
     */
    val lastAppSyncTime600: Long
        get() = pref.getLong("app_last_sync", 0)

    var hasChild: Boolean
        get() = pref.getBoolean("has_child", false)
        @JvmName("putHasChild") set(value) = setHasChild(value)

    /**
     * Declared Int? but never null. setInstallNewApps writes 0 for a null argument.
     */
    val installNewApps: Int?
        get() = pref.getInt("install_new_apps", 0)

    /**
     * setDeleteSelectedAppFromKidDevice throws on null, so this flag only ever holds a Boolean
     * that was given explicitly.
     */
    val deleteSelectedAppFromKidDevice: Boolean?
        get() = pref.getBoolean("delete_selected_kid_app_from_device", false)


    val developerModeEnable: Int?
        get() = pref.getInt("developer_mode_enable", 0)

    val installABrowserThatCanNotMonitor: Int?
        get() = pref.getInt("install_a_browser_that_can_not_monitor", 0)

    /**
     * current_app_push_sent (KEY_CURRENT_APP_PUSH_SENT) is a separate key from
     * app_name_of_push_sent_app.
     */
    var currentAppNameOfNotificationSent: String?
        get() = pref.getString("current_app_push_sent", "")
        @JvmName("putCurrentAppNameOfNotificationSent") set(value) = setCurrentAppNameOfNotificationSent(value)

    /**
     * The key is spelled current_app_notificatio_type, matching KEY_CURRENT_NOTIFICATION_TYPE.
     */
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

    /**
     * Latitude (the lat property above) and longitude are strings under c_latitude and
     * c_longitude. setLat and setLong write them separately, so one can be updated without the
     * other. Kotlin accepts `long` as an identifier, and getLong() further down returns this
     * property.
     */
    val long: String?
        get() = pref.getString("c_longitude", "")

    /**
     * LAST_LATITUDE is a separate key from c_latitude and is written by setLastLatitude.
     */
    val lastLatitude: String?
        get() = pref.getString("LAST_LATITUDE", "")

    val lastTaskNotification: Long
        get() = pref.getLong("last_task_notification", 0)

    val kidLoginFirstTimeInApp: Int
        get() = pref.getInt("kidloginfirsttimeinapp", 0)

    /**
     * For a property whose name starts with "is", Kotlin would name the JVM getter
     * isSubscriptionExistsPopup(). This annotation names it getIsSubscriptionExistsPopup instead.
     */
    @get:JvmName("getIsSubscriptionExistsPopup")
    val isSubscriptionExistsPopup: Int
        get() = pref.getInt("issubscriptionexistspopup", 0)

    /**
     * Returns -1 while unset, so -1 tells "never written" apart from any 0 or 1 that
     * setDisplaySubscriptionPopup stores, unless -1 itself was stored.
     */
    val displaySubscriptionPopup: Int
        get() = pref.getInt("display_subscription_popup", -1)

    /**
     * This String is kept under is_child_returned_allowed_area (IS_CHILD_RETURNED_ALLOWED_AREA);
     * setInGeofenceArea writes it.
     */
    val inGeofenceArea: String?
        get() = pref.getString("is_child_returned_allowed_area", "")

    /**
     * The instance's private val KEY_CURRENT_GEOFENCE and the companion's constant of that name
     * hold the same text, so both resolve to this key.
     */
    val currentGeofenceSaved: Int
        get() = pref.getInt("KEY_CURRENT_GEOFENCE", 0)

    var displayPopupWindowRunningAppInBackground: Boolean
        get() = pref.getBoolean("display_popup_window_running_app_in_background", false)
        @JvmName("putDisplayPopupWindowRunningAppInBackground") set(value) = setDisplayPopupWindowRunningAppInBackground(value)

    val installKeyboardRedButtonScreen: Boolean
        get() = pref.getBoolean("install_key_board_red_button", false)

    /**
     * Falls back to CommonConstants.DEFAULT_API_TIME. setDefault_api_time passes null to
     * putString, which removes the key and restores that default.
     */
    val default_api_time: String?
        get() = pref.getString("DEFAULT_API_TIME", CommonConstants.DEFAULT_API_TIME)

    /**
     * Falls back to CommonConstants.LOCATION_UPDATE_TIME. setLocationUpdateTime takes a non-null
     * String, so it cannot remove the key.
     */
    val locationUpdateTime: String?
        get() = pref.getString("location_update_time", CommonConstants.LOCATION_UPDATE_TIME)

    /**
     * This and the next three properties, the SMS and call notices, each default to 1. Their
     * setters skip null, so a null call leaves the current number in place.
     */
    val kidReceivedASms: Int?
        get() = pref.getInt("kid_received_a_sms", 1)
    val kidSendASms: Int?
        get() = pref.getInt("kid_send_a_sms", 1)
    val kidReceivedACall: Int?
        get() = pref.getInt("kid_received_a_call", 1)
    /**
     * The key is kid_sent_a_call, while the SMS counterpart's key is kid_send_a_sms. The constants
     * KID_SENT_A_CALL and KID_SEND_A_SMS carry those exact texts.
     */
    val kidSendACall: Int?
        get() = pref.getInt("kid_sent_a_call", 1)

    val kid_requested_an_authorization_on_app: Int?
        get() = pref.getInt("kid_requested_an_authorization_on_app", 0)

    /**
     * Reads kid_name_have_tried_to_access_website, the same key as
     * kid_name_have_tried_to_access_website below. setKid_name_have_tried_to_access_app also
     * writes that key, so both properties always return the same value.
     */
    val kid_name_have_tried_to_access_app: String?
        get() = pref.getString("kid_name_have_tried_to_access_website", "")

    val kid_requested_an_authorization_on_a_web: Int?
        get() = pref.getInt("kid_requested_an_authorization_on_a_web", 0)
    val kid_name_have_tried_to_access_website: String?
        get() = pref.getString("kid_name_have_tried_to_access_website", "")


    /**
     * Int under kid_requested_extra_time_on_device, 0 until set. Its setter skips null.
     */
    val kid_requested_extra_time_on_device: Int?
        get() = pref.getInt("kid_requested_extra_time_on_device", 0)
    /**
     * KID_ADDRESS (KEY_KID_ADDRESS), written by setKidCurrentAddress. A null there removes the
     * key, and this then returns "".
     */
    val kidCurrentAddress: String?
        get() = pref.getString("KID_ADDRESS", "")


    var ipAddress: String?
        get() = pref.getString("ipAddress", "")
        @JvmName("putIpAddress") set(value) = setIpAddress(value)

    /**
     * kid_device_name; the setter maps null to "". childdeviceName below uses a different key,
     * child_device_name.
     */
    var kidDeviceName: String?
        get() = pref.getString("kid_device_name", "")
        @JvmName("putKidDeviceName") set(value) = setKidDeviceName(value ?: "")

    /**
     * Here the setter passes null through, and putString treats that as a remove, unlike
     * kidDeviceName above.
     */
    var childdeviceName: String?
        get() = pref.getString("child_device_name", "")
        @JvmName("putChilddeviceName") set(value) = setChilddeviceName(value)

    /**
     * Read-only here; setKidUnlockPin writes KID_UNLOCK_PIN and takes a non-null String.
     */
    val kidUnlockPin: String?
        get() = pref.getString("KID_UNLOCK_PIN", "")

    var kidDeviceLocation: String?
        get() = pref.getString("kid_device_location", "")
        @JvmName("putKidDeviceLocation") set(value) = setKidDeviceLocation(value)

    /**
     * Backed by JSON under kid_list. Every read parses the stored text into a new object, so
     * changes made to a returned model only persist after it is assigned back.
     */
    var kidDetailsModel: ResultKidList
        get() {
                // An absent key yields "" because of the default. The null check that follows only
                // matters for a null that getString itself returns.
                val json: String? = pref.getString("kid_list", "")
                val gson = Gson()
                // An empty or absent value gives a new default ResultKidList() rather than null.
                return if (json == null || json.isEmpty()) {
                    ResultKidList()
                } else {
                    gson.fromJson(json, ResultKidList::class.java)
                }

        }
        /**
         * Goes through setKidDetailsModel, which serialises the model with Gson and stores it
         * under kid_list.
         */
        @JvmName("putKidDetailsModel") set(value) = setKidDetailsModel(value)

    /**
     * kidlistsize is stored on its own and is not worked out from the kid_list JSON, so the two
     * stay in step only if both are written.
     */
    var kidListSize: Int
        get() = pref.getInt("kidlistsize", 0)
        @JvmName("putKidListSize") set(value) = setKidListSize(value)

    /**
     * Reads kid_device_id, the same key as deviceIDAssociatedWithChild below, so both properties
     * return one value. Their setters differ: this one skips null, the other writes 0.
     */
    var kidDeviceIdAssociatedWithParent: Int?
        get() = pref.getInt("kid_device_id", 0)
        @JvmName("putKidDeviceIdAssociatedWithParent") set(value) = setKidDeviceIdAssociatedWithParent(value)

    /**
     * Shares kid_device_id with kidDeviceIdAssociatedWithParent; assigning null here stores 0.
     */
    var deviceIDAssociatedWithChild: Int?
        get() = pref.getInt("kid_device_id", 0)
        @JvmName("putDeviceIDAssociatedWithChild") set(value) = setDeviceIDAssociatedWithChild(value)

    /**
     * Int app version number, 0 when unset; its setter skips null.
     */
    var elriLinAppVersion: Int?
        get() = pref.getInt("elrilin_app_version", 0)
        @JvmName("putElriLinAppVersion") set(value) = setElriLinAppVersion(value)


    /**
     * CURRENT_USER_TYPE; setCurrentUserType skips null, and getCurrentUserType() further down
     * returns this property.
     */
    var currentUserType: Int?
        get() = pref.getInt("CURRENT_USER_TYPE", 0)
        @JvmName("putCurrentUserType") set(value) = setCurrentUserType(value)

    /**
     * The key is spelled CLICK_EDSIGN_UP_BUTTON_TYPE in both the instance val and the companion
     * constant.
     */
    var clickedSignUpButtonType: Int?
        get() = pref.getInt("CLICK_EDSIGN_UP_BUTTON_TYPE", 0)
        @JvmName("putClickedSignUpButtonType") set(value) = setClickedSignUpButtonType(value)

    /**
     * Reads the main session file with a fixed fallback address. setHtmlStaticPageUrl passes null
     * to putString, which removes the key and brings the fallback back.
     */
    var htmlStaticPageUrl: String?
        get() = pref.getString("HTML_STATIC_PAGE_URL", "http://127.0.0.1:8080/")
        @JvmName("putHtmlStaticPageUrl") set(value) = setHtmlStaticPageUrl(value)


    /**
     * setHardPaywallProductId skips null, so once a product id is stored it can only be replaced.
     */
    var hardPaywallProductId: String?
        get() = pref.getString("HARD_PAYWALL_PRODUCT_ID", "")
        @JvmName("putHardPaywallProductId") set(value) = setHardPaywallProductId(value)

    /**
     * The property `monthly10` further down compiles to getMonthly10() as well, so this getter is
     * renamed getMonthly10Value. Both read MONTHLY_10 in the same file and therefore return the
     * same value.
     */
    @get:JvmName("getMonthly10Value")
    val Monthly10: String?
        get() = pref.getString("MONTHLY_10", "")

    @get:JvmName("getMonthly20Value")
    val Monthly20: String?
        get() = pref.getString("MONTHLY_20", "")

    /**
     * The key begins with an underscore, _enable_tick_tok_history_monitoring, and the instance and
     * companion constants carry it exactly.
     */
    val enableTickTokHistoryMonitoring: Boolean?
        get() = pref.getBoolean("_enable_tick_tok_history_monitoring", false)

    /**
     * Language file, so it survives logout(); setLocationDemoGif stores "" for null.
     */
    var locationDemoGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("location_demo_gif", "")
        @JvmName("putLocationDemoGif") set(value) = setLocationDemoGif(value)

    /**
     * The !! cannot throw, because with a non-null default getString returns a String. The same
     * holds for every getter below that ends in !! after a "" default.
     */
    val usageDataDemoGif: String
        get() = pref.getString(CommonConstants.KEY_USAGE_DATA_DEMO_GIF, "")!!

    val shareDeviceDemoGif: String
        get() = pref.getString(CommonConstants.KEY_SHARE_DEVICE_DEMO_GIF, "")!!

    val paywallAnimation: String
        get() = pref.getString(CommonConstants.KEY_PAYWALL_ANIMATION, "")!!

    /**
     * Reads the main session file, which save() writes. getIntValue, getLongValue and getBoolValue
     * read the language-only file instead, so a key saved with save() is invisible to them.
     */
    fun getStringValue(key: String): String {
        return pref.getString(key, "")!!
    }

    /**
     * Reads the language-only file that saveIntValue writes. logout() clears that file, so these
     * values do not survive a logout.
     */
    fun getIntValue(key: String): Int {
        return mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE)
            .getInt(key, 0)
    }

    /**
     * Passes the key to TALogDebug before reading, and reads the language-only file, the same file
     * saveLongValue writes.
     */
    fun getLongValue(key: String): Long {
        TALogDebug("Files---", key)
        return mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE)
            .getLong(key, 0)
    }

    /**
     * The long key text is also held by KEY_DEVICE_SUPERVISION_PAUSED_FOR_TIME_PAUSED;
     * setDeviceSupervisionPausedForTimePaused writes it.
     */
    val deviceSupervisionPausedForTimePaused: String?
        get() = pref.getString("Device_supervision_paused_for_TIME_PAUSED_SUPERVISION_Supervision_will_resume_at_TIME_RESUME_SUPERVISION", "")

    /**
     * A String that is "0" while unset, so callers must parse it. setDailyTimeLimit(null) removes
     * the key, and "0" comes back.
     */
    val dailyTimeLimit: String?
        get() = pref.getString("daily_time_limit", "0")

    var durationPausedSupervision: String?
        get() = pref.getString("duration_paused_supervision", "")
        @JvmName("putDurationPausedSupervision") set(value) = setDurationPausedSupervision(value)

    /**
     * lastnuditysynctime (LAST_NUDITY_SYNC_TIME), 0 until setLastNuditySyncTime stores a time.
     */
    var lastNuditySyncTime : Long
        get() = pref.getLong("lastnuditysynctime", 0)
        @JvmName("putLastNuditySyncTime") set(value) = setLastNuditySyncTime(value)

    /**
     * The key is keyword_with_screenshot, singular, unlike
     * KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY, which keywordWithScreenshotsFromAccessibility
     * reads.
     */
    val keywordWithScreenshots: String?
        get() = pref.getString("keyword_with_screenshot", "")

    /**
     * kid_name_have_tried_to_access_restricted_video and …_images, read by the next property, are
     * separate keys. Their setters skip null.
     */
    val kid_name_have_tried_to_access_restricted_video: String?
        get() = pref.getString("kid_name_have_tried_to_access_restricted_video", "")
    val kid_name_have_tried_to_access_restricted_images: String?
        get() = pref.getString("kid_name_have_tried_to_access_restricted_images", "")

    val enableSocialMediaCommunicationMonitoring: Boolean?
        get() = pref.getBoolean("_enable_social_media_communication_monitoring", false)

    val enableThreatDetectionOnSocialMediaMonitoring: Boolean?
        get() = pref.getBoolean("_enable_threat_detection_on_social_media_monitoring", false)


    /**
     * setKeywordWithScreenshotsFromAccessibility skips null, so assigning null leaves the previous
     * text in place.
     */
    var keywordWithScreenshotsFromAccessibility: String?
        get() = pref.getString("KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY", "")
        @JvmName("putKeywordWithScreenshotsFromAccessibility") set(value) = setKeywordWithScreenshotsFromAccessibility(value)

    /**
     * The key is spelled INSTALLED_APP_PRIMINENT_DISCLOSURE, matching the companion constant.
     */
    var installedAppProminentDisclosure: Boolean
        get() = pref.getBoolean("INSTALLED_APP_PRIMINENT_DISCLOSURE", false)
        @JvmName("putInstalledAppProminentDisclosure") set(value) = setInstalledAppProminentDisclosure(value)

    /**
     * The key is google_map (KEY_GOOGLE_MAP); setGoogleMapApiKey passes null to putString, which
     * removes the key.
     */
    var googleMapApiKey: String?
        get() = pref.getString("google_map", "")
        @JvmName("putGoogleMapApiKey") set(value) = setGoogleMapApiKey(value)

    /**
     * Key name comes from CommonConstants, so this reads whatever text that constant holds; false
     * when absent.
     */
    val preventDeviceScreenBlack: Boolean
        get() = pref.getBoolean(CommonConstants._enable_prevent_device_screen_black, false)

    val quickOptions: String
        get() = pref.getString(CommonConstants.KEY_QUICK_OPTIONS, "")!!

    val typeOfKeyboard: String
        get() = pref.getString(CommonConstants.KEY_TYPE_OF_KEYWORD, "")!!

    /**
     * An Int whose key also comes from CommonConstants (sendLastLocation), 0 when absent.
     */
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
     * Language file with a default of -1, which tells "no position stored" apart from position 0.
     * setCurrentVideoArrayPosition writes to the same file and skips null.
     */
    val currentVideoArrayPosition: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getInt("KEY_CURRENT_VIDEO", -1)

    /**
     * This and the next two GIF properties read the language file. Their setters store "" for
     * null.
     */
    var miUIGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("miui_gif", "")
        @JvmName("putMiUIGif") set(value) = setMiUIGif(value)

    var displayOverOtherAppsGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("display_over_other_apps_gif", "")
        @JvmName("putDisplayOverOtherAppsGif") set(value) = setDisplayOverOtherAppsGif(value)

    var deviceAdminDemoGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .getString("deviceadmin_demo_gif", "")
        @JvmName("putDeviceAdminDemoGif") set(value) = setDeviceAdminDemoGif(value)

    val accessDemoGif: String
        get() = pref.getString(CommonConstants.KEY_ACCESS_DEMO_GIF, "")!!

    /**
     * miui_permission_text_1 and _2, read by the next property, are plain texts with setters that
     * take non-null Strings.
     */
    val miuiPermissionText1: String?
        get() = pref.getString("miui_permission_text_1", "")

    val miuiPermissionText2: String?
        get() = pref.getString("miui_permission_text_2", "")

    /**
     * setDiscountAmount skips null, so a stored amount stays until a new number arrives.
     */
    val discountAmount: Int?
        get() = pref.getInt("DISCOUNT_AMOUNT", 0)

    /**
     * setDeviceSupervisionPausedWhenDeviceIsOffline passes null through, which removes the key and
     * gives "" back.
     */
    var deviceSupervisionPausedWhenDeviceIsOffline: String?
        get() = pref.getString("device_supervision_paused_when_device_is_offline", "")
        @JvmName("putDeviceSupervisionPausedWhenDeviceIsOffline") set(value) = setDeviceSupervisionPausedWhenDeviceIsOffline(value)

    /**
     * DELETE_NUDITY_PIC_MONITORING and DETECT_ALL_NUDITY_MONITORING, read by the next property,
     * are separate Int switches. Their setters skip null.
     */
    val deletePicsNudityMonitoring: Int?
        get() = pref.getInt("DELETE_NUDITY_PIC_MONITORING", 0)

    val detectAllNudityMonitoring: Int?
        get() = pref.getInt("DETECT_ALL_NUDITY_MONITORING", 0)

    /**
     * A String "0" while unset; the key name comes from CommonConstants.KEY_SELECTED_DAY.
     */
    val selectedDays: String
        get() = pref.getString(CommonConstants.KEY_SELECTED_DAY, "0")!!

    /**
     * A String "1" while unset. setEndDate skips null, so this value can be replaced but not
     * cleared.
     */
    var endDate: String?
        get() = pref.getString("selected_day_end_date", "1")
        @JvmName("putEndDate") set(value) = setEndDate(value)

    /**
     * The only date getter here with a null default, so an absent key returns null. Reads go
     * through CommonConstants.KEY_SELECTED_DAY_START_DATE, while setStartDate writes the literal
     * selected_day_start_date, and it skips null.
     */
    var startDate: String?
        get() = pref.getString(CommonConstants.KEY_SELECTED_DAY_START_DATE, null)
        @JvmName("putStartDate") set(value) = setStartDate(value)

    /**
     * Saved as a JSON object, whose keys Gson writes as strings and parses back as Int through the
     * TypeToken. Stored {"1":5,"2":3} reads as {1=5, 2=3}. An absent key gives Gson a null, for
     * which it returns null, and the elvis turns that into an empty map.
     */
    fun getMap(): Map<Int, Int> {
        return Gson().fromJson(
            pref.getString("safe_zone_area", null),
            object : TypeToken<Map<Int?, Int?>?>() {}.type
        ) ?: emptyMap()
    }
    /**
     * The property setter throws on null through !!. setTotalAppUsagesTime further down writes the
     * same key and also uses !!.
     */
    var totalAppUsagesTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("total_app_usages_time", 0)
        set(totalAppUsagesTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("total_app_usages_time", totalAppUsagesTime!!).apply()

    /**
     * YOUTUBE_APP_USAGES_TIME (KEY_YOUTUBE_APP_USAGES_TIME); setYoutubeAppUsagesTime writes the
     * same key.
     */
    var youtubeAppUsagesTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("YOUTUBE_APP_USAGES_TIME", 0)
        set(youtubeAppUsagesTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("YOUTUBE_APP_USAGES_TIME", youtubeAppUsagesTime).apply()

    /*
    app blocking service related data
     */
    var visitedWarnApps: ArrayList<String>
        get() {
            // The getter checks the cache first. On a miss it parses the stored text once and
            // caches the result, so later reads in this instance skip the file until a setter or
            // logout() changes the cache.
            var result = _cachedVisitedWarnApps
            if (result != null) {
                return result
            }
            // Pieces from splitWithComma are trimmed and blanks removed: pieces "pkg.a", " ", "
            // pkg.b" give [pkg.a, pkg.b]. An absent key gives an empty ArrayList.
            result = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getString("VISITED_WARN_APPS", "")?.splitWithComma()
                ?.map { it.trim() }
                ?.filter { x -> x.isNotEmpty() }
                ?.run { ArrayList(this) }
                ?: ArrayList<String>()
            // Fills the cache with the same list object that is returned, so a caller's edits to
            // it show up in later reads without reaching the file.
            _cachedVisitedWarnApps = result
            return result
        }
        set(visitedWarnApps) {
            // store the list as comma separated values
            val joined = visitedWarnApps.joinToString(",")
            // Joining [a, b] stores "a,b". An empty list stores "", which reads back as an empty
            // list.
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("VISITED_WARN_APPS", joined).apply()
            // Caches a copy, so later changes to the caller's list do not leak into the cache.
            // setVisitedWarnApps, by contrast, caches the caller's own list.
            _cachedVisitedWarnApps = ArrayList(visitedWarnApps)
        }

    /**
     * Not cached: the stored text is split, trimmed and cleared of blanks on every read.
     * setSettingBlockCount writes the same SETTING_COUNT key.
     */
    var settingBlockCount: ArrayList<String>
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("SETTING_COUNT", "")!!.splitWithComma()
            .map { x -> x.trim() }
            .filter { x -> x.isNotEmpty() } as ArrayList<String>
        set(visitedWarnApps) {
            // store the list as comma separated values
            val joined = visitedWarnApps.joinToString(",")
            // Both this property setter and setSettingBlockCount join with "," into SETTING_COUNT,
            // so the two writers produce the same text.
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("SETTING_COUNT", joined).apply()
        }

    /**
     * Parsed on every read, with no cache. The key text comes from the companion's
     * VIDEO_BLOCKED_CHANNELS.
     */
    var videoBlockedChannels: ArrayList<String>
        get() =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getString(VIDEO_BLOCKED_CHANNELS, "")?.splitWithComma()!!
                .map { it.trim() }
                .filter { x -> x.isNotEmpty() } as ArrayList<String>
        /**
         * Without the rename, this setter and setVideoBlockedChannels(ArrayList<String>?) would
         * compile to the same JVM method.
         */
        @JvmName("putVideoBlockedChannels")
        set(value) {
            val joined = value.joinToString(",")
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString(VIDEO_BLOCKED_CHANNELS, joined).apply()
        }

    /**
     * Key nudity_setting (VIDEO_SETTING and NUDITY_SETTING both hold that text). Both
     * setNudityActivated and setVideoActivated write it, so either setter changes this value.
     */
    val videoActivated: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("nudity_setting", false)

    /**
     * accessibility_permission_disable is also read by the accessibilityPermissionDisable
     * property, so the two always agree.
     */
    val isAccessibilityPermissionDisable: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("accessibility_permission_disable", false)

    val isAccessNotificationPermissionDisable: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("access_notification_permission_disable", false)

    /**
     * check_auto_back_on_permission (KEY_CHECK_AUTO_BACK_ON_PERMISSION), false until set.
     */
    var toCheckAutoBackOnPermission: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("check_auto_back_on_permission", false)
        @JvmName("putToCheckAutoBackOnPermission") set(value) = setToCheckAutoBackOnPermission(value)


    /**
     * Two writers share NUDE_SIGHT_USER_API. This property setter passes null through, which
     * removes the key, while setSightUserApiKey skips null and keeps the old key.
     */
    var sightUserApiKey: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("NUDE_SIGHT_USER_API", "")
        set(value) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("NUDE_SIGHT_USER_API", value).apply()
        }
    /*
        Setting app related data
         */

    // get total apps from shared preferences
    fun getTotalApps(): Int {
        // TOTAL_APPS, 0 until setTotalApps or the totalApps property stores a count.
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("TOTAL_APPS", 0)
    }

    // putting total apps to shared preferences
    fun setTotalApps(pin: Int) {
        // This plain function is also the target of the totalApps property's renamed setter, so
        // both routes write the same key.
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("TOTAL_APPS", pin).apply()
    }

    // is app syncing failed.

    fun isAppSyncingFailed(): Boolean {
        // is_app_syncing_failed; both setIsAppSyncingFailed and setAppSyncingFailed write it.
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_app_syncing_failed", false)
    }

    // updating is app syncing failed.
    fun setIsAppSyncingFailed(isSynced: Boolean) {
        // Locks on SessionManager::class.java around the write. setAppSyncingFailed writes the
        // same key without the lock, so the lock only orders calls that come through this method.
        synchronized(SessionManager::class.java) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_app_syncing_failed", isSynced).apply()
        }
    }

    // anyAppUninstalledByParent
    var isAnyAppUninstalledByParent: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("any_app_uninstalled", false)
        set(uninstallBlockTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("any_app_uninstalled", uninstallBlockTime!!).apply()

    /**
     * Defaults to true, so until false is written this reads as all apps synced. The setter throws
     * on null.
     */
    var syncedAllApps: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_synced_all_apps", true)
        set(start_time) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("is_synced_all_apps", start_time!!).apply()

    /**
     * is_app_status_update; setAppStatusUpdate writes the same key and also throws on null.
     */
    var isAppStatusUpdate: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_app_status_update", false)
        set(is_app_status_update) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("is_app_status_update", is_app_status_update!!).apply()

    /**
     * uninstallkidoapp (UN_INSTALL_KIDO_APP). The property setter throws on null, while
     * setUninstallKidoApp stores false for null.
     */
    var uninstallKidoApp: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("uninstallkidoapp", false)
        set(uninstallkidoApp) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("uninstallkidoapp", uninstallkidoApp!!).apply()


    /**
     * tabindex (KEY_TABINDEX), 0 until set; setTabIndex writes the same key.
     */
    var tabIndex: Int
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("tabindex", 0)
        set(tabindex) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("tabindex", tabindex).apply()

    /**
     * KEY_USER_ROLL, "" when unset; .toString() only matters for a null, which the non-null
     * default prevents.
     */
    fun getUserRoll(): String {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("KEY_USER_ROLL", "").toString()
    }

    /**
     * Key warn_kid (WARN_KID). This property setter throws on null, while
     * setAllowAndWarnTheChildEnabled writes 0 for null.
     */
    var isAllowAndWarnTheChildEnabled: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("warn_kid", 0)
        set(enabled) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("warn_kid", enabled!!).apply()

    /**
     * Like warn_kid above, but under KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED: the property throws on
     * null, and setAllowAndMonitorParentsEnabled writes 0.
     */
    var isAllowAndMonitorParentsEnabled: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED", 0)
        set(enabled) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED", enabled!!).apply()

    /**
     * The isAppRemovalDisabled property at the end of the class wraps this function.
     * setIsAppRemovalDisabled and setAppRemovalDisabled both write the same key.
     */
    fun isAppRemovalDisabled(): Boolean? {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("_isAppRemovalDisabled", false)
    }

    /**
     * Takes a non-null Boolean. setAppRemovalDisabled offers the nullable form, which skips null.
     */
    fun setIsAppRemovalDisabled(enabled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("_isAppRemovalDisabled", enabled).apply()
    }

    /**
     * _isAirPlaneModeDisabled, written by both setIsAirPlaneModeDisabled and
     * setAirPlaneModeDisabled.
     */
    fun isAirPlaneModeDisabled(): Boolean? {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("_isAirPlaneModeDisabled", false)
    }

    fun setIsAirPlaneModeDisabled(enabled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("_isAirPlaneModeDisabled", enabled).apply()
    }

    /**
     * Read-only here; setAllContactsUploadedFromPermission writes the key.
     */
    val isAllContactsUploadedFromPermission: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_all_contacts_uploaded_from_permission", false)

    /**
     * YOUTUBE_APP_RUNNING_TIME; both this setter and setYoutubeAppRunningTime write it.
     */
    var youtubeAppRunningTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("YOUTUBE_APP_RUNNING_TIME", 0)
        set(youtuberunningtime) =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
                .putLong("YOUTUBE_APP_RUNNING_TIME", youtuberunningtime).apply()

    /**
     * KEY_YOUTUBE_APP_LAUNCH_TIME, 0L until set; setYoutubeAppLaunchTime writes the same key.
     */
    var youtubeAppLaunchTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("KEY_YOUTUBE_APP_LAUNCH_TIME", 0L)
        set(launchtime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("KEY_YOUTUBE_APP_LAUNCH_TIME", launchtime).apply()


    // setup wizard language change while in setup wizard
    var tempChangeLanguageId: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getInt("temp_change_language_id", 0)
        set(changedLanguageId) = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
            .edit().putInt("temp_change_language_id", changedLanguageId!!).apply()


    // get user verify status from pref

    val isVerified: Boolean
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(IS_VERIFIED, false)

    /**
     * The property setter throws on null, while setTempChooseSetupWizardOption stores 0 for null.
     */
    var tempChooseSetupWizardOption: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("temp_choose_setupwizard_option", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("temp_choose_setupwizard_option", value!!).apply()


    /**
     * SETTING_BLOCK_TIME; the property and setSettingBlockTime both throw on null.
     */
    var settingBlockTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("SETTING_BLOCK_TIME", 0)
        set(blocktime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("SETTING_BLOCK_TIME", blocktime!!).apply()

    /**
     * KEY_TRIAL_PERIOD_REMAINING_DAYS; the property throws on null, while
     * setTrialPeriodRemainingDays skips it.
     */
    var trialPeriodRemainingDays: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("KEY_TRIAL_PERIOD_REMAINING_DAYS", 0)
        set(selected_day_start_date) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("KEY_TRIAL_PERIOD_REMAINING_DAYS", selected_day_start_date!!).apply()

    /**
     * This key lives in the "com.miribex.app.session_language" file, not the main session file,
     * so clearing one file leaves the other untouched.
     */
    var xmlKey: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("random_xml_key", "")
        set(key) = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit().putString("random_xml_key", key).apply()

    /**
     * STOP_APP_DELETION; setStopAppDeletionOfOtherApps writes only when given a number.
     */
    val stopAppDeletionOfOtherApps: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("STOP_APP_DELETION", 0)

    /**
     * Defaults to null when absent. Both this setter and setStartTime pass null through to
     * putString, which removes the key.
     */
    var startTime: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("child_device_block_start_time", null)
        set(start_time) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("child_device_block_start_time", start_time).apply()

    /**
     * BLOCK_END_TIME holds the same text as CHILD_DEVICE_BLOCK_END_TIME, so setEndTime and this
     * setter write one key.
     */
    var endTime: String?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(BLOCK_END_TIME, null)
        set(end_time) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(BLOCK_END_TIME, end_time).apply()

    /**
     * This and the six properties below read seven independent Boolean flags, block_monday through
     * block_sunday. Each defaults to false, and each setter throws on null before writing.
     */
    var mondayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_MONDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_MONDAY, value!!).apply()

    var tuesdayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_TUESDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_TUESDAY, value!!).apply()

    var wednesdayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_WEDNESDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_WEDNESDAY, value!!).apply()

    var fridayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_FRIDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_FRIDAY, value!!).apply()

    var thursdayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_THURSDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_THURSDAY, value!!).apply()

    var saturdayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_SATURDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_SATURDAY, value!!).apply()

    var sundayScheduling: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(BLOCK_SUNDAY, false)
        set(value) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putBoolean(BLOCK_SUNDAY, value!!).apply()

    // last time an uninstall was blocked
    var uninstallBlockLastTime: Long
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("uninatsall_last_time", 0)
        set(uninstallBlockTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("uninatsall_last_time", uninstallBlockTime).apply()


    /**
     * unlock_device_using_pin; the property throws on null, while setUnlockDeviceUsingPin skips
     * it.
     */
    var unlockDeviceUsingPin: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("unlock_device_using_pin", 0)
        set(block) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("unlock_device_using_pin", block!!).apply()

    /**
     * A Long time kept apart from the Int switch above. Both of its writers throw on null.
     */
    var unlockDeviceUsingPinTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("unlock_device_using_pin_time", 0)
        set(uninstallBlockTime) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("unlock_device_using_pin_time", uninstallBlockTime!!).apply()


    /**
     * sms_monitor; the property throws on null, while setSmsMonitor skips null.
     */
    var smsMonitor: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("sms_monitor", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("sms_monitor", value!!).apply()

    /**
     * APP_MONITORING. The property setter throws on null, while setAppMonitoring writes 0 for
     * null.
     */
    var isAppMonitoring: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("APP_MONITORING", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("APP_MONITORING", value!!).apply()

    /**
     * video_monitoring; the property throws on null, while setVideoMonitoring skips null.
     */
    var videoMonitoring: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("video_monitoring", 0)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("video_monitoring", value!!).apply()

    /**
     * Parsed on every read from video_monitoring_keywords, with no cache. Stored "cats, ,dogs"
     * comes back as [cats, dogs].
     */
    var videoMonitoringKeywords: ArrayList<String>
        get() =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getString("video_monitoring_keywords", "")?.splitWithComma()!!
                .map { it.trim() }
                .filter { x -> x.isNotEmpty() } as ArrayList<String>
        /**
         * The rename keeps this setter apart from setVideoMonitoringKeywords(ArrayList<String>?),
         * which would otherwise share its JVM signature.
         */
        @JvmName("putVideoMonitoringKeywords")
        set(value) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("video_monitoring_keywords", value.joinToString(",")).apply()
        }


    /**
     * Defaults to 1. setChildDeviceBlockedOnSchedule writes 1 for null, while this property setter
     * throws on null.
     */
    var isChildDeviceBlockedOnSchedule: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_device_blocked_on_schedule", 1)
        set(schedule_block) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_device_blocked_on_schedule", schedule_block!!).apply()

    /**
     * This and the following is_child_… Int switches default to 1 rather than 0, so until a value
     * is stored they read as 1.
     */
    var isChildUsesIncorrectAge: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_uses_incorrect_age", 1)
        set(is_child_uses_incorrect_age) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_uses_incorrect_age", is_child_uses_incorrect_age!!).apply()

    var isChildTriedForbiddenApp: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_tried_forbidden_app", 1)
        set(is_child_tried_forbidden_app) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_tried_forbidden_app", is_child_tried_forbidden_app!!).apply()


    /**
     * Its key matches the companion constant that setChildUninstallElriLinKidsApp writes, so the
     * two writers share one value. This setter throws on null, while that function skips it.
     */
    var isChildUninstallElriLinKidsApp: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_uninstall_kaspersky_safe_kids", 1)
        set(is_child_uninstall_norton_family_app) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_uninstall_kaspersky_safe_kids",
            is_child_uninstall_norton_family_app!!).apply()

    /**
     * Shares its key with setChildInstallAppThatBlockElriLinMonitoring, which skips null where
     * this setter throws.
     */
    var isChildInstallAppThatBlockElriLinMonitoring: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_install_app_that_block_norton_family_monitoring", 1)
        set(is_child_install_app_that_block_norton_family_monitoring) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_install_app_that_block_norton_family_monitoring", is_child_install_app_that_block_norton_family_monitoring!!).apply()

    /**
     * is_child_creates_new_account; setChildCreatesNewAccount skips null.
     */
    var isChildCreatesNewAccount: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_creates_new_account", 1)
        set(is_child_creates_new_account) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_creates_new_account", is_child_creates_new_account!!).apply()

    /**
     * Defaults to 1; setChildDeviceBatteryLevelCritical writes the same key and skips null.
     */
    var isChildDeviceBatteryLevelCritical: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_device_battery_level_critical", 1)
        set(is_child_device_battery_level_critical) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("is_child_device_battery_level_critical",
            is_child_device_battery_level_critical!!).apply()


    /**
     * Unlike the child alert switches around it, this one defaults to 0.
     */
    var isBlockAdditionNewContact: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("block_addition_new_contact", 0)
        set(val1) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("block_addition_new_contact", val1!!).apply()

    /**
     * Its setter throws on null, while setChildSearchRestrictedThemes skips null; both write the
     * same key.
     */
    var isChildSearchRestrictedThemes: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_search_restricted_themes", 1)
        }
        set(child_search_restricted_themes) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_search_restricted_themes", child_search_restricted_themes!!).apply()
        }

    /**
     * setChildOpenForbiddenWebsite writes 1 for null, while this property setter throws.
     */
    var isChildOpenForbiddenWebsite: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_open_forbidden_website", 1)
        }
        set(child_open_forbidden_website) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_open_forbidden_website",
                child_open_forbidden_website!!).apply()
        }

    var isChildOpenUnrecommendedWebsite: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_open_unrecommended_website", 1)
        }
        set(child_open_unrecommended_website) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_open_unrecommended_website",
                child_open_unrecommended_website!!).apply()
        }

    /**
     * Default 1; setChildInstallsBrowserThatCannotMonitored writes the same key and skips null.
     */
    var isChildInstallsBrowserThatCannotMonitored: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_installs_browser_that_cannot_monitored", 1)
        }
        set(child_installs_browser_that_cannot_monitored) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_installs_browser_that_cannot_monitored",
                child_installs_browser_that_cannot_monitored!!).apply()
        }

    var isChildIgnoreWarningWhenAccessingBlockedSite: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_ignore_warning_when_accessing_blocked_site", 1)
        }
        set(child_ignore_warning_when_accessing_blocked_site) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_ignore_warning_when_accessing_blocked_site",
                child_ignore_warning_when_accessing_blocked_site!!).apply()
        }


    /**
     * Shares its key with setChildSearchedUnsafeVideoOnYoutube, which writes through PREF_NAME,
     * the same file.
     */
    var isChildSearchedUnsafeVideoOnYoutube: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_searched_unsafe_video_on_youtube", 1)
        }
        set(child_searched_unsafe_video_on_youtube) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_searched_unsafe_video_on_youtube",
                child_searched_unsafe_video_on_youtube!!).apply()
        }

    /**
     * Shares its key with setChildUsedDeviceOverLimit, which skips null.
     */
    var isChildUsedDeviceOverLimit: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_used_device_over_limit", 1)
        }
        set(child_used_device_over_limit) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_used_device_over_limit",
                child_used_device_over_limit!!).apply()
        }

    /**
     * Shares its key with setChildLeftTheAllowedArea, which skips null.
     */
    var isChildLeftTheAllowedArea: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_left_the_allowed_area", 1)
        }
        set(child_left_the_allowed_area) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("is_child_left_the_allowed_area", child_left_the_allowed_area!!).apply()
        }


    /**
     * kido_login_type (KIDO_LOGIN_TYPE), 0 when unset; the setter throws on null.
     */
    var kidoLoginType: Int?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(KIDO_LOGIN_TYPE, 0)
        set(isLoggedInWithFb) = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit().putInt(KIDO_LOGIN_TYPE, isLoggedInWithFb!!).apply()

    /**
     * user_id (USER_ID), 0 until set; setUserId writes the same key.
     */
    var userId: Int
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("user_id", 0)
        set(userId) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("user_id", userId).apply()

    /**
     * IS_UNINSTALL_OTHER_APP. The property setter throws on null, while setUninstallOtherApp skips
     * null.
     */
    var uninstallOtherApp: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_UNINSTALL_OTHER_APP", false)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_UNINSTALL_OTHER_APP", value!!).apply()


    /**
     * KEY_BLOCK_WEB_AND_APP_ENABLED; the property setter throws on null, while
     * setBlockWebAndAppEnabled writes 0.
     */
    var isBlockWebAndAppEnabled: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("KEY_BLOCK_WEB_AND_APP_ENABLED", 0)
        set(locate_child_and_view_history_enabled) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("KEY_BLOCK_WEB_AND_APP_ENABLED", locate_child_and_view_history_enabled!!).apply()

    /**
     * The setter is declared before the getter, which Kotlin allows. The property setter throws on
     * null, while setUsedDefaultKeyWord skips null.
     */
    var usedDefaultKeyWord: Int?
        set(usedKeyWord) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putInt("DEFAULT_KEYWORD", usedKeyWord!!).apply()
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("DEFAULT_KEYWORD", 0)

    /**
     * The property isChildPermissionSetupCompleted and childPermissionSetupCompleted further down
     * read the same key, so they always agree.
     */
    var isChildPermissionSetupCompleted: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_CHILD_PERMISSION_SETUP_COMPLETED", false)
        set(value) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_CHILD_PERMISSION_SETUP_COMPLETED", value!!).apply()

    /**
     * is_additional_parent; setAdditionalParent writes the same key.
     */
    var isAdditionalParent: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_additional_parent", false)
        set(additional_parent) = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_additional_parent", additional_parent).apply()

    /**
     * IS_ADD_CHILD_GIF_WATCHED, false until set.
     */
    var isAddChildGifWatched: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_ADD_CHILD_GIF_WATCHED", false)
        /**
         * setAddChildGifWatched skips null, so assigning null leaves the previous flag in place.
         */
        @JvmName("putAddChildGifWatched") set(value) = setAddChildGifWatched(value)

    /**
     * signupnotcompleted; both KEY_SIGN_UP_NOT_COMPLETED and KEY_SIGNUPNOTCOMPLETED hold this
     * text.
     */
    var signupNotCompleted: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("signupnotcompleted", 0)
        @JvmName("putSignupNotCompleted") set(value) = setSignupNotCompleted(value)

    /**
     * The keys are spelled SPASH_TITLE and SPASH_DESCRIPION, matching KEY_SPASH_TITLE and
     * KEY_SPASH_DESCRIPION.
     */
    var splashTitle: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SPASH_TITLE", "").toString()
        @JvmName("putSplashTitle") set(value) = setSplashTitle(value)

    var splashDescription: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SPASH_DESCRIPION", "").toString()
        @JvmName("putSplashDescription") set(value) = setSplashDescription(value)

    /**
     * contacts_unknown_name (CONTACTS_UNKNOWN_NAME); setUnKnown skips null.
     */
    val unKnown: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("contacts_unknown_name", "")


    /*==================================================================
                    VPN
    ====================================================================*/

    fun getVpnGif(): String? {
        // Language file, so it survives logout(); setVpnGif stores "" for null.
        return mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("vpn_gif", "")
    }


    /**
     * WEB_SUPERVISION; setWebSupervisionEnable skips null.
     */
    var webSupervisionEnable: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("WEB_SUPERVISION", 0)
        }
        @JvmName("putWebSupervisionEnable") set(value) = setWebSupervisionEnable(value)

    val isCheckInAlert: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_check_in_alert", false)

    /**
     * Defaults to true, unlike the Int form is_child_device_blocked_on_schedule, which is a
     * separate key with a default of 1.
     */
    val isChildDeviceBlockedOnScheduleBoolean: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_child_device_blocked_on_schedule_boolean", true)

    val isBlockAllWeb: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("IS_BLOCK_ALL_WEB", 0)

    /**
     * Read-only here; setWebThisSiteHasBeenBlockedByYourHouseRules passes null through, which
     * removes the key.
     */
    val webThisSiteHasBeenBlockedByYourHouseRules: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString(
                "web_this_site_has_been_blocked_by_your_house_rules",
                ""
            )

    /**
     * Defaults to true. setChildDeviceOnTimeLimitWasReachedSend throws on null.
     */
    val isChildDeviceOnTimeLimitWasReachedSend: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("child_device_on_time_limit_was_reached_send", true)
        }

    /*
    get device on time limit data
    * */
    val isChildDeviceOnTimeLimitWasReached: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_device_on_time_limit_was_reached", 1)

    /**
     * web_selected_filter_type; the property throws on null, while setWebSelectedFilterType skips
     * null.
     */
    var webSelectedFilterType: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("web_selected_filter_type", 0)
        }
        set(web_selected_filter_type) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .edit().putInt("web_selected_filter_type", web_selected_filter_type!!).apply()
        }


    /**
     * SETTING_WORD_DATA is carried over by logout(). This setter and setSettingWordsData both pass
     * null through to putString.
     */
    var settingWordsData: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SETTING_WORD_DATA", "")
    set(value) {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("SETTING_WORD_DATA",
                value).apply()
    }

    /**
     * SETTING_WORD_LANGUAGE_DATA is also kept across logout().
     */
    var settingWordsLanguageData: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("SETTING_WORD_LANGUAGE_DATA", "")
        @JvmName("putSettingWordsLanguageData") set(value) = setSettingWordsLanguageData(value)

    /**
     * The key is spelled YEARLY_IN_APPP_RODUCT. This setter passes null through, which removes the
     * key, while setYearlyInAppProduct skips null.
     */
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

    /**
     * This setter removes the key on null, while setYearlyPlaystoreDescription skips null.
     */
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

    /**
     * Read from the language file; setStorageGif writes the same file through PREF_NAME_LANG.
     */
    val storageGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("storage_gif", "")

    /**
     * YEARLY_50 and the YEARLY_10 to YEARLY_40 values below are separate strings, each set by its
     * own setYearly… method, which skips null.
     */
    val yearly50: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("YEARLY_50", "")

    /**
     * This setter removes the key on null, while setYearlyPromotionProductPrice skips null.
     */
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
     * The English fallback text returns only while the key is absent.
     * setYou_may_be_connection_lost(null) removes the key, and the fallback comes back.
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
     * Returns null when the key is absent, because the safe call skips the JSON parse entirely.
     */
    val appStatusUpdateData: ArrayList<AppDetail>?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(APP_STATUS_UPDATE_DATA, null)
            ?.fromJson<ArrayList<AppDetail>>()


    /**
     * web_safe_search; setWebSafeSearch skips null.
     */
    var webSafeSearch: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("web_safe_search", 0)
        }
/*
*   block device time limit
* */
        @JvmName("putWebSafeSearch") set(value) = setWebSafeSearch(value)


    /**
     * block_device_time_limit, 0 when unset.
     */
    val blockDeviceTimeLimit: Long
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getLong(BLOCK_DEVICE_TIME_LIMIT, 0)

    val startProjection: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("start_projection", false)

    /**
     * Reads the language file under NUDE_SIGHT_KEY, so the value is not cleared by logout().
     */
    fun getNude_sight_project_id(): String? {
        return mCtx.getSharedPreferences(
            PREF_NAME_LANGUAGE,
            Context.MODE_PRIVATE
        ).getString(NUDE_SIGHT_KEY, "")
    }

    /**
     * Plain text in the main session file; setStripeSecretKey passes null through, which removes
     * the key.
     */
    var stripeSecretKey: String?
        get() = mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).getString("stripe_secret", "")
        @JvmName("putStripeSecretKey") set(value) = setStripeSecretKey(value)

    var stripePublicKey: String?
        get() = mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).getString("stripe_public", "")
        @JvmName("putStripePublicKey") set(value) = setStripePublicKey(value)


    /*==============================
                Web safe search
     =================================*/
    fun getSafeSearchGif(hasPermission: Boolean): String? {
        // Reads SAFE_SEARCH_GIF from the language file.
        return mCtx.getSharedPreferences(PREF_NAME_LANGUAGE, Context.MODE_PRIVATE).getString(SAFE_SEARCH_GIF, "")
    }

    /**
     * Also read by the screenShotCapturingEnabled property; setScreenShotCapturingEnabled writes
     * the key.
     */
    val isScreenShotCapturingEnabled: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean(
            "is_screenshot_enabled",
            false
        )

    /**
     * An expression-bodied setter. A null URL removes the key, so getAddChildGifUrl returns its
     * fallback afterwards.
     */
    fun setAddChildGifUrl(buildUrl: String?) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("ADD_CHILD_GIF", buildUrl).apply()

    /**
     * Also the target of the accessibilityPermissionDisable property setter, renamed
     * putAccessibilityPermissionDisable.
     */
    fun setAccessibilityPermissionDisable(accessibility_permission_disable: Boolean) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("accessibility_permission_disable", accessibility_permission_disable).apply()

    /**
     * The let runs only for a non-null value. With null the editor holds no change, so apply()
     * leaves a stored 2 as 2.
     */
    fun setActivateMonitoringCall(activate_monitoring_call: Int?) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> activate_monitoring_call?.let { e.putInt("activate_monitoring_call", it) } }.apply()

    /**
     * A null argument removes the key, and getAccessRedistrictedNumber returns "" afterwards.
     */
    fun setAccessRedistrictedNumber(access_restricted_number: String?) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("access_restricted_number", access_restricted_number).apply()

    fun setAccessRestrictedImages(access_restricted_images: String?) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("access_restricted_images", access_restricted_images).apply()

    /**
     * Stores the raw Long; getAccessibilityDelayTime returns it unchanged.
     */
    fun setAccessibilityDelayTime(accessibility_delay_time: Long) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("accessibility_delay_time", accessibility_delay_time).apply()

    /**
     * Writes the key read by getAccessibilityDelayTimeLocation.
     */
    fun setAccessibilityDelayTimeLocation(accessibility_delay_time: Long){
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("accessibilitydelaytimelocation", accessibility_delay_time).apply()
    }

    fun setAccessibilityDelayTimeLocationSync(accessibility_delay_time: Long){
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("accessibilityDelayTimeLocationDefault", accessibility_delay_time).apply()
    }

    /**
     * Null becomes "", so this key is never removed by a null write.
     */
    fun setAccessibilityGif(accessibility_gif: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        editor.putString("accessibility_gif", accessibility_gif ?: "")
        editor.apply()
    }

    /**
     * Read back by isAccessNotificationPermissionDisable.
     */
    fun setAccessNotificationPermissionDisable(access_notification_permission_disable: Boolean) =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("access_notification_permission_disable", access_notification_permission_disable).apply()

    /**
     * Language file, with null stored as ""; getAccessNotificationGif reads it back.
     */
    fun setAccessNotificationGif(access_notification_gif: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        editor.putString("access_notification_gif", access_notification_gif ?: "")
        editor.apply()
    }


    /**
     * logout() sets this to true after the wipe, so a logged-out user still reads as onboarded.
     */
    fun isOnboarded(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("user_onboard", false)


    /**
     * logout() ends by writing false here through the shared instance.
     */
    fun isMandatoryPermissionGranted(): Boolean {

        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("mandatory_permission_granted", false)
    }


    /**
     * location_permission_disable, false until setLocationPermissionDisable or the
     * locationPermissionDisable property writes it.
     */
    fun isLocationPermissionDisable(): Boolean {

        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("location_permission_disable", false)
    }


    /**
     * The storagePermissionDisable property wraps this function and setStoragePermissionDisable.
     */
    fun isStoragePermissionDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("storage_permission_disable", false)

    fun isUsageDataAccessPermissionDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("usage_data_access_permission_disable", false)

    fun isDisplayOverOtherAppsPermissionDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("display_over_other_apps_permission_disable", false)

    /**
     * kido_keyboard_permission_disable; setKidoKeyboardDisable writes it.
     */
    fun isKidoKeyboardDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("kido_keyboard_permission_disable", false)

    fun isScreenRecordingPermissionDisabled(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("screen_recording_permission_disabled", false)

    /**
     * media_projection_enable; setMediaProjectionEnable writes it.
     */
    fun isMediaProjectionEnable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("media_projection_enable", false)


    /**
     * Declared Int? but never null; setFreshUser skips null.
     */
    fun isFreshUser(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("fresh_user", 0)

    /**
     * enable_supervision; setEnableSupervision skips null.
     */
    fun isEnableSupervision(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("enable_supervision", 0)


    /**
     * IS_SETTING_BLOCKED; setSettingBlocked skips null.
     */
    fun isSettingBlocked(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("IS_SETTING_BLOCKED", 0)


    fun isTaskDoneStatus(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("TASK_DONE_STATUS", 0)

    /**
     * keystroke_setting (IS_KEYSTROKE_SETTING), a different key from keystrok (KEYSTROCK_SETTING).
     */
    fun isKeystrokeSetting(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("keystroke_setting", 0)

    fun isKeystrokeNotificationSetting(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("IS_KEYSTROKE_NOTIFICATION_SETTING", 0)

    fun isKeystrokeScreenshotSetting(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("IS_KEYSTROKE_SCREENSHOT_SETTING", 0)

    /**
     * Despite the is- name, this returns the keyword text that setKeystrokeKeywords stores.
     */
    fun isKeystrokeKeywords(): String? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("key_stroke_keywords", "")

    /**
     * is_all_set_permission_open_first_time, false until set.
     */
    fun isPermissionScreenOpenFirstTime(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_all_set_permission_open_first_time", false)

    /**
     * KEY_MONITOR_ALL_APPS; setKeyStrokeMonitorAllApps writes 0 for null.
     */
    fun isKeyStrokeMonitorAllApps(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("KEY_MONITOR_ALL_APPS", 0)

    /**
     * unknown_contact_blocked and unknown_contact_monitoring, read by the next method, are
     * separate Int switches. Both setters skip null.
     */
    fun isUnknownContactBlocked(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("unknown_contact_blocked", 0)

    fun isUnknownContactMonitoring(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("unknown_contact_monitoring", 0)


    /**
     * A String, not a flag. setExitArea passes null through, which removes the key.
     */
    fun isExitArea(): String? = mCtx.getSharedPreferences(
        "com.miribex.app.session",
        Context.MODE_PRIVATE
    ).getString("IS_CHILD_EXIT_AREA", "")

    /**
     * Defaults to 1, while the push and email switches below default to 0.
     */
    fun isNotificationByUsingApp(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("notification_by_using_app", 1)

    /**
     * push_notification; setPushNotification skips null.
     */
    fun isPushNotification(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("push_notification", 0)

    fun isEmailNotification(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("email_notification", 0)

    /**
     * IS_GEO_FENCE; setGeoFenceEnable skips null.
     */
    fun isGeoFenceEnable(): Int? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("IS_GEO_FENCE", 0)

    fun isKidRequestedAgeRestrictionsDevice(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("kid_requested_age_restrictions_device", 0)

    /**
     * A null argument removes the key, so getActivityUploadTime returns the CommonConstants
     * default afterwards.
     */
    fun setActivityUploadTime(activity_upload_time: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putString("activity_upload_time", activity_upload_time)
        editor.apply()
    }

    /**
     * IS_KEYSTROKE_SOCIAL_SETTING; setSocialMediaKeystrokeSetting skips null.
     */
    val isSocialMediaKeystrokeSetting: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("IS_KEYSTROKE_SOCIAL_SETTING", 0)
        }

    /**
     * KEY_TESTC_HARD_PAYWALL_ENABLED; the testCHardPaywallEnabled property reads the same key.
     */
    val isTestCHardPaywallEnabled: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("KEY_TESTC_HARD_PAYWALL_ENABLED", false)
        }

    /**
     * Defaults to 1 and shares its key with setElriLinTurnedOffOnYourChildDevices, which skips
     * null.
     */
    val isElriLinTurnedOffOnYourChildDevices: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_norton_family_turned_off_any_of_child_devices", 1)
        }


    /**
     * Also read by the eligibleBrandPromotion property; setEligibleBrandPromotion skips null.
     */
    val isEligibleBrandPromotion: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("eligible_brand_promotion", 0)
        }


    /**
     * setScreenRecordingAlreadyEnabled throws on null.
     */
    fun isScreenRecordingAlreadyEnabled(): Boolean? {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_screenrecording_already_enabled", false)
    }

    /**
     * pick_up_request_is_push_sent; setPickMeUpSent skips null.
     */
    val isPickMeUpSent: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("pick_up_request_is_push_sent", false)
        }

    /**
     * is_screenrecording_popup_showing, stored in the file and false until set.
     */
    fun isScreenRecordingPopupShowing(): Boolean {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_screenrecording_popup_showing", false)
    }

    /**
     * is_pick_up_reached; the pickUpReached property reads the same key.
     */
    val isPickUpReached: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_pick_up_reached", false)
        }


    /**
     * Defaults to 1; setChildVisitsBlockedSite skips null.
     */
    val isChildVisitsBlockedSite: Int?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_child_visits_blocked_site", 1)
        }


    /**
     * The only flag here whose setter, setFromBeforeParentSingUpTestB, writes with commit().
     */
    fun isFromBeforeParentSingUpTestB(): Boolean? {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_FROM_PARENT_SINGUP_TESTB", false)
    }

    /**
     * Reads a companion field rather than a file, so the answer is lost when the process ends and
     * is shared by every instance.
     */
    fun isLockScreenStillShowing(): Boolean {
        return isLockScreenShowingInMemory

    }

    /**
     * DEVICE_LOCK_KEY; setDeviceLock writes 0 for null.
     */
    fun isDeviceLock(): Int? {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("DEVICE_LOCK_KEY", 0)
    }

    /**
     * This and the Wi-Fi and mobile-data flags below each have a setter that skips null.
     */
    val isLocationDisabled: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("_isLocationDisabled", false)
        }


    val isWifiDisabled: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("_isWifiDisabled", false)
        }

    val isMobileDataDisabled: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("_isMobileDataDisabled", false)
        }

    /**
     * IS_SOS_SHOW; setSosView skips null.
     */
    var isSosView: Boolean?
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_SOS_SHOW", false)
        }
        @JvmName("putSosView") set(value) = setSosView(value)

    /**
     * Defaults to true, so a missing key reads as verified.
     */
    val isEmailVerified: Boolean
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getBoolean("is_email_verified", true)
        }

    /**
     * is_unknown_contact_monitoring, a Boolean separate from the Int unknown_contact_monitoring.
     */
    val isUnknownContactMonitoringP: Boolean
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getBoolean("is_unknown_contact_monitoring", false)
        }

    /**
     * KEY_IS_IGNORING_BATTERY_TRUE_INREDMIHUEWEI holds the same text;
     * setIgnoringBatteryTrueInRedmiHueWei writes it.
     */
    fun isIgnoringBatteryTrueInRedmiHueWei(): Boolean {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_ignoring_battery_true_inredmihuewei", false)
    }

    /**
     * KEY_DEVICE_TIME_SUPERVISION_ENABLED (Int) is a different key from
     * is_device_time_supervision_enabled (Boolean) read below.
     */
    val isKidDeviceTimeSupervisionEnabled: Int
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getInt("KEY_DEVICE_TIME_SUPERVISION_ENABLED", 0)
        }

    /**
     * IS_CHILD_TUTORIAL_COMPLETED; the childtutorialCompleted property wraps this.
     */
    fun isChildtutorialCompleted(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_CHILD_TUTORIAL_COMPLETED", false)

    /**
     * is_contacts_synced and is_contacts_synced_firestore, read by the next method, are separate
     * flags. Both setters throw on null.
     */
    fun isContactsSynced(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_contacts_synced", false)

    fun isContactsSyncedToFirestore(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_contacts_synced_firestore", false)

    /**
     * Written only by setDeviceTimeSupervisionEnabled.
     */
    fun isDeviceTimeSupervisionEnabled(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_device_time_supervision_enabled", false)

    /**
     * setDisablePin skips null.
     */
    fun isDisablePin(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_disable_pin", false)

    /**
     * is_child_home_activity (IS_CHILD_HOME_ACTIVITY), false until set.
     */
    fun isFirstTimeOpenChildHomeActivity(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_child_home_activity", false)

    /**
     * Defaults to true until setHowToUseAvailable stores false.
     */
    fun isHowToUseAvailable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_how_to_use", true)

    /**
     * Defaults to 1. The Boolean form below is a separate key that defaults to true.
     */
    fun isMandatoryPermissionDisabled(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_mandatory_permission_disabled", 1)

    /**
     * The key is spelled is_mandatory_permission_disabled_boolen.
     */
    fun isMandatoryPermissionDisabledBoolean(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_mandatory_permission_disabled_boolen", true)

    fun isMandatoryPermissionEnabled(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_mandatory_permission_enabled", false)

    /**
     * setMiUiDisplayInBackgroundEnable throws on null.
     */
    fun isMiUiDisplayInBackgroundEnable(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_miui_display_in_background_enable", false)

    /**
     * Defaults to 1; setNewAppFoundOnChildDevice skips null.
     */
    fun isNewAppFoundOnChildDevice(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_new_app_found_on_child_device", 1)

    /**
     * IS_SYNCED_NUDE_IMAGES. setNudeImagesSyncing writes false for null, while the video setter
     * skips null.
     */
    fun isNudeImagesSyncing(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_SYNCED_NUDE_IMAGES", false)

    fun isNudeVideosSyncing(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_SYNCED_NUDE_VIDEOS", false)

    /**
     * Reads the key that the Boolean setParent overload writes.
     */
    fun isParent(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("key_is_parent", false)

    /**
     * Returns the stored text, or null when absent. setPinGenerated(null) removes the key, so that
     * also gives null.
     */
    fun isPinGenerated(): String? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("user_pin_generated", null)

    /**
     * PROMOTION_VISIBLE; setPromotionVisible throws on null.
     */
    fun isPromotionVisible(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("PROMOTION_VISIBLE", false)

    /**
     * key_screen_recording_cancelled_by_kid, false until set.
     */
    fun isScreenRecordingCancelledByKidDevice(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("key_screen_recording_cancelled_by_kid", false)

    /**
     * Defaults to true until setSetRuleAvailable writes false.
     */
    fun isSetRuleAvailable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_set_rule", true)

    /**
     * is_subscription_available and subscription_available_newflow, read below, are separate Ints.
     */
    fun isSubscriptionAvailable(): Int =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getInt("is_subscription_available", 0)

    fun isSubscriptionAvailableNewFlow(): Int =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getInt("subscription_available_newflow", 0)

    /**
     * TESTB_HARD_PAYWALL_ENABLED (KEY_TESTB_HARD_PAYWALL_ENABLED); setTestBHardPaywallEnabled
     * skips null.
     */
    fun isTestBHardPaywallEnabled(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("TESTB_HARD_PAYWALL_ENABLED", false)

    /**
     * is_unable_locate_child_device; setUnableLocateChildDevice skips null.
     */
    fun isUnableLocateChildDevice(): Int? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("is_unable_locate_child_device", 0)

    /**
     * is_uploading_task_proof, false until set.
     */
    fun isUploadingTaskProof(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_uploading_task_proof", false)

    /**
     * IS_USER_TRAVELLING; setUserTraveling throws on null.
     */
    fun isUserTraveling(): Boolean? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_USER_TRAVELLING", false)


    /**
     * save Long value to the language-only preferences using key
     */
    fun saveLongValue(key: String, value: Long) {

        // The log text joins the key and value with " -- ", so saveLongValue("limit", 5) logs
        // "limit -- 5".
        TALogDebug("Files---", "$key -- $value")
        // Writes the language-only file that getLongValue reads. logout() clears that file.
        mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE).edit().putLong(key, value).apply()

    }


    /**
     * save Map Value to Shared preferences
     */
    fun saveMap(map: Map<Int, Int>) {
        // Gson writes Int map keys as JSON strings, so mapOf(1 to 5) becomes {"1":5}. getMap turns
        // them back into Int.
        val gson = Gson()
        val jsonString = gson.toJson(map)
        // Replaces the whole stored map. updateMap is the path that merges with what is already
        // there.
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
                .putString("safe_zone_area", jsonString).apply()

    }

    /**
     * save Boolean value to the language-only preferences using key
     */
    fun saveBoolValue(key: String, value: Boolean) {
        // Same " -- " log format as saveLongValue, then a write to the language-only file.
        TALogDebug("Files---", "$key -- $value")
        mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()

    }

    /**
     * save Int Value to the language-only preferences using key
     */
    fun saveIntValue(key: String, value: Int) {

        // No log line here, unlike the Long and Boolean savers.
        mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE).edit().putInt(key, value).apply()

    }

    fun saveChildLocationData(childLocationData: ChildLocationData) {
        // The whole object becomes one JSON string, so each save replaces the entire location.
        val json = Gson().toJson(childLocationData)
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("CHILD_LOCATION_DATA", json).apply()
    }

    /**
     * Everything worth keeping is read before the clear, because clear() wipes both files. apply()
     * updates the in-memory copy at once, so the setters that follow write on top of the cleared
     * data and their values stay. The "com.miribex.app.session_language" file is not touched
     * here, so the GIF URLs stored there outlive a logout.
     */
    fun logout() {
        // Read before the wipe. An absent token comes back as "" and is then written as "".
        val fcmToken = getFcmToken()
        // The same SharedPreferences object that setFcmToken and the other setters reopen by name,
        // so their later writes land in this freshly cleared map.
        val session: SharedPreferences = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
        // The language-only file, where the save…Value helpers write, is wiped here too.
        val langSession: SharedPreferences = mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE)
        val editor = session.edit()
        val langEditor = langSession.edit()

        // keep these values intact in logout session.
        val badWordDesc =
                session.getString("BAD_WORD_DATA", "")
        // Kept across logout, together with BAD_WORD_DATA above and SETTING_WORD_LANGUAGE_DATA
        // below.
        val settingData =
                session.getString("SETTING_WORD_DATA", "")
        val languageData =
                session.getString("SETTING_WORD_LANGUAGE_DATA", "")

        // Goes through the getter, so a missing value is replaced by its fallback and that
        // fallback is stored explicitly after the wipe.
        val addChildGifUrl = getAddChildGifUrl()

        // clear() only marks the editor. The clear takes effect at apply() and is applied before
        // the editor's own puts, of which there are none here.
        editor.clear()
        langEditor.clear()
        // Applied before any setter runs, so the later puts are not undone by this clear.
        editor.apply()
        langEditor.apply()
        // Resetting the three caches makes the next reads parse the now-empty file, instead of
        // returning lists from the previous session.
        _cachedVisitedWarnApps = null
        _cachedNudeImages = null
        _cachedNudeVideos = null
        // Each write-back uses its own editor and apply(), so the values reappear in memory one by
        // one, in this order.
        setFcmToken(fcmToken)
        setBadWordsData(badWordDesc)
        setSettingWordsData(settingData)
        setSettingWordsLanguageData(languageData)
        setAddChildGifUrl(addChildGifUrl)
        // The user is marked onboarded again after the wipe.
        setOnboarded(true)
        Utility.setPermissionDeny()
        // Runs through the shared instance, which writes the same main session file as `this`, so
        // mandatory_permission_granted ends as false.
        getInstance(Application.applicationContext())?.setMandatoryPermissionGranted(false) // no permission
    }

/**
 * Writes settings into the private preference files "com.miribex.app.session" and
 * "com.miribex.app.session_language"; mode 0 is Context.MODE_PRIVATE. Each setter opens its own
 * editor and calls apply(), so the in-memory value changes at once and the disk write happens
 * later. Two setters called in a row are not committed as one unit.
 */
    fun setAlertCheckInTime(checkInTime: String?) {
        // A null check-in time removes the key, and getAlertCheckInTime then returns "".
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("check_in_location_time", checkInTime)
        editor.apply()
    }

    /**
     * A null name removes check_in_child_name.
     */
    fun setAlertKidChildName(kidChildName: String?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("check_in_child_name", kidChildName)
        editor.apply()
    }

    /**
     * A null device name removes check_in_device_name.
     */
    fun setAlertKidDeviceName(kidDeviceName: String?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("check_in_device_name", kidDeviceName)
        editor.apply()
    }

    /**
     * For a property named isChildLeftTheAllowedArea, Kotlin names the JVM setter
     * setChildLeftTheAllowedArea. This rename keeps the function from colliding with it, and the
     * same holds for the put… names below.
     */
    @JvmName("putChildLeftTheAllowedArea")
    fun setChildLeftTheAllowedArea(isAllowedArea: Int?) {
        // Null leaves the stored number in place. With a stored 0, a null call still reads 0
        // afterwards.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isAllowedArea?.let { e.putInt("is_child_left_the_allowed_area", it) } }.apply()
    }

    @JvmName("putChildSearchRestrictedThemes")
    fun setChildSearchRestrictedThemes(themes: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> themes?.let { e.putInt("is_child_search_restricted_themes", it) } }.apply()
    }

    @JvmName("putChildOpenForbiddenWebsite")
    fun setChildOpenForbiddenWebsite(isOpen: Int?) {
        // Null becomes 1, the same value the getter returns for a missing key.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("is_child_open_forbidden_website", isOpen ?: 1).apply()
    }

    @JvmName("putChildOpenUnrecommendedWebsite")
    fun setChildOpenUnrecommendedWebsite(isOpen: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("is_child_open_unrecommended_website", isOpen ?: 1).apply()
    }

    @JvmName("putChildIgnoreWarningWhenAccessingBlockedSite")
    fun setChildIgnoreWarningWhenAccessingBlockedSite(isIgnore: Int?) {
        // Null writes nothing, so the previous switch value stays.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isIgnore?.let { e.putInt("is_child_ignore_warning_when_accessing_blocked_site", it) } }.apply()
    }

    @JvmName("putChildInstallAppThatBlockElriLinMonitoring")
    fun setChildInstallAppThatBlockElriLinMonitoring(isInstall: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isInstall?.let { e.putInt("is_child_install_app_that_block_norton_family_monitoring", it) } }.apply()
    }

    @JvmName("putChildInstallsBrowserThatCannotMonitored")
    fun setChildInstallsBrowserThatCannotMonitored(isInstall: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isInstall?.let { e.putInt("is_child_installs_browser_that_cannot_monitored", it) } }.apply()
    }

    /**
     * No rename is needed here, because isChildDeviceOnTimeLimitWasReached is a val and has no
     * setter to collide with.
     */
    fun setChildDeviceOnTimeLimitWasReached(isReached: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isReached?.let { e.putInt("is_child_device_on_time_limit_was_reached", it) } }.apply()
    }

    @JvmName("putChildDeviceBatteryLevelCritical")
    fun setChildDeviceBatteryLevelCritical(isCritical: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isCritical?.let { e.putInt("is_child_device_battery_level_critical", it) } }.apply()
    }

    @JvmName("putChildCreatesNewAccount")
    fun setChildCreatesNewAccount(isCreates: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isCreates?.let { e.putInt("is_child_creates_new_account", it) } }.apply()
    }

    /**
     * Null becomes 0L, the same as the getter's default.
     */
    fun setAvoidFrequentCallScreenRecording(recording: Long?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putLong("AVOID_FREQUENT_CALL_SCREEN_RECORDING", recording ?: 0L).apply()
    }

    @JvmName("putAppStatusUpdate")
    fun setAppStatusUpdate(isUpdate: Boolean?) {
        // Throws on null before any change is made.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_app_status_update", isUpdate!!).apply()
    }

    @JvmName("putAnyAppUninstalledByParent")
    fun setAnyAppUninstalledByParent(isUninstall: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("any_app_uninstalled", isUninstall!!).apply()
    }

    /**
     * Writes the key whose getter defaults to true; throws on null.
     */
    fun setChildDeviceOnTimeLimitWasReachedSend(isSend: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("child_device_on_time_limit_was_reached_send", isSend!!).apply()
    }

    @JvmName("putChildDeviceBlockedOnSchedule")
    fun setChildDeviceBlockedOnSchedule(isSend: Int?) {
        // Null becomes 1, matching the getter's default.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("is_child_device_blocked_on_schedule", isSend ?: 1).apply()
    }

    fun setChildDeviceBlockedOnScheduleBoolean(isSend: Boolean?) {
        // Writes the Boolean form read by isChildDeviceBlockedOnScheduleBoolean; throws on null.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_child_device_blocked_on_schedule_boolean", isSend!!).apply()
    }

    /**
     * Written under child_device_block_current_time, the key getChildDeviceBlockedFutureTime
     * reads.
     */
    fun setChildDeviceBlockedFutureTime(timeInMillis: Long) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putLong("child_device_block_current_time", timeInMillis).apply()
    }

    /**
     * Null becomes 0.
     */
    fun setBlockAllWeb(blockAllWeb: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("IS_BLOCK_ALL_WEB", blockAllWeb ?: 0).apply()
    }

    /**
     * Renamed because the isAdditionalParent property's setter compiles to
     * setAdditionalParent(boolean).
     */
    @JvmName("putAdditionalParent")
    fun setAdditionalParent(isAdditionalParent: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_additional_parent", isAdditionalParent).apply()
    }

    // to hold captured screenshot file's path (location)
    fun setCapturedScreenshot(filePath: String?) {
        // A null path removes CAPTURED_SCREENSHOT.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("CAPTURED_SCREENSHOT", filePath).apply()
    }

    // to hold whether App removal is disabled or not
    fun setAppRemovalDisabled(isDisabled: Boolean?) {
        // The third writer of _isAppRemovalDisabled, and the only one that accepts null, which it
        // skips.
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isDisabled != null)
            editor.putBoolean("_isAppRemovalDisabled", isDisabled)
        editor.apply()
    }

    /**
     * Writes the key getAllowMeToReadSMSContent reads.
     */
    fun setAllowMeToReadSMSContent(isAllowMeToReadSmsContent: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("KEY_ALLOW_ME_TO_READ_SMS_CONTENT", isAllowMeToReadSmsContent).apply()
    }

    fun setAllowMeToReadSMSContentParentName(parentName: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("KEY_ALLOW_ME_TO_READ_SMS_CONTENT_PARENRT_APP", parentName).apply()
    }

    // to hold whether Airplane Mode is disabled or not
    fun setAirPlaneModeDisabled(isDisabled: Boolean?) {
        // The nullable writer of _isAirPlaneModeDisabled; null leaves the flag as it was.
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isDisabled != null)
            editor.putBoolean("_isAirPlaneModeDisabled", isDisabled)
        editor.apply()
    }

    /**
     * Int under allowedanycontacts, the key getAllowedAnyContacts reads.
     */
    fun setAllowedAnyContacts(isSync: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("allowedanycontacts", isSync).apply()
    }

    /**
     * chat_user_type (kEY_CHAT_USER_TYPE); getChatUserType reads it.
     */
    fun setChatUserType(userType: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("chat_user_type", userType).apply()
    }

    fun setCallRemoveRestrictionAPI(isRemoveRestrictionAPI: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("KEY_REMOVE_RESTRICTION_API_CALL", isRemoveRestrictionAPI).apply()
    }

    /**
     * Null leaves the stored screen name unchanged.
     */
    fun setChildDevicHomeScreen(home_screen: String?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (home_screen != null) {
            editor.putString("CHILD_DEVICE_HOME_SCREEN", home_screen)
        }
        editor.apply()
    }

    /**
     * Renamed to avoid the setter of the isChildPermissionSetupCompleted property; skips null.
     */
    @JvmName("putChildPermissionSetupCompleted")
    fun setChildPermissionSetupCompleted(isCompleted: Boolean?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isCompleted != null) {
            editor.putBoolean("IS_CHILD_PERMISSION_SETUP_COMPLETED", isCompleted)
        }
        editor.apply()
    }

    /**
     * Throws on null.
     */
    fun setAddedSlot(isAdded: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("added_slot", isAdded!!).apply()
    }

    fun setChangeLanguageId(languageId: Int?){
        // This goes to the language file, not the main session file. Readers must open
        // "com.miribex.app.session_language" and use the key "get_language_id".
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit().also { e -> languageId?.let { e.putInt("get_language_id", it) } }.apply()
    }
    /**
     * Skips null, so the 13 default from the getter stays until a number is given.
     */
    fun setAdminPanelAgeRestrictionValue(age_restriction_value: Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> age_restriction_value?.let { e.putInt("kid_age_restrictions_value", it) } }.apply()
    }
    /**
     * Skips null.
     */
    fun setAge_restrictions(AgeRestrictions: Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> AgeRestrictions?.let { e.putInt("age_restrictions", it) } }.apply()
    }
    /**
     * A null argument removes app_category.
     */
    fun setAppCategory(appCategory: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("app_category", appCategory).apply()
    }
    fun setAppNameOfPushSentApp(appName: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("app_name_of_push_sent_app", appName).apply()
    }

    /**
     * Null stores the computed "label plus version" text, so after setAppVersion(null) the stored
     * value no longer follows later changes to newAppVersion().
     */
    fun setAppVersion(appName: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit()
                .putString("appversion", appName ?: mCtx.getString(R.string.lbl_version) + " " + AppUtils.newAppVersion()).apply()
    }

    /**
     * Skips null, so the default of 1 from the getter survives a null call.
     */
    fun setBadWordSearched(isSearched: Int?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isSearched != null) {
            editor.putInt("bad_word_searched", isSearched)
        }
        editor.apply()
    }

    fun setBadWordTapped(isTapped : Int?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isTapped != null) {
            editor.putInt("bad_word_tapped", isTapped)
        }
        editor.apply()
    }

    /**
     * Language file; null becomes "".
     */
    fun setAppUsagesGif(AppUsageGif: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit().putString("appusages_gif", AppUsageGif ?: "").apply()
    }
    fun setCallsSMSlogsGif(CallsSMSGif: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit().putString("calls_sms_logs_gif", CallsSMSGif ?: "").apply()
    }

    /**
     * Throws on null.
     */
    fun setAppsNeedReSyncing(isReSyncing: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("isappsneedresyncing", isReSyncing!!).apply()
    }

    /**
     * Writes the flag getAllAppsUploaded reads.
     */
    fun setAllAppsUploaded(isUploaded: Boolean){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("all_apps_uploaded", isUploaded).apply()
    }

    fun setAllAppsSyncing(isSyncing: Boolean){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("get_all_apps_syncing", isSyncing).apply()
    }

    fun setAllContactsUploadedFromPermission(isUploaded: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_all_contacts_uploaded_from_permission", isUploaded).apply()
    }

    fun setAllowMonitor(isAllowed: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("allow_monitor", isAllowed).apply()
    }

    /**
     * Writes the flag read by getAutoLoginThroughUtilityBuild and by the
     * autoLoginThroughUtilityBuild property.
     */
    fun setAutoLoginThroughUtilityBuild(isAutoLogin: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("auto_login_through_utility_build", isAutoLogin).apply()
    }

    fun setBatteryOptimisation(isOptimised: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("battery_optiomisation", isOptimised).apply()
    }

    /**
     * Stores the raw Int; getBatteryStatus returns it unchanged.
     */
    fun setBatteryStatus(batteryStatus: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("batterystatus", batteryStatus).apply()
    }

    /**
     * Each battery_status_to… setter writes only its own key, so setting one leaves the other
     * three as they were.
     */
    fun setBatteryStatusTo105(isReached: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("battery_status_to105", isReached).apply()
    }

    fun setBatteryStatusTo1510(isReached: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("battery_status_to1510", isReached).apply()
    }

    fun setBatteryStatusTo2015(isReached: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("battery_status_to2015", isReached).apply()
    }

    fun setBatteryStatusTo51(isReached: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("battery_status_to51", isReached).apply()
    }

    /**
     * A null argument removes the key.
     */
    fun setCapturedKeywordWithScreenshots(keyword : String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("KEYWORD_CAPTURED_KEYWORD_WITH_SCREENSHOTS", keyword).apply()
    }

    /**
     * Writes under the KEY_APP_SYNICNG_CHECK_TIME spelling.
     */
    fun setAppSyncingCheckTime(checkTime : Long){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putLong("KEY_APP_SYNICNG_CHECK_TIME", checkTime).apply()
    }

    /**
     * Writes is_app_syncing_failed without the class lock that setIsAppSyncingFailed takes.
     */
    fun setAppSyncingFailed(isFailed : Boolean){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_app_syncing_failed", isFailed).apply()
    }

    /**
     * Also called by logout() to write the saved words back after the wipe.
     */
    fun setBadWordsData(badWordsData : String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("BAD_WORD_DATA", badWordsData).apply()
    }
    /**
     * A null argument removes child_screen_type.
     */
    fun setChildScreenType(childScreenType : String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("child_screen_type", childScreenType).apply()
    }

    /**
     * A null argument removes the key.
     */
    fun setCapturedMannualScreenshot(childManualScreenshot : String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("captured_manual_screenshot", childManualScreenshot).apply()
    }

    fun setCaptureManualScreenShot(isCaptureManualScreenShot: Boolean){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("capture_manual_screenshot", isCaptureManualScreenShot).apply()
    }

    /**
     * A null argument removes aws_access_key.
     */
    fun setAwsAccessKey(awsAccessKey: String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("aws_access_key", awsAccessKey).apply()
    }
    fun setAwsSecretKey(awsSecretKey: String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("aws_secret_key", awsSecretKey).apply()
    }

    /**
     * The mixed-case key must match the getter exactly.
     */
    fun setChildInstalledANewApp(packageName: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("child_Installed_A_New_App", packageName).apply()
    }
    fun setChildInstalledBrowserThatCanNotBeMonitored(browserName: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("child_installed_browser_that_can_not_be_monitored", browserName).apply()
    }

    /**
     * Skips null.
     */
    fun setAddChildGifWatched(isAddChildGifWatched:Boolean?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if(isAddChildGifWatched != null) {
            editor.putBoolean("IS_ADD_CHILD_GIF_WATCHED", isAddChildGifWatched)
        }
        editor.apply()
    }
    /**
     * Language file; null becomes "".
     */
    fun setBatteryOptimizationGif(isBattteryWatched:String?){
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit()
                .putString("battery_optimization_gif", isBattteryWatched ?: "").apply()
    }

    /**
     * apply() sits inside the null check, so a null call opens an editor and discards it.
     */
    fun setBlockOurPreselectedApp(isBlocked : Int?){
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if(isBlocked != null) {
            editor.putInt("BLOCKED_PRE_SELECTED_APP", isBlocked)
            editor.apply()
        }
    }

    /**
     * Renamed because the isAppMonitoring property's setter compiles to setAppMonitoring(Integer).
     * Null becomes 0.
     */
    @JvmName("putAppMonitoring")
    fun setAppMonitoring(isAppMonitoringEnabled : Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("APP_MONITORING", isAppMonitoringEnabled ?: 0).apply()

    }
    /**
     * Renamed to avoid the isAllowAndWarnTheChildEnabled property setter; null becomes 0.
     */
    @JvmName("putAllowAndWarnTheChildEnabled")
    fun setAllowAndWarnTheChildEnabled(isAllowAndWarnTheChild: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("warn_kid", isAllowAndWarnTheChild ?: 0).apply()

    }

    /**
     * Skips null.
     */
    fun setBlockSourceNudityMonitoring(nudityStatus : Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> nudityStatus?.let { e.putInt("BLOCK_SOURCE_NUDITY_MONITORING", it) } }.apply()
    }

    /**
     * Renamed to avoid the isAllowAndMonitorParentsEnabled property setter; null becomes 0.
     */
    @JvmName("putAllowAndMonitorParentsEnabled")
    fun setAllowAndMonitorParentsEnabled(isEnabled : Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED", isEnabled ?: 0).apply()

    }

    /**
     * A null argument removes email_child.
     */
    fun setChildEmail(childEmail : String?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putString("email_child", childEmail).apply()
    }


    /**
     * Writes the flag getChildDeviceBlock reads.
     */
    fun setChildDeviceBlock(isBlock : Boolean){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("child_device_block", isBlock).apply()
    }

    /**
     * Writes the Int getChildDeviceBlockTime reads.
     */
    fun setChildDeviceBlockTime(blockTime : Int){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("child_device_block_time", blockTime).apply()
    }

    /**
     * Renamed to avoid the isBlockWebAndAppEnabled property setter; null becomes 0.
     */
    @JvmName("putBlockWebAndAppEnabled")
    fun setBlockWebAndAppEnabled(isEnabled : Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("KEY_BLOCK_WEB_AND_APP_ENABLED", isEnabled ?: 0).apply()
    }

    /**
     * Skips null.
     */
    fun setCaptureInterval(captureInterval : Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> captureInterval?.let { e.putInt("captureInterval", it) } }.apply()
    }

    fun setCallMonitor(isCallMonitor : Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().also { e -> isCallMonitor?.let { e.putInt("call_monitor", it) } }.apply()
    }


    /**
     * Throws on null.
     */
    fun setCheckInAlert(isCheckIn : Boolean?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_check_in_alert", isCheckIn!!).apply()
    }

    /**
     * A null address removes check_in_address.
     */
    fun setCheckInAddress(address : String?){
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("check_in_address", address)
        editor.apply()
    }
    /**
     * Throws on null, like setBlockedAppPushSent below.
     */
    fun setBlockedAppAlertSent(isAlertSent : Boolean?){

       mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("blocked_app_alert_send", isAlertSent!!).apply()
    }
    fun setBlockedAppPushSent(isPushSent : Boolean?){

        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("blocked_app_push_send", isPushSent!!).apply()
    }

    /**
     * apply() sits inside the null check; a null call writes nothing.
     */
    @JvmName("putBlockAdditionNewContact")
    fun setBlockAdditionNewContact(isBlock : Int?){
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if(isBlock != null) {
            editor.putInt("block_addition_new_contact", isBlock)
            editor.apply()
        }

    }


    /**
     * Joins with "," and caches the caller's own list, so later changes to that list show in
     * getCheckedNudeImagesPaths without being written.
     */
    fun setCheckedNudeImagesPaths(imagePaths : ArrayList<String>){
        // The cache is set before the file write, so reads in this instance see the new list at
        // once.
        _cachedNudeImages = imagePaths
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        // Joining [a.jpg, b.jpg] stores "a.jpg,b.jpg"; an empty list stores "".
        editor.putString("CHECKED_NUDE_IMAGES", TextUtils.join(",", imagePaths))
        editor.apply()
    }
    /**
     * Same as the image setter, but under CHECKED_NUDE_VIDEOS_IMAGES, caching the caller's list.
     */
    fun setCheckedNudeVideosPaths(videoPaths : ArrayList<String>){
        _cachedNudeVideos = videoPaths
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("CHECKED_NUDE_VIDEOS_IMAGES", TextUtils.join(",", videoPaths))
        editor.apply()
    }
    /**
     * Holds the same file name as the companion's PREF_NAME_LANG. Several vals below repeat
     * companion constants with identical text, so whichever one an unqualified name resolves to,
     * the key is the same.
     */
    private val PREF_NAME_Language = "com.miribex.app.session_language"
    private val KEY_CURRENT_GEOFENCE = "KEY_CURRENT_GEOFENCE"
    private val KEY_KID_LOCATION_DEVICE = "kid_device_location"
    private val IS_CHILD_TRIED_FORBIDDEN_APP = "is_child_tried_forbidden_app"
    private val IS_CHILD_USES_INCORRECT_AGE = "is_child_uses_incorrect_age"
    private val IS_CHILD_VISITS_BLOCKED_SITE = "is_child_visits_blocked_site"
    private val IS_CHILD_USED_DEVICE_OVER_LIMIT = "is_child_used_device_over_limit"
    private val IS_CHILD_UNINSTALL_KASPERSKY_SAFE_KIDS = "is_child_uninstall_kaspersky_safe_kids"
    private val IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE = "is_child_searched_unsafe_video_on_youtube"
    private val IS_CHILD_TUTORIAL_COMPLETED = "IS_CHILD_TUTORIAL_COMPLETED"
    private val CLICK_EDSIGN_UP_BUTTON_TYPE = "CLICK_EDSIGN_UP_BUTTON_TYPE"
    private val KEY_CURRENT_DEVICE = "KEY_CURRENT_DEVICE"
    private val CURRENT_USER_TYPE = "CURRENT_USER_TYPE"
    private val KEY_CURRENT_VIDEO = "KEY_CURRENT_VIDEO"
    private val DELETE_NUDITY_PIC_MONITORING = "DELETE_NUDITY_PIC_MONITORING"
    private val DETECT_ALL_NUDITY_MONITORING = "DETECT_ALL_NUDITY_MONITORING"
    private val DEVICE_LOCK_KEY = "DEVICE_LOCK_KEY"
    private val EMAIL_NOTIFICATION = "email_notification"
    private val ENABLE_SOCIAL_MEDIA_COMMUNICATION_MONITORING = "_enable_social_media_communication_monitoring"
    private val ENABLE_SUPERVISION = "enable_supervision"
    private val ENABLE_THREAT_DETECTION_ON_SOCIAL_MEDIA_MONITORING = "_enable_threat_detection_on_social_media_monitoring"
    private val ENABLE_TICK_TOK_HISTORY_MONITORING = "_enable_tick_tok_history_monitoring"
    private val IS_CHILD_EXIT_AREA = "IS_CHILD_EXIT_AREA"
    private val IS_FROM_PARENT_SINGUP_TESTB = "IS_FROM_PARENT_SINGUP_TESTB"
    private val IS_GEO_FENCE = "IS_GEO_FENCE"
    private val IS_KEYSTROKE_NOTIFICATION_SETTING = "IS_KEYSTROKE_NOTIFICATION_SETTING"
    private val IS_KEYSTROKE_SCREENSHOT_SETTING = "IS_KEYSTROKE_SCREENSHOT_SETTING"
    private val KEYSTROKE_SETTING = "keystroke_setting"
    private val KID_DEVICE_ID = "kid_device_id"

    /**
     * Writes IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE in the main session file; skips null.
     */
    @JvmName("putChildSearchedUnsafeVideoOnYoutube")
    fun setChildSearchedUnsafeVideoOnYoutube(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE, isChild)

        }
        editor.apply()

    }
    /**
     * Skips null, so the getter's default of 1 stays until a number is given.
     */
    fun setChildSentNotificationLeftAllowedArea (isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt("child_sent_notification_left_allowed_area", isChild)

        }
        editor.apply()

    }
    /**
     * Renamed to avoid the isChildTriedForbiddenApp property setter; skips null.
     */
    @JvmName("putChildTriedForbiddenApp")
    fun setChildTriedForbiddenApp(isChildTriedForbiddeApp: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChildTriedForbiddeApp != null) {
            editor.putInt(IS_CHILD_TRIED_FORBIDDEN_APP, isChildTriedForbiddeApp)
        }
        editor.apply()
    }

    /**
     * Writes the same key as the isChildUninstallElriLinKidsApp property; skips null.
     */
    @Suppress("unused")
    @JvmName("putChildUninstallElriLinKidsApp")
    fun setChildUninstallElriLinKidsApp(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_UNINSTALL_KASPERSKY_SAFE_KIDS, isChild)

        }
        editor.apply()

    }


    /**
     * Renamed to avoid the isChildUsedDeviceOverLimit property setter; skips null.
     */
    @JvmName("putChildUsedDeviceOverLimit")
    fun setChildUsedDeviceOverLimit(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_USED_DEVICE_OVER_LIMIT, isChild)

        }
        editor.apply()

    }

    /**
     * Renamed to avoid the isChildUsesIncorrectAge property setter; skips null.
     */
    @JvmName("putChildUsesIncorrectAge")
    fun setChildUsesIncorrectAge(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_USES_INCORRECT_AGE, isChild)

        }
        editor.apply()

    }

    /**
     * No rename is needed, because isChildVisitsBlockedSite is a val.
     */
    fun setChildVisitsBlockedSite(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_VISITS_BLOCKED_SITE, isChild)

        }
        editor.apply()

    }

    /**
     * A null argument removes child_device_name.
     */
    fun setChilddeviceName(shieldBlockedDeviceName: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("child_device_name",shieldBlockedDeviceName)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setChildtutorialCompleted(isChild: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putBoolean(IS_CHILD_TUTORIAL_COMPLETED, isChild)

        }
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setClickedSignUpButtonType(btnType: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (btnType != null) {
            editor.putInt(CLICK_EDSIGN_UP_BUTTON_TYPE, btnType)

        }
        editor.apply()

    }

    /**
     * A null argument removes the close key (KEY_Close).
     */
    fun setClose(lock: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("close",lock)
        editor.apply()
    }

    /**
     * Throws on null, like the contacts-synced writer for the second flag below.
     */
    fun setContactsSynced(synced: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_contacts_synced",synced!!)
        editor.apply()
    }

    fun setContactsSyncedToFirestore(synced: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_contacts_synced_firestore",synced!!)
        editor.apply()
    }


    /**
     * Takes a non-null String, so it can never remove countryid.
     */
    fun setCountryId(value: String) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("countryid",value)
        editor.apply()
    }

    fun setCountryId2(value: String) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("country_id_2",value)
        editor.apply()
    }

    /**
     * A null app name removes current_app_push_sent.
     */
    fun setCurrentAppNameOfNotificationSent(appName: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("current_app_push_sent", appName)
        editor.apply()
    }

    /**
     * A null argument removes KEY_CURRENT_DEVICE, and currentDeviceLanguage then returns "en".
     */
    fun setCurrentDeviceLanguage(language: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(KEY_CURRENT_DEVICE,language)
        editor.apply()
    }



    /**
     * Stores exactly the Int given.
     */
    fun setCurrentGeofenceSaved(savedGeofence: Int) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_CURRENT_GEOFENCE, savedGeofence)
        editor.apply()
    }

    /**
     * A null type removes the key.
     */
    fun setCurrentNotificationType(type: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("current_app_notificatio_type", type)
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setCurrentUserType(userType: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (userType != null) {
            editor.putInt(CURRENT_USER_TYPE, userType)

        }
        editor.apply()

    }

    /**
     * Writes the language file and skips null, so the getter's -1 stays until a position is given.
     */
    fun setCurrentVideoArrayPosition(position: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME_Language, Context.MODE_PRIVATE).edit()
        if (position != null) {
            editor.putInt(KEY_CURRENT_VIDEO, position)

        }
        editor.apply()

    }

    /**
     * A null argument removes the key, and dailyTimeLimit reads "0" again.
     */
    fun setDailyTimeLimit(timeLimit: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("daily_time_limit",timeLimit)
        editor.apply()

    }

    /**
     * A null argument removes the key, and default_api_time returns
     * CommonConstants.DEFAULT_API_TIME.
     */
    fun setDefault_api_time(default_api_time: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("DEFAULT_API_TIME",default_api_time)
        editor.apply()

    }

    /**
     * Skips null.
     */
    @Suppress("unused")
    fun setDeletePicsNudityMonitoring(isNudity: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isNudity != null) {
            editor.putInt(DELETE_NUDITY_PIC_MONITORING, isNudity)

        }
        editor.apply()

    }

    /**
     * Throws on null.
     */
    fun setDeleteSelectedAppFromKidDevice(Checked: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("delete_selected_kid_app_from_device",Checked!!)
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setDetectAllNudityMonitoring(isNudity: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isNudity != null) {
            editor.putInt(DETECT_ALL_NUDITY_MONITORING, isNudity)

        }
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setDeveloperModeEnable(switch_status: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (switch_status != null) {
            editor.putInt("developer_mode_enable", switch_status)
        }
        editor.apply()
    }


    /**
     * Language file; null becomes "".
     */
    fun setDeviceAdminDemoGif(url: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME_Language, Context.MODE_PRIVATE).edit()
        editor.putString("deviceadmin_demo_gif",url ?: "")
        editor.apply()
    }

    /**
     * Null becomes 0, written to the same kid_device_id key the parent-side setter uses.
     */
    fun setDeviceIDAssociatedWithChild(deviceId: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("kid_device_id",deviceId ?: 0)
        editor.apply()
    }


    /**
     * Null becomes 0, which matches the default isDeviceLock() returns.
     */
    fun setDeviceLock(lock: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(DEVICE_LOCK_KEY,lock ?: 0)
        editor.apply()

    }

    /**
     * Throws on null.
     */
    fun setDeviceOutOfTimePushSent(isDeviceAlreadyOutOfTime: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("device_out_of_time_push_send", isDeviceAlreadyOutOfTime!!)
        editor.apply()

    }


    /**
     * A null text removes the key.
     */
    fun setDeviceSupervisionPausedForTimePaused(deviceSupervisationPausedForTimepaused: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("Device_supervision_paused_for_TIME_PAUSED_SUPERVISION_Supervision_will_resume_at_TIME_RESUME_SUPERVISION",deviceSupervisationPausedForTimepaused)
        editor.apply()
    }

    fun setDeviceSupervisionPausedWhenDeviceIsOffline(device_supervision_paused_when_device_is_offline: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("device_supervision_paused_when_device_is_offline",device_supervision_paused_when_device_is_offline)
        editor.apply()

    }

    /**
     * Writes device_time (DEVICE_TIME), the flag the deviceTime property reads.
     */
    fun setDeviceTime(isTime: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("device_time",isTime)
        editor.apply()
    }

    /**
     * The only writer of is_device_time_supervision_enabled.
     */
    @Suppress("unused")
    fun setDeviceTimeSupervisionEnabled(enabled: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_device_time_supervision_enabled",enabled)
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setDisablePin(disablePin: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (disablePin != null) {
            editor.putBoolean("is_disable_pin",disablePin)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setDiscountAmount( amount: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (amount != null) {
            editor.putInt("DISCOUNT_AMOUNT",amount)
        }
        editor.apply()

    }

    /**
     * Language file; null becomes "".
     */
    fun setDisplayOverOtherAppsGif(url: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME_Language, Context.MODE_PRIVATE).edit()
        editor.putString("display_over_other_apps_gif",url ?: "")
        editor.apply()
    }

    @Suppress("unused")
    fun setDisplayOverOtherAppsPermissionDisable(gif: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("display_over_other_apps_permission_disable",gif)
        editor.apply()

    }


    /**
     * Writes the flag displayPopupWindowRunningAppInBackground reads.
     */
    fun setDisplayPopupWindowRunningAppInBackground(lock: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("display_popup_window_running_app_in_background",lock)
        editor.apply()

    }

    /**
     * Any Int is stored as given, so storing -1 would look the same as "never written" to the
     * getter.
     */
    fun setDisplaySubscriptionPopup(isdisplay: Int) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("display_subscription_popup", isdisplay)
        editor.apply()
    }

    /**
     * A null duration removes the key.
     */
    fun setDurationPausedSupervision(durationPausedSupervision: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("duration_paused_supervision",durationPausedSupervision)
        editor.apply()

    }


    /**
     * Skips null.
     */
    @Suppress("unused")
    fun setEligibleBrandPromotion(eligible_brand_promotion:Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (eligible_brand_promotion != null) {
            editor.putInt("eligible_brand_promotion",eligible_brand_promotion)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setEmailNotification(isEmail: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isEmail != null) {
            editor.putInt(EMAIL_NOTIFICATION, isEmail)

        }
        editor.apply()

    }

    /**
     * Writing false is the only way to make isEmailVerified read false, since its default is true.
     */
    fun setEmailVerified(value: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_email_verified",value)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setEnableSocialMediaCommunicationMonitoring(status: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (status != null) {
            editor.putBoolean(ENABLE_SOCIAL_MEDIA_COMMUNICATION_MONITORING, status)

        }
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setEnableSupervision(isSupervision: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isSupervision != null) {
            editor.putInt(ENABLE_SUPERVISION, isSupervision)

        }
        editor.apply()

    }

    @Suppress("unused")
    fun setEnableThreatDetectionOnSocialMediaMonitoring(isDetectionOnSocialMediaMonitoring: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isDetectionOnSocialMediaMonitoring != null) {
            editor.putBoolean(ENABLE_THREAT_DETECTION_ON_SOCIAL_MEDIA_MONITORING,
                isDetectionOnSocialMediaMonitoring)

        }
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setEnableTickTokHistoryMonitoring(status: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (status != null) {
            editor.putBoolean(ENABLE_TICK_TOK_HISTORY_MONITORING, status)

        }
        editor.apply()

    }

    /**
     * Writes the flag enableTimeToggle reads.
     */
    fun setEnableTimeToggle(enable_timeToogle: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("enable_time_toggle",enable_timeToogle)
        editor.apply()

    }

    /**
     * Skips null, so once set the end date can only be replaced.
     */
    fun setEndDate(endDate: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (endDate != null) {
            editor.putString("selected_day_end_date",endDate)
        }
        editor.apply()

    }

    /**
     * Renamed to avoid the endTime property setter; a null value removes the key.
     */
    @JvmName("putEndTime")
    fun setEndTime(endTime: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("child_device_block_end_time",endTime)
        editor.apply()

    }

    /**
     * A null argument removes IS_CHILD_EXIT_AREA.
     */
    fun setExitArea(exit_area: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(IS_CHILD_EXIT_AREA,exit_area)
        editor.apply()
    }

    /**
     * A null token removes fcm_token; logout() calls this with the token it read beforehand.
     */
    fun setFcmToken(token: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("fcm_token",token)
        editor.apply()
    }

    /**
     * Writes is_child_home_activity.
     */
    fun setFirstTimeOpenChildHomeActivity(isChildHomeActivity: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_child_home_activity", isChildHomeActivity)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setFreshUser(isFreshUser: Int?) {

        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isFreshUser != null) {
            editor.putInt("fresh_user",isFreshUser)
        }
        editor.apply()

    }

    /**
     * Skips null, then writes with commit().
     */
    fun setFromBeforeParentSingUpTestB(isFreshUser: Boolean?) {

        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isFreshUser != null) {
            editor.putBoolean(IS_FROM_PARENT_SINGUP_TESTB, isFreshUser)
        }
        // Unlike the apply() used elsewhere, commit() writes to disk before returning and blocks
        // the caller for that long. Its Boolean result is ignored.
        editor.commit()

    }

    /**
     * Skips null.
     */
    fun setGeoFenceEnable(isGeofence: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isGeofence != null) {
            editor.putInt(IS_GEO_FENCE, isGeofence)

        }
        editor.apply()

    }

    /**
     * A null key removes google_map.
     */
    fun setGoogleMapApiKey(googlemapkey: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("google_map",googlemapkey)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setHardPaywallProductId(productId: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (productId != null) {
            editor.putString("HARD_PAYWALL_PRODUCT_ID",productId)
        }
        editor.apply()

    }

    /**
     * Writes the flag the hasChild property reads.
     */
    fun setHasChild(hasChild: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("has_child",hasChild)
        editor.apply()

    }
    fun setHowToUseAvailable(isAvailable: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_how_to_use",isAvailable)
        editor.apply()

    }

    /**
     * A null URL removes the key, and htmlStaticPageUrl then returns its fallback.
     */
    fun setHtmlStaticPageUrl(url: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("HTML_STATIC_PAGE_URL", url)
        editor.apply()
    }

    /**
     * The only writer of is_ignoring_battery_true_inredmihuewei.
     */
    fun setIgnoringBatteryTrueInRedmiHueWei(ignoringBatteryTrueInredmiHueWei: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_ignoring_battery_true_inredmihuewei",ignoringBatteryTrueInredmiHueWei)
        editor.apply()
    }

    /**
     * A null argument removes the key.
     */
    fun setInGeofenceArea(in_area: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("is_child_returned_allowed_area",in_area)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setInstallABrowserThatCanNotMonitor(switchStatus: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (switchStatus != null) {
            editor.putInt("install_a_browser_that_can_not_monitor",switchStatus)
        }
        editor.apply()
    }

    fun setInstallKeyboardRedButtonScreen(value: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("install_key_board_red_button",value)
        editor.apply()
    }


    /**
     * Null becomes 0.
     */
    fun setInstallNewApps(switchStatus: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("install_new_apps", switchStatus ?: 0)
        editor.apply()
    }

    /**
     * The only writer of INSTALLED_APP_PRIMINENT_DISCLOSURE.
     */
    fun setInstalledAppProminentDisclosure(installedAppPrimineDisclosure: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("INSTALLED_APP_PRIMINENT_DISCLOSURE",installedAppPrimineDisclosure)
        editor.apply()
    }


    /**
     * A null address removes ipAddress.
     */
    fun setIpAddress(ipAddress: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("ipAddress",ipAddress)
        editor.apply()
    }

    /**
     * Writes issubscriptionexistspopup (KEY_ISSUBSCRIPTIONEXISTSPOPUP).
     */
    fun setIsSubscriptionExistsPopup(isShow: Int) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("issubscriptionexistspopup", isShow)
        editor.apply()
    }

    /**
     * Null becomes "Cancel", the same text the getter returns for an absent key.
     */
    fun setKeyCancelValue(cancel_value: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("cancel_value", cancel_value ?: "Cancel")
        editor.apply()

    }

    /**
     * Null becomes 0.
     */
    fun setKeyStrokeMonitorAllApps(keystrokeKeywords: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("KEY_MONITOR_ALL_APPS",keystrokeKeywords ?: 0)
        editor.apply()

    }

    /**
     * Null stores this setter's own fallback text, which the getter then returns in place of its
     * own default.
     */
    fun setKeyUninstallElriLinMarkValue(uninstall_keyUninstallElriLinMark: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("uninstall_kido_protect_mark_value", uninstall_keyUninstallElriLinMark ?: "Uninstall Kido Protect?")
        editor.apply()

    }

    fun setKeyUninstallElriLinValue(uninstall_keyUninstallElriLin: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("uninstall_kido_protect_value",uninstall_keyUninstallElriLin ?: "Uninstall Kido Protect")
        editor.apply()
    }

    /**
     * Writes under the keyboard_installtion spelling.
     */
    fun setKeyboardInstallation(keyboardInstallation: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("keyboard_installtion",keyboardInstallation)
        editor.apply()

    }

    /**
     * A null argument removes key_stroke_keywords.
     */
    fun setKeystrokeKeywords(keystrokeKeywords: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("key_stroke_keywords",keystrokeKeywords)
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setKeystrokeNotificationSetting(isKeystrokeNotificationSetting: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isKeystrokeNotificationSetting != null) {
            editor.putInt(IS_KEYSTROKE_NOTIFICATION_SETTING,
                isKeystrokeNotificationSetting)

        }
        editor.apply()

    }

    fun setKeystrokeScreenshotSetting(isKeystrokeScreenshotSetting: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isKeystrokeScreenshotSetting != null) {
            editor.putInt(IS_KEYSTROKE_SCREENSHOT_SETTING,
                isKeystrokeScreenshotSetting)

        }
        editor.apply()

    }

    fun setKeystrokeSetting(isKeystrokeSetting: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isKeystrokeSetting != null) {
            editor.putInt(KEYSTROKE_SETTING, isKeystrokeSetting)

        }
        editor.apply()

    }

    /**
     * Writes keyword_with_screenshot; a null value removes it.
     */
    fun setKeywordWithScreenshots(keyword_with_screenshots: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("keyword_with_screenshot",keyword_with_screenshots)
        editor.apply()

    }

    /**
     * Skips null.
     */
    fun setKeywordWithScreenshotsFromAccessibility(keywordWithScreenshotFromAccessibility: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (keywordWithScreenshotFromAccessibility != null) {
            editor.putString("KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY",
                keywordWithScreenshotFromAccessibility)

        }
        editor.apply()

    }

    /**
     * A null address removes KID_ADDRESS.
     */
    fun setKidCurrentAddress(address: String?) {

        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("KID_ADDRESS",address)
        editor.apply()

    }



    /**
     * A null value removes auth_kid_data.
     */
    fun setKidData(kid: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("auth_kid_data",kid)
        editor.apply()

    }

    /**
     * The Gson instance is created on each call. A null model is serialised by Gson as the text
     * "null".
     */
    fun setKidDetailsModel(kidDetailsModel: ResultKidList?) {
        var gson = Gson()
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Stored under kid_list, which kidDetailsModel parses on every read.
        editor.putString("kid_list",gson.toJson(kidDetailsModel))
        editor.apply()

    }

    /**
     * Skips null and writes KID_DEVICE_ID, the same text as kid_device_id.
     */
    fun setKidDeviceIdAssociatedWithParent(kid_device_id: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (kid_device_id != null) {
            editor.putInt(KID_DEVICE_ID, kid_device_id)

        }
        editor.apply()

    }

    /**
     * A null argument removes kid_device_location.
     */
    fun setKidDeviceLocation(location: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(KEY_KID_LOCATION_DEVICE,location)
        editor.apply()
    }
    /**
     * Takes a non-null value; the kidDeviceName property maps null to "" before calling this.
     */
    fun setKidDeviceName(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("kid_device_name", value)
        editor.apply()
    }

    /**
     * An Int under KEY_DEVICE_TIME_SUPERVISION_ENABLED.
     */
    fun setKidDeviceTimeSupervisionEnabled(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("KEY_DEVICE_TIME_SUPERVISION_ENABLED", value).apply()
    }

    fun setKidGender(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putString("kid_gender", value)
        editor.apply()
    }

    fun setKidGenderType(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putString("kid_gender_type", value)
        editor.apply()
    }

    /**
     * Null becomes 0.
     */
    fun setKidId(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putInt("kid_id", value ?: 0)
        editor.apply()
    }


    /**
     * Non-null only; the kidImage property maps null to "" first.
     */
    fun setKidImage(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("kid_image", value).apply()
    }

    /**
     * Writes dashboard_kid_list, not kid_list.
     */
    fun setKidList(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("dashboard_kid_list", value).apply()
    }

    /**
     * Stored separately from any kid list, so it changes only when this setter is called.
     */
    fun setKidListSize(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("kidlistsize", value).apply()
    }

    /**
     * Writes kidloginfirsttimeinapp (KEY_KIDLOGINFIRSTTIMEINAPP).
     */
    fun setKidLoginFirstTimeInApp(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("kidloginfirsttimeinapp", value).apply()
    }

    /**
     * Non-null only; kidLoginPin maps null to "".
     */
    fun setKidLoginPin(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("KID_LOGIN_PIN", value).apply()
    }

    fun setKidName(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("kid_name", value)
        editor.apply()
    }

    /**
     * Skips null. The SMS and call setters that follow do the same, each with its own key.
     */
    fun setKidReceivedACall(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_received_a_call", value)
        }
        editor.apply()
    }

    fun setKidReceivedASms(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_received_a_sms", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setKidRequestedAgeRestrictionsDevice(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_age_restrictions_device", value)
        }
        editor.apply()
    }

    fun setKidSendACall(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_sent_a_call", value)
        }
        editor.apply()
    }

    fun setKidSendASms(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_send_a_sms", value)
        }
        editor.apply()
    }

    /**
     * A null value removes kid_thumbnail_image.
     */
    fun setKidThumbnailImage(value: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("kid_thumbnail_image", value).apply()

    }

    /**
     * Writes KID_UNLOCK_PIN, which kidUnlockPin reads; it never touches KID_LOGIN_PIN.
     */
    fun setKidUnlockPin(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("KID_UNLOCK_PIN", value)
        editor.apply()

    }

    /**
     * Writes kid_name_have_tried_to_access_website, the same key as
     * setKid_name_have_tried_to_access_website; skips null.
     */
    fun setKid_name_have_tried_to_access_app(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_website", value)
        }
        editor.apply()
    }

    /**
     * Skips null; the video variant below writes its own key.
     */
    fun setKid_name_have_tried_to_access_restricted_images(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_restricted_images", value)
        }
        editor.apply()
    }

    fun setKid_name_have_tried_to_access_restricted_video(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_restricted_video", value)
        }
        editor.apply()
    }

    fun setKid_name_have_tried_to_access_website(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("kid_name_have_tried_to_access_website", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setKid_requested_an_authorization_on_a_web(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_an_authorization_on_a_web", value)
        }
        editor.apply()
    }

    fun setKid_requested_an_authorization_on_app(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_an_authorization_on_app", value)
        }
        editor.apply()
    }

    fun setKid_requested_extra_time_on_device(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("kid_requested_extra_time_on_device", value)
        }
        editor.apply()
    }

    /**
     * Writes kido_keyboard_permission_disable.
     */
    fun setKidoKeyboardDisable(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("kido_keyboard_permission_disable", value).apply()
    }

    /**
     * Skips null.
     */
    fun setElriLinAppVersion(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("elrilin_app_version", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setElriLinTurnedOffOnYourChildDevices(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("is_norton_family_turned_off_any_of_child_devices", value)
        }
        editor.apply()
    }


    /**
     * This value goes to the separate "com.miribex.app.session_language" file, not the main
     * session file. Anything that reads or clears only the main file does not reach it. Null is
     * stored as "", so a reader sees an empty string rather than its own default.
     */
    fun setLanguage(value: String?) {
        // Reopens the language file by name instead of using `pref`.
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
                .edit()
        editor.putString("get_language_code", value ?: "")
        editor.apply()

    }


    /**
     * Writes under the LAST_ACTIVTY_SYNC_TIME spelling.
     */
    fun setLastActivtySyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("LAST_ACTIVTY_SYNC_TIME", value).apply()
    }

    /**
     * Takes a non-null String for last_app.
     */
    fun setLastAppData(data: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("last_app", data).apply()
    }


    /**
     * Writes app_last_sync.
     */
    fun setLastAppSyncTime600(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("app_last_sync", value).apply()
    }

    /**
     * Once a time is stored, lastCallSyncTime no longer returns its computed fallback.
     */
    fun setLastCallSyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_call_sync_time", value).apply()
    }

    /**
     * Once called, lastContactsSyncTime no longer returns its fixed constant.
     */
    fun setLastContactsSyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("LAST_CONTACTS_SYNCING", value).apply()
    }

    /**
     * Writes LAST_LATITUDE only; c_latitude is left unchanged.
     */
    fun setLastLatitude(value: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("LAST_LATITUDE", value)
        editor.apply()
    }


    /**
     * Skips null.
     */
    fun setLastNotificationTime(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("LAST_NOTIFICATION_TIME", value)
        }
        editor.apply()
    }


    /**
     * Writes lastnuditysynctime.
     */
    fun setLastNuditySyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("lastnuditysynctime", value).apply()
    }

    /**
     * Once called, lastSmsSyncTime stops falling back.
     */
    fun setLastSmsSyncTime(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sms_sync_time", value).apply()
    }

    /**
     * Writes last_sync_120; last_sync_45 is untouched.
     */
    fun setLastSyncTime120(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sync_120", value).apply()
    }

    fun setLastSyncTime45(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sync_45", value).apply()
    }

    /**
     * Writes the key lastSyncTimeDisableDeveloperModeNotification reads.
     */
    fun setLastSyncTimeDisableDeveloperModeNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("lastSyncTimeDisableDeveloperModeNotification", value).apply()
    }

    /**
     * The only writer for the read-only lastSyncTimeOptionalPermissionDisableNotification
     * property.
     */
    fun setLastSyncTimeOptionalPermissionDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_sync_times_optional_disable_notification", value).apply()
    }

    /**
     * Writes gps_disable.
     */
    fun setLastSyncTimeSendPGpsDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("gps_disable", value).apply()
    }

    fun setLastSyncTimeSendPScreenRecordingDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("screen_recording_notification", value).apply()
    }

    /**
     * Writes the misspelled key that lastSyncTimeSendPermissionDisableNotification reads.
     */
    fun setLastSyncTimeSendPermissionDisableNotification(value: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("lastsysnctomesendpermissiondisablenotification", value).apply()
    }

    /**
     * The parameter is a time, kept under its own key: "parental_monitoring" holds the
     * parental-monitoring label (setParentalMonitoring), a String.
     */
    fun setLastTaskNotification(lastSyncTime: Long) {
        mCtx.getSharedPreferences(
            "com.miribex.app.session",
            Context.MODE_PRIVATE
        ).edit().putLong("last_task_notification", lastSyncTime).apply()
    }


    /**
     * Writes c_latitude only; call setLong as well to update both coordinates.
     */
    fun setLat(lat: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("c_latitude", lat)
        editor.apply()
    }

    /**
     * Language file; null becomes "".
     */
    fun setLocationDemoGif(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
                .edit()
        editor.putString("location_demo_gif", value ?: "")
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setLocationDisabled(isLocationDisable: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (isLocationDisable != null) {
            editor.putBoolean("_isLocationDisabled", isLocationDisable)
        }
        editor.apply()
    }

    /**
     * Also reached through the locationPermissionDisable property.
     */
    fun setLocationPermissionDisable(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("location_permission_disable", value).apply()
    }

    fun setLocationSettings(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("location_settings", value).apply()
    }

    /**
     * Non-null only, so it cannot bring back the CommonConstants default.
     */
    fun setLocationUpdateTime(locationUpdateTime: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("location_update_time", locationUpdateTime)
        editor.apply()
    }

    /**
     * Writes the volatile companion field, not a file, so every instance sees the change and
     * nothing survives a restart.
     */
    fun setLockScreenStillShowing(lockScreenShowing: Boolean) {
        isLockScreenShowingInMemory = lockScreenShowing
    }

    /**
     * Non-null only; the loginToken property maps null to "" before calling this.
     */
    fun setLoginToken(value: String) {
        value.let {
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
                .putString("user_token", it).apply()
        }
    }


    /**
     * Writes c_longitude only.
     */
    fun setLong(longValue: String) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putString("c_longitude", longValue)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setMandatoryPermissionDisabled(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("is_mandatory_permission_disabled", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setMandatoryPermissionDisabledBoolean(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putBoolean("is_mandatory_permission_disabled_boolen", value)
        }
        editor.apply()
    }

    fun setMandatoryPermissionEnabled(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putBoolean("is_mandatory_permission_enabled", value)
        }
        editor.apply()
    }

    /**
     * Also called at the end of logout() with false.
     */
    fun setMandatoryPermissionGranted(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("mandatory_permission_granted", value).apply()

    }

    /**
     * Writes media_projection_enable.
     */
    fun setMediaProjectionEnable(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("media_projection_enable", value).apply()

    }

    /**
     * Writes the Int messageCount reads.
     */
    fun setMessageCount(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("message_count", value).apply()
    }

    /**
     * Language file; null becomes "".
     */
    fun setMiUIGif(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
                .edit()
        editor.putString("miui_gif", value ?: "")
        editor.apply()
    }

    /**
     * Throws on null.
     */
    fun setMiUiDisplayInBackgroundEnable(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        editor.putBoolean("is_miui_display_in_background_enable", value!!)
        editor.apply()

    }

    /**
     * Non-null text only.
     */
    fun setMiuiPermissionText1(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("miui_permission_text_1", value).apply()
    }

    fun setMiuiPermissionText2(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("miui_permission_text_2", value).apply()
    }

    /**
     * Skips null.
     */
    fun setMobileDataDisabled(isMobileDataDisable: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (isMobileDataDisable != null) {
            editor.putBoolean("_isMobileDataDisabled", isMobileDataDisable)
        }
        editor.apply()
    }


    /**
     * This and the other MONTHLY_… setters skip null, so a stored price stays until a new one is
     * given.
     */
    fun setMonthly10(value: String?) {

        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_10", value)
        }
        editor.apply()
    }

    fun setMonthly20(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_20", value)
        }
        editor.apply()
    }

    fun setMonthly30(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_30", value)
        }
        editor.apply()
    }

    fun setMonthly40(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_40", value)
        }
        editor.apply()
    }

    /**
     * MONTHLY_50 has a setter but no getter among the Monthly10/Monthly20 vals; it is read through
     * the monthly50 property.
     */
    fun setMonthly50(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putString("MONTHLY_50", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setMonthlyHardPaywallProductId(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("HARD_PAYWALL_MONTHLY_PRODUCT_ID", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setMonthlyInAppProduct(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("MONTHLY_IN_APP_PRODUCT", value)
        }
        editor.apply()
    }

    fun setMonthlyPlaystoreDescription(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("MONTHLY_PLAYSTORE_DESCRIPTION", value)
        }
        editor.apply()
    }

    fun setMonthlyPromotionProductPrice(value: String?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putString("MONTHLY_PROMOTION_PRODUCT_PRICE", value)
        }
        editor.apply()
    }

    /**
     * Non-null text for msg_incoming_call (KEY_INCOMING_CALL).
     */
    fun setMsgIncomingCall(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("msg_incoming_call", value).apply()
    }

    fun setMsgOutgoingCall(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("msg_outgoing_call", value).apply()
    }

    /**
     * Stores a Float under push_time_interval, while setPushTimeInterval stores a Long under
     * nfws_value. SharedPreferences keeps each value's type, so reading push_time_interval with
     * getLong would throw ClassCastException. The !! throws on null.
     */
    fun setNFWSValue(push_time_interval: Float?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putFloat("push_time_interval", push_time_interval!!)
        editor.apply()
    }


    /**
     * Writes KEY_NAVIAGATION_TO_SETUPWIZARD, spelled that way.
     */
    fun setNavigationFromSetupWizard(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_NAVIAGATION_TO_SETUPWIZARD", value).apply()
    }

    /**
     * Skips null.
     */
    fun setNewAppFoundOnChildDevice(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("is_new_app_found_on_child_device", value)
        }
        editor.apply()
    }

    /**
     * Writes no_internet.
     */
    fun setNo_internet(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putString("no_internet", value).apply()
    }

    /**
     * Skips null.
     */
    fun setNotificationByUsingApp(value: Int?) {


        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("notification_by_using_app", value)
        }
        editor.apply()
    }

    /**
     * Writes notification_count.
     */
    fun setNotificationCount(value: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putInt("notification_count", value).apply()
    }

    /**
     * Null becomes false, whereas the video counterpart below skips null.
     */
    fun setNudeImagesSyncing(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putBoolean("IS_SYNCED_NUDE_IMAGES", value ?: false)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setNudeVideosSyncing(value: Boolean?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putBoolean("IS_SYNCED_NUDE_VIDEOS", value)
        }
        editor.apply()
    }

    /**
     * Writes nudity_setting, the same key as setVideoActivated.
     */
    fun setNudityActivated(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .putBoolean("nudity_setting", value).apply()
    }

    /**
     * Skips null.
     */
    fun setNudityDetected(value: Int?) {
        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        if (value != null) {
            editor.putInt("nudity_detected", value)
        }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setNudityDetectedBlock(value: Int?) {

        val editor: SharedPreferences.Editor =
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()

        if (value != null) {
            editor.putInt("nudity_detected_block", value)
        }
        editor.apply()
    }

// Setters that write session values into the app's shared preferences.
    fun setNudityDetectedCount(nudityDetectedCount: Int?) {
        // Skips null.
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        nudityDetectedCount?.let { editor.putInt("NUDITY_DETECTED_COUNT", nudityDetectedCount) }
        editor.apply()
    }

    /**
     * Null becomes 0.
     */
    fun setOldTotalApps(totalApps: Int?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putInt(OLD_TOTAL_APPS, totalApps ?: 0)
        editor.apply()
    }

    /**
     * logout() calls this with true.
     */
    fun setOnboarded(isOnboarded: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("user_onboard", isOnboarded).apply()
    }

    /**
     * Skips null.
     */
    fun setOnlyNudityMonitoring(onlyNudityMonitoring: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> onlyNudityMonitoring?.let { e.putInt("ONLY_NUDITY_MONITORING", it) } }.apply()
    }

    /**
     * Writes the key read by both the isOpenCreateNewPinScreenFromSignup and
     * openCreateNewPinScreenFromSignup properties.
     */
    fun setOpenCreateNewPinScreenFromSignup(status: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("open_create_new_pin_screen_from_signup", status).apply()
    }

    /**
     * Skips null.
     */
    fun setOsScreenDisabled(osScreen: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        osScreen?.let { editor.putBoolean("OS_SCREEN_DISABLED", osScreen) }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setPackageHasAlreadyPostedMaxPush(isSent: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
            .also { editor -> isSent?.let { editor.putBoolean("package_has_already_posted_max_push", it) } }.apply()
    }

    /**
     * Joins with ",": [a, b] stores "a,b".
     */
    fun setPackageListInString(value: ArrayList<String>) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        val packageListInString = TextUtils.join(",", value)
        editor.putString("_shared_pref_package_list_in_string", packageListInString)
        editor.apply()
    }

    /**
     * A null email removes email_parent.
     */
    fun setParentEmail(email: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("email_parent", email).apply()
    }

    /**
     * A null id removes parent_id.
     */
    fun setParentId(parentId: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parent_id", parentId).apply()
    }

    fun setParentIdForScreenshotInChildApp(parent_id: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parentIdForScreenshotInChildApp", parent_id).apply()
    }

    /**
     * A null value removes parent_id_wte.
     */
    fun setParentIdWtE(parentIdWtE: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parent_id_wte", parentIdWtE).apply()
    }

    /**
     * A null list puts a null string, which removes the key, and the getter then returns null. A
     * list [bad, word] stores "bad,word", which reads back as [bad, word].
     */
    fun setParentKeystrokesKeywords(list: ArrayList<String>?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        val listEnteredKeywords = list?.let { TextUtils.join(",", it) }
        editor.putString("KEY_PARENT_KEY_WORD", listEnteredKeywords)
        editor.apply()
    }

    /**
     * A null name removes parent_name.
     */
    fun setParentName(name: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parent_name", name).apply()
    }

    /**
     * Non-null only.
     */
    fun setParentPhoneNumber(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parents_phone_number", value).apply()
    }

    fun setParentPhoneNumber2(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parents_phone_number_2", value).apply()
    }

    /**
     * A null list leaves listEnteredKeywords null, which removes KEY_PARENT_YOUTUBE_WORD.
     */
    fun setParentYoutubeKeywords(list: ArrayList<String>?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        var listEnteredKeywords: String? = null
        list?.let {
            listEnteredKeywords = TextUtils.join(",", list)
        }

        editor.putString("KEY_PARENT_YOUTUBE_WORD", listEnteredKeywords)
        editor.apply()
    }

    /**
     * A null value removes parental_monitoring.
     */
    fun setParentalMonitoring(isParentalMonitoring: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("parental_monitoring", isParentalMonitoring).apply()
    }

    /**
     * Reads first and only opens an editor when the stored value would change.
     */
    fun setPauseSuperVisionEnabled(enbaled: Boolean) {
        val prefs = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
        // With a stored true and a call with true, the comparison fails and nothing is written.
        if (prefs.getBoolean("pause_super_vision_enabled", false) != enbaled) {
            prefs.edit().putBoolean("pause_super_vision_enabled", enbaled).apply()
        }
    }

    /**
     * Throws on null.
     */
    fun setPauseSupervisionTime(supervision: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("pause_super_vision", supervision!!)
        editor.apply()
    }

    /**
     * Writes pause_super_vision_time_enbaled_offline, spelled that way.
     */
    fun setPauseSupervisionTimeEnbaledOffline(enabled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("pause_super_vision_time_enbaled_offline", enabled).apply()
    }

    /**
     * Throws on null. The key is spelled pauseds_ettings_when_installing_apk.
     */
    fun setPausedSettingsWhenInstallingApkWithoutMonitoringEnable(totalDuration: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("pauseds_ettings_when_installing_apk", totalDuration!!)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setPausedTimeSupersionInt(time: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> time?.let { e.putInt("paused_time_supersion_int", it) } }.apply()
    }

    /**
     * This and the other PAYWALL_HARD_… setters skip null, so a stored price stays until a new one
     * is given.
     */
    fun setPaywallHardMonthly10(amount: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        amount?.let { editor.putString("PAYWALL_HARD_MONTHLY_10", amount) }
        editor.apply()
    }

    fun setPaywallHardMonthly20(paywallHardMonthly20: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardMonthly20?.let { editor.putString("PAYWALL_HARD_MONTHLY_20", paywallHardMonthly20) }
        editor.apply()
    }

    fun setPaywallHardMonthly30(amount: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        amount?.let { editor.putString("PAYWALL_HARD_MONTHLY_30", amount) }
        editor.apply()
    }

    fun setPaywallHardMonthly40(paywallHardMonthly40: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardMonthly40?.let { editor.putString("PAYWALL_HARD_MONTHLY_40", paywallHardMonthly40) }
        editor.apply()
    }

    fun setPaywallHardMonthly50(amount: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        amount?.let { editor.putString("PAYWALL_HARD_MONTHLY_50", amount) }
        editor.apply()
    }

    fun setPaywallHardYearly10(paywallHardYearly10: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly10?.let { editor.putString("PAYWALL_HARD_YEARLY_10", paywallHardYearly10) }
        editor.apply()
    }

    fun setPaywallHardYearly20(paywallHardYearly20: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly20?.let { editor.putString("PAYWALL_HARD_YEARLY_20", paywallHardYearly20) }
        editor.apply()
    }

    fun setPaywallHardYearly30(paywallHardYearly30: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly30?.let { editor.putString("PAYWALL_HARD_YEARLY_30", paywallHardYearly30) }
        editor.apply()
    }

    fun setPaywallHardYearly40(paywallHardYearly40: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly40?.let { editor.putString("PAYWALL_HARD_YEARLY_40", paywallHardYearly40) }
        editor.apply()
    }

    fun setPaywallHardYearly50(paywallHardYearly50: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        paywallHardYearly50?.let { editor.putString("PAYWALL_HARD_YEARLY_50", paywallHardYearly50) }
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setPermissionContinue(continuePermission: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        continuePermission?.let { editor.putBoolean("permission_continue", continuePermission) }
        editor.apply()
    }

    /**
     * Writes is_all_set_permission_open_first_time.
     */
    fun setPermissionScreenOpenFirstTime(isPermissionScreenOpenFirstTime: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_all_set_permission_open_first_time", isPermissionScreenOpenFirstTime).apply()
    }

    /**
     * Writes countrycode (KEY_PHONECODE).
     */
    fun setPhoneCode(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("countrycode", value).apply()
    }

    fun setPhoneCode2(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("countrycode2", value).apply()
    }

    /**
     * Writes KEY_PHONECODE_COUNTRY.
     */
    fun setPhoneCodeCountry(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("KEY_PHONECODE_COUNTRY", value).apply()
    }

    /**
     * Language file; null becomes "".
     */
    fun setPhoneGif(phoneGif: String?) {
        var phoneGifVar = phoneGif
        val prefs = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE)
        if (phoneGifVar == null) {
            phoneGifVar = ""
        }
        prefs.edit()
            .putString("phone_gif", phoneGifVar)
            .apply()
    }

    /**
     * Skips null.
     */
    fun setPicPurifyApiKey(apiKey: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        apiKey?.let { editor.putString("NUDE_PIC_API_KEY", apiKey) }
        editor.apply()
    }

    /**
     * Skips null; the pick-up setters below share this pattern.
     */
    fun setPickAcceptedKidId(kidId: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            kidId?.let { editor.putInt("key_pick_up_accept_reject_kid_id", it) }
        }.apply()
    }

    fun setPickAcceptedName(name: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            name?.let { editor.putString("key_pick_up_accept_reject_name", it) }
        }.apply()
    }

    /**
     * Skips null.
     */
    fun setPickMeUpSent(isPushSent: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isPushSent?.let { editor.putBoolean("pick_up_request_is_push_sent", it) }
        }.apply()
    }

    fun setPickUpAccepted(isPickUpAccepted: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isPickUpAccepted?.let { editor.putBoolean("key_pick_up_accept_reject", it) }
        }.apply()
    }

    fun setPickUpReached(isPickUpReached: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isPickUpReached?.let { editor.putBoolean("is_pick_up_reached", it) }
        }.apply()
    }

    /**
     * Skips null.
     */
    fun setPickUpRequestCompleted(pickUpRequestReject: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            pickUpRequestReject?.let { editor.putBoolean("pick_up_request_completed", it) }
        }.apply()
    }

    /**
     * Skips null.
     */
    fun setPickUpRequestRejectAccept(isAccept: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { editor ->
            isAccept?.let { editor.putBoolean("PICK_UP_REQUEST_ACCEPT_REJECT", it) }
        }.apply()
    }

    /**
     * A null argument removes the key, and isPinGenerated() then returns null.
     */
    fun setPinGenerated(pinGenerated: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("user_pin_generated", pinGenerated).apply()
    }

    /**
     * Writes play_store_id (KEY_PLAY_STORE_ID).
     */
    fun setPlayStoreAppId(playStoreAppId: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("play_store_id", playStoreAppId).apply()
    }

    /**
     * Language file; skips null.
     */
    fun setPreviousLanguageId(previousLanguageId: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit().also { e -> previousLanguageId?.let { e.putInt("previous_language_id", it) } }.apply()
    }

    /**
     * Throws on null.
     */
    fun setPreviousSlotTotalTimeUsagesOfAllApps(totalTime: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("previous_slot_total_time_usages_of_allapps", totalTime!!)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setPromotionIntervalTime(seconds: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> seconds?.let { e.putInt("PROMOTION_TIME_INTERVAL", it) } }.apply()
    }

    /**
     * Throws on null.
     */
    fun setPromotionVisible(isPromotionVisible: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putBoolean("PROMOTION_VISIBLE", isPromotionVisible!!)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setPushNotification(status: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> status?.let { e.putInt("push_notification", it) } }.apply()
    }

    /**
     * Throws on null; the Long goes under nfws_value.
     */
    fun setPushTimeInterval(pushDuration: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("nfws_value", pushDuration!!)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setPush_device_id(device_id: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> device_id?.let { e.putInt("push_device_id", it) } }.apply()
    }

    fun setPush_kid_id(kid_id: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> kid_id?.let { e.putInt("push_kidID", it) } }.apply()
    }

    fun setPush_notification_type(notification_type: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> notification_type?.let { e.putInt("push_notifiation_type", it) } }.apply()
    }

    /**
     * Writes read_call_and_sms_logs.
     */
    fun setReadCallAndSmsLogs(readCallAndSmsLogs: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("read_call_and_sms_logs", readCallAndSmsLogs).apply()
    }

    /**
     * Skips null.
     */
    fun setReferralCode(code: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        code?.let { editor.putString("REFERRAL_CODE", it) }
        editor.apply()
    }

    /**
     * Writes KEY_REFERRAL_END.
     */
    fun setRefferalEndDate(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("KEY_REFERRAL_END", value).apply()
    }

    fun setRefferalStartDate(value: String) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("KEY_REFERRAL_START", value).apply()
    }

    /**
     * Skips null.
     */
    fun setRegisterUserType(type: Int?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        type?.let { editor.putInt("REGISTER_USER_TYPE", type) }
        editor.apply()
    }

    /**
     * Writes remaining_days (REMAINING_DAYS).
     */
    fun setRemainingDays(remainingDays: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("remaining_days", remainingDays).apply()
    }

    fun setRemainingTimeInString(remainingTime: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("remaining_time_in_string", remainingTime).apply()
    }

    /**
     * Language file, so the value survives logout(); null becomes "".
     */
    fun setRemoteSecurityIv(securityIv: String?) {
        var securityIvVar = securityIv
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (securityIvVar == null) {
            securityIvVar = ""
        }
        editor.putString("random_security_iv", securityIvVar).apply()
    }

    fun setRemoteSecurityKey(securityKey: String?) {
        var securityKeyVar = securityKey
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (securityKeyVar == null) {
            securityKeyVar = ""
        }
        editor.putString("random_security_key", securityKeyVar).apply()
    }

    /**
     * Writes remove_restriction_from_in_kid.
     */
    fun setRemoveRestrictionFromKid(value: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("remove_restriction_from_in_kid", value).apply()
    }

    /**
     * Language file; null becomes "".
     */
    fun setRestrictedSettingsGif(restrictedSettingsGifUrl: String?) {
        var restrictedSettingsGifUrlVar = restrictedSettingsGifUrl
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (restrictedSettingsGifUrlVar == null) {
            restrictedSettingsGifUrlVar = ""
        }
        editor.putString("restrictedsettingsgif_gif", restrictedSettingsGifUrlVar).apply()
    }

    /**
     * Throws on null.
     */
    fun setResumedAtLong(currentTimeInMillis: Long?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putLong("resumed_at_long", currentTimeInMillis!!)
        editor.apply()
    }

    /**
     * A null argument removes retry.
     */
    fun setRetry(retry: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("retry", retry).apply()
    }

    /**
     * Writes RINGING_TIME.
     */
    fun setRingingTime(time: Long) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("RINGING_TIME", time).apply()
    }

    /**
     * Skips null.
     */
    fun setRollID(rollId: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> rollId?.let { e.putInt("roll_id", it) } }.apply()
    }

    /**
     * Throws on a null list; [a, b] stores "a,b".
     */
    fun setSafeSearchKeywords(it: ArrayList<String>?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        val listSafeSearchKeywords = TextUtils.join(",", it!!)
        editor.putString("SAFE_SEARCH_KEYWORDS", listSafeSearchKeywords)
        editor.apply()
    }

    /**
     * Skips null.
     */
    fun setSafeSearchYoutube(safeSearchYoutube: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> safeSearchYoutube?.let { e.putInt("web_safe_search_youtube", it) } }.apply()
    }

    /**
     * A null argument removes save_local_device_data.
     */
    fun setSaveLocalDeviceData(localDeviceData: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putString("save_local_device_data", localDeviceData).apply()
    }

    /**
     * Writes scanned_all_images.
     */
    fun setScannedAllImages(scannedAllImages: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("scanned_all_images", scannedAllImages).apply()
    }

    fun setScreenRecording(onScreenRecording: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("screen_recording", onScreenRecording).apply()
    }

    /**
     * Throws on null.
     */
    fun setScreenRecordingAlreadyEnabled(isPopupAlreadyShowing: Boolean?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_screenrecording_already_enabled", isPopupAlreadyShowing!!)
        editor.apply()
    }

    fun setScreenRecordingCancelledByKidDevice(isCancelByKidDevice: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("key_screen_recording_cancelled_by_kid", isCancelByKidDevice).apply()
    }

    /**
     * Language file; null becomes "".
     */
    fun setScreenRecordingGif(screenRecordingGif: String?) {
        var screenRecordingGifVar = screenRecordingGif
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        if (screenRecordingGifVar == null) {
            screenRecordingGifVar = ""
        }
        editor.putString("screen_recording_gif", screenRecordingGifVar).apply()
    }

    fun setScreenRecordingPermissionDisabled(isScreenRecordingPermissionDisabled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("screen_recording_permission_disabled", isScreenRecordingPermissionDisabled).apply()
    }

    /**
     * Writes is_screenrecording_popup_showing.
     */
    fun setScreenRecordingPopupShowing(isPopupAlreadyShowing: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_screenrecording_popup_showing", isPopupAlreadyShowing).apply()
    }

    /**
     * Writes screenshot_capturing_app_id.
     */
    fun setScreenShotCapturingAppId(screenshotCapturingAppId: Int) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putInt("screenshot_capturing_app_id", screenshotCapturingAppId).apply()
    }

    fun setScreenShotCapturingEnabled(enbaled: Boolean) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putBoolean("is_screenshot_enabled", enbaled).apply()
    }

    /**
     * Writes screenshot_delay_time.
     */
    fun setScreenshotDelayTime(delayTime: Long) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().putLong("screenshot_delay_time", delayTime).apply()
    }

    /**
     * Skips null.
     */
    fun setScreenshotNudityMonitoring(screenshotNudityMonitoring: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit().also { e -> screenshotNudityMonitoring?.let { e.putInt("SCREENSHOT_NUDITY_MONITORING", it) } }.apply()
    }

    /**
     * A null argument removes blocked_searched.
     */
    fun setSearchedBlockedKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("blocked_searched", s).apply()
    }

    fun setSearchedKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("searched_key", s).apply()
    }

    /**
     * Gson serialises a null device as the text "null" rather than removing the key.
     */
    fun setSelectedChildDevice(device: SelectedDevice?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putString("selected_device", Gson().toJson(device))
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    fun setSelectedDay(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            integer?.let { v -> it.putInt("selected_day", v) }
            it.apply()
        }
    }

    /**
     * Writes is_set_rule.
     */
    fun setSetRuleAvailable(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("is_set_rule", z).apply()
    }

    /**
     * A null argument removes the key.
     */
    fun setSetUpWizardDeviceName(s: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, 0).edit()
        editor.putString("setup_wizard_device_name", s)
        editor.apply()
    }

    fun setSetUpWizardKidProfilePic(s: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, 0).edit()
        editor.putString("setup_wizard_kid_profile_pic", s)
        editor.apply()
    }

    /**
     * Renamed to avoid the settingBlockCount property setter; writes the same comma-joined
     * SETTING_COUNT.
     */
    @JvmName("putSettingBlockCount")
    fun setSettingBlockCount(value: java.util.ArrayList<String>) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { editor ->
            editor.putString("SETTING_COUNT", android.text.TextUtils.join(",", value))
            editor.apply()
        }
    }

    /**
     * Renamed to avoid the settingBlockTime property setter; throws on null.
     */
    @JvmName("putSettingBlockTime")
    fun setSettingBlockTime(l: Long?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putLong("SETTING_BLOCK_TIME", l!!)
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    fun setSettingBlocked(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("IS_SETTING_BLOCKED", it) } }.apply()
    }

    /**
     * Renamed to avoid the settingWordsData property setter; logout() also calls this to restore
     * the data.
     */
    @JvmName("putSettingWordsData")
    fun setSettingWordsData(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("SETTING_WORD_DATA", s).apply()
    }

    /**
     * Called by the settingWordsLanguageData property setter and by logout().
     */
    fun setSettingWordsLanguageData(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("SETTING_WORD_LANGUAGE_DATA", s).apply()
    }

    /**
     * Renamed to avoid the sightUserApiKey property setter; skips null.
     */
    @JvmName("putSightUserApiKey")
    fun setSightUserApiKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("NUDE_SIGHT_USER_API", value) }
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    fun setSignupNotCompleted(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("signupnotcompleted", it) } }.apply()
    }

    /**
     * Renamed to avoid the smsMonitor property setter; skips null.
     */
    @JvmName("putSmsMonitor")
    fun setSmsMonitor(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("sms_monitor", it) } }.apply()
    }

    fun setSocialMediaKeystrokeSetting(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("IS_KEYSTROKE_SOCIAL_SETTING", it) } }.apply()
    }

    /**
     * Skips null.
     */
    fun setSosView(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            b?.let { value -> it.putBoolean("IS_SOS_SHOW", value) }
            it.apply()
        }
    }

    /**
     * Writes under the SPASH_DESCRIPION spelling.
     */
    fun setSplashDescription(value: String) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("SPASH_DESCRIPION", value).apply()
    }

    fun setSplashTitle(value: String) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("SPASH_TITLE", value).apply()
    }

    /**
     * Writes the literal selected_day_start_date; skips null.
     */
    fun setStartDate(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { date -> it.putString("selected_day_start_date", date) }
            it.apply()
        }
    }

    /**
     * Writes start_projection.
     */
    fun setStartProjection(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("start_projection", z).apply()
    }

    /**
     * Renamed to avoid the startTime property setter; a null value removes the key.
     */
    @JvmName("putStartTime")
    fun setStartTime(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("child_device_block_start_time", s).apply()
    }

    /**
     * apply() runs only inside the let, so a null call writes nothing.
     */
    fun setStopAppDeletionOfOtherApps(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            integer?.let { value -> it.putInt("STOP_APP_DELETION", value).apply() }
        }
    }

    /**
     * Writes the language file through PREF_NAME_LANG; null becomes "".
     */
    fun setStorageGif(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            it.putString("storage_gif", s ?: "")
            it.apply()
        }
    }

    /**
     * Writes storage_permission_disable.
     */
    fun setStoragePermissionDisable(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("storage_permission_disable", z).apply()
    }

    /**
     * A null key removes stripe_public.
     */
    fun setStripePublicKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("stripe_public", s).apply()
    }

    fun setStripeSecretKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("stripe_secret", s).apply()
    }

    /**
     * Writes is_subscription_available.
     */
    fun setSubscriptionAvailable(i: Int) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putInt("is_subscription_available", i).apply()
    }

    fun setSubscriptionAvailableNewFlow(i: Int) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putInt("subscription_available_newflow", i).apply()
    }

    /**
     * Renamed to avoid the syncedAllApps property setter; throws on null.
     */
    @JvmName("putSyncedAllApps")
    fun setSyncedAllApps(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putBoolean("is_synced_all_apps", b!!)
            it.apply()
        }
    }

    /**
     * Renamed to avoid the tabIndex property setter.
     */
    @JvmName("putTabIndex")
    fun setTabIndex(i: Int) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putInt("tabindex", i).apply()
    }

    /**
     * Skips null.
     */
    fun setTaskDoneStatus(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("TASK_DONE_STATUS", it) } }.apply()
    }

    /**
     * Language file; null becomes 0. The tempChangeLanguageId property setter throws on null
     * instead.
     */
    @JvmName("putTempChangeLanguageId")
    fun setTempChangeLanguageId(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            it.putInt("temp_change_language_id", integer ?: 0)
            it.apply()
        }
    }

    /**
     * Null becomes 0.
     */
    @JvmName("putTempChooseSetupWizardOption")
    fun setTempChooseSetupWizardOption(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putInt("temp_choose_setupwizard_option", integer ?: 0)
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    fun setTestBHardPaywallEnabled(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            b?.let { value -> it.putBoolean("TESTB_HARD_PAYWALL_ENABLED", value) }
            it.apply()
        }
    }

    fun setTestCHardPaywallEnabled(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            b?.let { value -> it.putBoolean("KEY_TESTC_HARD_PAYWALL_ENABLED", value) }
            it.apply()
        }
    }

    /**
     * Writes check_auto_back_on_permission.
     */
    fun setToCheckAutoBackOnPermission(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("check_auto_back_on_permission", z).apply()
    }

    /**
     * Throws on null.
     */
    @JvmName("putTotalAppUsagesTime")
    fun setTotalAppUsagesTime(l: Long?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putLong("total_app_usages_time", l!!)
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    @JvmName("putTrialPeriodRemainingDays")
    fun setTrialPeriodRemainingDays(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("KEY_TRIAL_PERIOD_REMAINING_DAYS", it) } }.apply()
    }

    /**
     * Skips null.
     */
    fun setUnKnown(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("contacts_unknown_name", value) }
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    fun setUnableLocateChildDevice(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("is_unable_locate_child_device", it) } }.apply()
    }

    /**
     * Writes uninatsall_last_time, spelled that way.
     */
    @JvmName("putUninstallBlockLastTime")
    fun setUninstallBlockLastTime(l: Long) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putLong("uninatsall_last_time", l).apply()
    }

    /**
     * Null becomes false, whereas the uninstallKidoApp property setter throws on null.
     */
    @JvmName("putUninstallKidoApp")
    fun setUninstallKidoApp(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putBoolean("uninstallkidoapp", b ?: false)
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    @JvmName("putUninstallOtherApp")
    fun setUninstallOtherApp(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            b?.let { value -> it.putBoolean("IS_UNINSTALL_OTHER_APP", value) }
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    fun setUnknownContactBlocked(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("unknown_contact_blocked", it) } }.apply()
    }

    fun setUnknownContactMonitoring(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("unknown_contact_monitoring", it) } }.apply()
    }

    /**
     * Writes the Boolean is_unknown_contact_monitoring.
     */
    fun setUnknownContactMonitoringP(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("is_unknown_contact_monitoring", z).apply()
    }

    /**
     * Skips null.
     */
    @JvmName("putUnlockDeviceUsingPin")
    fun setUnlockDeviceUsingPin(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("unlock_device_using_pin", it) } }.apply()
    }

    /**
     * Throws on null.
     */
    @JvmName("putUnlockDeviceUsingPinTime")
    fun setUnlockDeviceUsingPinTime(l: Long?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putLong("unlock_device_using_pin_time", l!!)
            it.apply()
        }
    }

    /**
     * Writes is_uploading_task_proof.
     */
    fun setUploadingTaskProof(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("is_uploading_task_proof", z).apply()
    }

    fun setUsageDataAccessPermissionDisable(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("usage_data_access_permission_disable", z).apply()
    }

    /**
     * Skips null.
     */
    @JvmName("putUsedDefaultKeyWord")
    fun setUsedDefaultKeyWord(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("DEFAULT_KEYWORD", it) } }.apply()
    }

    /**
     * Renamed to avoid the userId property setter.
     */
    @JvmName("putUserId")
    fun setUserId(i: Int) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putInt("user_id", i).apply()
    }

    /**
     * Writes KEY_USER_ROLL.
     */
    fun setUserRoll(value: String) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("KEY_USER_ROLL", value).apply()
    }

    /**
     * Throws on null.
     */
    fun setUserTraveling(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putBoolean("IS_USER_TRAVELLING", b!!)
            it.apply()
        }
    }

    /**
     * Writes nudity_setting, the same key setNudityActivated writes.
     */
    fun setVideoActivated(z: Boolean) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putBoolean("nudity_setting", z).apply()
    }

    /**
     * Throws on a null list; the key text comes from VIDEO_BLOCKED_CHANNELS.
     */
    fun setVideoBlockedChannels(list: java.util.ArrayList<String>?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putString(VIDEO_BLOCKED_CHANNELS, android.text.TextUtils.join(",", list!!))
            it.apply()
        }
    }

    /**
     * Skips null.
     */
    @JvmName("putVideoMonitoring")
    fun setVideoMonitoring(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("video_monitoring", it) } }.apply()
    }

    /**
     * Throws on a null list.
     */
    fun setVideoMonitoringKeywords(list: java.util.ArrayList<String>?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            it.putString("video_monitoring_keywords", android.text.TextUtils.join(",", list!!))
            it.apply()
        }
    }

    /**
     * Caches the caller's own list, while the visitedWarnApps property setter caches a copy.
     */
    @JvmName("putVisitedWarnApps")
    fun setVisitedWarnApps(value: java.util.ArrayList<String>) {
        // Set before the write, so this instance reads the new list at once.
        _cachedVisitedWarnApps = value
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { editor ->
            editor.putString("VISITED_WARN_APPS", android.text.TextUtils.join(",", value))
            editor.apply()
        }
    }

    /**
     * Language file; null becomes "".
     */
    fun setVpnGif(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            it.putString("vpn_gif", s ?: "")
            it.apply()
        }
    }

    /**
     * A null argument removes web_blocked.
     */
    fun setWebBlocked(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("web_blocked", s).apply()
    }

    /**
     * Skips null.
     */
    fun setWebSafeSearch(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("web_safe_search", it) } }.apply()
    }

    /**
     * Skips null.
     */
    @JvmName("putWebSelectedFilterType")
    fun setWebSelectedFilterType(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("web_selected_filter_type", it) } }.apply()
    }

    /**
     * Skips null.
     */
    fun setWebSupervisionEnable(integer: Int?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also { e -> integer?.let { e.putInt("WEB_SUPERVISION", it) } }.apply()
    }

    fun setWebThisSiteHasBeenBlockedByYourHouseRules(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("web_this_site_has_been_blocked_by_your_house_rules", s).apply()
    }

    /**
     * Skips null.
     */
    fun setWifiDisabled(b: Boolean?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            b?.let { value -> it.putBoolean("_isWifiDisabled", value) }
            it.apply()
        }
    }

    /**
     * Language file; null becomes "", whereas the xmlKey property setter removes the key on null.
     */
    @JvmName("putXmlKey")
    fun setXmlKey(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME_LANG, 0).edit().also {
            it.putString("random_xml_key", s ?: "")
            it.apply()
        }
    }

    /**
     * Skips null; the YEARLY_20 to YEARLY_50 setters below behave the same.
     */
    fun setYearly10(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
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

    /**
     * Skips null.
     */
    @JvmName("putYearlyInAppProduct")
    fun setYearlyInAppProduct(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_IN_APPP_RODUCT", value) }
            it.apply()
        }
    }

    @JvmName("putYearlyPlaystoreDescription")
    fun setYearlyPlaystoreDescription(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_PLAYSTORE_DESCRIPTION", value) }
            it.apply()
        }
    }

    @JvmName("putYearlyPromotionProductPrice")
    fun setYearlyPromotionProductPrice(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().also {
            s?.let { value -> it.putString("YEARLY_PROMOTION_PRODUCT_PRICE", value) }
            it.apply()
        }
    }

    /**
     * A null argument removes the key, and the English fallback comes back.
     */
    fun setYou_may_be_connection_lost(s: String?) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putString("you_may_be_connection_lost", s).apply()
    }

    /**
     * Renamed to avoid the youtubeAppLaunchTime property setter.
     */
    @JvmName("putYoutubeAppLaunchTime")
    fun setYoutubeAppLaunchTime(l: Long) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putLong("KEY_YOUTUBE_APP_LAUNCH_TIME", l).apply()
    }

    @JvmName("putYoutubeAppRunningTime")
    fun setYoutubeAppRunningTime(l: Long) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putLong("YOUTUBE_APP_RUNNING_TIME", l).apply()
    }

    @JvmName("putYoutubeAppUsagesTime")
    fun setYoutubeAppUsagesTime(l: Long) {
        mCtx.getSharedPreferences(PREF_NAME, 0).edit().putLong("YOUTUBE_APP_USAGES_TIME", l).apply()
    }

    /**
     * Reads the stored map, merges, then saves the whole map again.
     */
    fun updateMap(newValues: Map<Int, Int>) {
        // Later values win on shared keys: stored {1=5, 2=3} with newValues {2=7, 4=1} gives {1=5,
        // 2=7, 4=1}.
        val updatedMap: MutableMap<Int, Int> = getMap().toMutableMap().also {
            it.putAll(newValues)
        }
        // The read and the save are separate steps with no lock, so two updateMap calls running at
        // once can each save a merge that misses the other's keys.
        saveMap(updatedMap)
    }

    // Constant keys used to store and read session values.
    /** Stores a string under the caller's key in the session file (Application.getSharedPreference()). */
    fun save(key: String, value: String?) {
        // Writes the main session file; getStringValue reads it back.
        mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * Each …Value property wraps the function of the same name. For a val named isX, Kotlin names
     * the JVM getter isX(), which would collide with that function, so the getter gets the …Value
     * name.
     */
    val isAirPlaneModeDisabled
        @JvmName("isAirPlaneModeDisabledValue") get() = isAirPlaneModeDisabled()

    val isAppRemovalDisabled
        @JvmName("isAppRemovalDisabledValue") get() = isAppRemovalDisabled()

    val isDisablePin
        @JvmName("isDisablePinValue") get() = isDisablePin()

    val isEnableSupervision
        @JvmName("isEnableSupervisionValue") get() = isEnableSupervision()

    val isFirstTimeOpenChildHomeActivity
        @JvmName("isFirstTimeOpenChildHomeActivityValue") get() = isFirstTimeOpenChildHomeActivity()

    val isFreshUser
        @JvmName("isFreshUserValue") get() = isFreshUser()

    /**
     * Returns the in-memory companion flag, not a file value.
     */
    val isLockScreenStillShowing
        @JvmName("isLockScreenStillShowingValue") get() = isLockScreenStillShowing()

    val isMandatoryPermissionDisabled
        @JvmName("isMandatoryPermissionDisabledValue") get() = isMandatoryPermissionDisabled()

    /**
     * For a var named isMandatoryPermissionGranted, the setter compiles to
     * setMandatoryPermissionGranted, the name of the existing function, so it is renamed …Put.
     */
    var isMandatoryPermissionGranted
        @JvmName("isMandatoryPermissionGrantedValue") get() = isMandatoryPermissionGranted()
        @JvmName("isMandatoryPermissionGrantedPut")
        set(value) = setMandatoryPermissionGranted(value)

    /**
     * Also writes through setOnboarded, the function logout() uses.
     */
    var isOnboarded
        @JvmName("isOnboardedValue") get() = isOnboarded()
        @JvmName("isOnboardedPut")
        set(value) = setOnboarded(value)

    val isParent
        @JvmName("isParentValue") get() = isParent()

    val isPinGenerated
        @JvmName("isPinGeneratedValue") get() = isPinGenerated()

    /**
     * The setter goes through setPromotionVisible, which throws on null.
     */
    var isPromotionVisible
        @JvmName("isPromotionVisibleValue") get() = isPromotionVisible()
        @JvmName("isPromotionVisiblePut")
        set(value) = setPromotionVisible(value)

    val isSettingBlocked
        @JvmName("isSettingBlockedValue") get() = isSettingBlocked()

    val isSubscriptionAvailable
        @JvmName("isSubscriptionAvailableValue") get() = isSubscriptionAvailable()

    val isTaskDoneStatus
        @JvmName("isTaskDoneStatusValue") get() = isTaskDoneStatus()

    /*
     * Accessors that callers use and the first commit lacked: each reads the key that its setter
     * writes, in the same file; the property forms let Kotlin callers read and assign them, and
     * the get-functions serve the callers that call them by that name.
     */
    var accessNotificationGif: String?
        @JvmName("getAccessNotificationGifValue")
        get() = getAccessNotificationGif()
        /**
         * The plain getter name would clash with the getAccessNotificationGif() function, so it
         * becomes …Value, and the setter becomes put….
         */
        @JvmName("putAccessNotificationGif")
        set(value) = setAccessNotificationGif(value)

    var accessibilityGif: String?
        @JvmName("getAccessibilityGifValue")
        get() = getAccessibilityGif()
        @JvmName("putAccessibilityGif")
        set(value) = setAccessibilityGif(value)

    /**
     * The getter reads the key directly, so only the setter needs a rename.
     */
    var accessibilityPermissionDisable: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("accessibility_permission_disable", false)
        @JvmName("putAccessibilityPermissionDisable")
        set(value) = setAccessibilityPermissionDisable(value)

    var addChildGifUrl: String?
        @JvmName("getAddChildGifUrlValue")
        get() = getAddChildGifUrl()
        @JvmName("putAddChildGifUrl")
        set(value) = setAddChildGifUrl(value)

    /**
     * Both getter and setter are renamed, because functions named
     * getAllowMeToReadSMSContentParentName and setAllowMeToReadSMSContentParentName already exist.
     */
    var allowMeToReadSMSContentParentName: Int
        @JvmName("getAllowMeToReadSMSContentParentNameValue")
        get() = getAllowMeToReadSMSContentParentName()
        @JvmName("putAllowMeToReadSMSContentParentName")
        set(value) = setAllowMeToReadSMSContentParentName(value)

    var appNameOfPushSentApp: String?
        @JvmName("getAppNameOfPushSentAppValue")
        get() = getAppNameOfPushSentApp()
        @JvmName("putAppNameOfPushSentApp")
        set(value) = setAppNameOfPushSentApp(value)

    var appUsagesGif: String?
        @JvmName("getAppUsagesGifValue")
        get() = getAppUsagesGif()
        @JvmName("putAppUsagesGif")
        set(value) = setAppUsagesGif(value)

    var appVersion: String?
        @JvmName("getAppVersionValue")
        get() = getAppVersion()
        @JvmName("putAppVersion")
        set(value) = setAppVersion(value)

    /**
     * Same double rename, needed because both functions of those names exist.
     */
    var autoLoginThroughUtilityBuild: Boolean
        @JvmName("getAutoLoginThroughUtilityBuildValue")
        get() = getAutoLoginThroughUtilityBuild()
        @JvmName("putAutoLoginThroughUtilityBuild")
        set(value) = setAutoLoginThroughUtilityBuild(value)

    var awsAccessKey: String?
        @JvmName("getAwsAccessKeyValue")
        get() = getAwsAccessKey()
        @JvmName("putAwsAccessKey")
        set(value) = setAwsAccessKey(value)

    var awsSecretKey: String?
        @JvmName("getAwsSecretKeyValue")
        get() = getAwsSecretKey()
        @JvmName("putAwsSecretKey")
        set(value) = setAwsSecretKey(value)

    var badWordsData: String?
        @JvmName("getBadWordsDataValue")
        get() = getBadWordsData()
        @JvmName("putBadWordsData")
        set(value) = setBadWordsData(value)

    var batteryOptimisation: Boolean
        @JvmName("getBatteryOptimisationValue")
        get() = getBatteryOptimisation()
        @JvmName("putBatteryOptimisation")
        set(value) = setBatteryOptimisation(value)

    var batteryOptimizationGif: String?
        @JvmName("getBatteryOptimizationGifValue")
        get() = getBatteryOptimizationGif()
        @JvmName("putBatteryOptimizationGif")
        set(value) = setBatteryOptimizationGif(value)

    var batteryStatus: Int
        @JvmName("getBatteryStatusValue")
        get() = getBatteryStatus()
        @JvmName("putBatteryStatus")
        set(value) = setBatteryStatus(value)

    var batteryStatusTo105: Boolean
        @JvmName("getBatteryStatusTo105Value")
        get() = getBatteryStatusTo105()
        @JvmName("putBatteryStatusTo105")
        set(value) = setBatteryStatusTo105(value)

    var batteryStatusTo1510: Boolean
        @JvmName("getBatteryStatusTo1510Value")
        get() = getBatteryStatusTo1510()
        @JvmName("putBatteryStatusTo1510")
        set(value) = setBatteryStatusTo1510(value)

    var batteryStatusTo2015: Boolean
        @JvmName("getBatteryStatusTo2015Value")
        get() = getBatteryStatusTo2015()
        @JvmName("putBatteryStatusTo2015")
        set(value) = setBatteryStatusTo2015(value)

    var batteryStatusTo51: Boolean
        @JvmName("getBatteryStatusTo51Value")
        get() = getBatteryStatusTo51()
        @JvmName("putBatteryStatusTo51")
        set(value) = setBatteryStatusTo51(value)

    /**
     * Reading returns the stored flag. Assigning null throws, because setBlockedAppAlertSent uses
     * !!.
     */
    var blockedAppAlertSent: Boolean?
        @JvmName("getBlockedAppAlertSentValue")
        get() = getBlockedAppAlertSent()
        @JvmName("putBlockedAppAlertSent")
        set(value) = setBlockedAppAlertSent(value)

    var blockedAppPushSent: Boolean?
        @JvmName("getBlockedAppPushSentValue")
        get() = getBlockedAppPushSent()
        @JvmName("putBlockedAppPushSent")
        set(value) = setBlockedAppPushSent(value)

    var callRemoveRestrictionAPI: Boolean
        @JvmName("getCallRemoveRestrictionAPIValue")
        get() = getCallRemoveRestrictionAPI()
        @JvmName("putCallRemoveRestrictionAPI")
        set(value) = setCallRemoveRestrictionAPI(value)

    var callsSMSlogsGif: String?
        @JvmName("getCallsSMSlogsGifValue")
        get() = getCallsSMSlogsGif()
        @JvmName("putCallsSMSlogsGif")
        set(value) = setCallsSMSlogsGif(value)

    /**
     * Reads and writes the language file through getChangeLanguageId and setChangeLanguageId.
     */
    var changeLanguageId: Int?
        @JvmName("getChangeLanguageIdValue")
        get() = getChangeLanguageId()
        @JvmName("putChangeLanguageId")
        set(value) = setChangeLanguageId(value)

    var childDevicHomeScreen: String?
        @JvmName("getChildDevicHomeScreenValue")
        get() = getChildDevicHomeScreen()
        @JvmName("putChildDevicHomeScreen")
        set(value) = setChildDevicHomeScreen(value)

    var childDeviceBlock: Boolean
        @JvmName("getChildDeviceBlockValue")
        get() = getChildDeviceBlock()
        @JvmName("putChildDeviceBlock")
        set(value) = setChildDeviceBlock(value)

    var childEmail: String?
        @JvmName("getChildEmailValue")
        get() = getChildEmail()
        @JvmName("putChildEmail")
        set(value) = setChildEmail(value)

    /**
     * Reads the same key as isChildPermissionSetupCompleted.
     */
    var childPermissionSetupCompleted: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("IS_CHILD_PERMISSION_SETUP_COMPLETED", false)
        /**
         * putChildPermissionSetupCompleted is already the JVM name of the setter function, and
         * setChildPermissionSetupCompleted belongs to the isChildPermissionSetupCompleted setter,
         * so this one becomes …Value.
         */
        @JvmName("putChildPermissionSetupCompletedValue")
        set(value) = setChildPermissionSetupCompleted(value)

    var childScreenType: String?
        @JvmName("getChildScreenTypeValue")
        get() = getChildScreenType()
        @JvmName("putChildScreenType")
        set(value) = setChildScreenType(value)

    /**
     * Reads IS_CHILD_TUTORIAL_COMPLETED; setChildtutorialCompleted skips null.
     */
    var childtutorialCompleted: Boolean?
        get() = isChildtutorialCompleted()
        @JvmName("putChildtutorialCompleted")
        set(value) = setChildtutorialCompleted(value)

    /**
     * Wraps the is/set function pair for display_over_other_apps_permission_disable.
     */
    var displayOverOtherAppsPermissionDisable: Boolean
        get() = isDisplayOverOtherAppsPermissionDisable()
        @JvmName("putDisplayOverOtherAppsPermissionDisable")
        set(value) = setDisplayOverOtherAppsPermissionDisable(value)

    /**
     * Reads the same key as the isEligibleBrandPromotion val.
     */
    var eligibleBrandPromotion: Int?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt("eligible_brand_promotion", 0)
        @JvmName("putEligibleBrandPromotion")
        set(value) = setEligibleBrandPromotion(value)

    /**
     * Its getter compiles to getEnableSupervision(), which is why the function of that name
     * further down is renamed getEnableSupervisionFun.
     */
    var enableSupervision: Int?
        get() = isEnableSupervision()
        @JvmName("putEnableSupervision")
        set(value) = setEnableSupervision(value)

    var freshUser: Int?
        get() = isFreshUser()
        @JvmName("putFreshUser")
        set(value) = setFreshUser(value)

    /**
     * Assigning writes with commit(), through setFromBeforeParentSingUpTestB.
     */
    var fromBeforeParentSingUpTestB: Boolean?
        get() = isFromBeforeParentSingUpTestB()
        @JvmName("putFromBeforeParentSingUpTestB")
        set(value) = setFromBeforeParentSingUpTestB(value)

    /**
     * Reads the same key as openCreateNewPinScreenFromSignup below, and both setters call
     * setOpenCreateNewPinScreenFromSignup.
     */
    var isOpenCreateNewPinScreenFromSignup: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("open_create_new_pin_screen_from_signup", false)
        @JvmName("putIsOpenCreateNewPinScreenFromSignup")
        set(value) = setOpenCreateNewPinScreenFromSignup(value)

    var locationPermissionDisable: Boolean
        get() = isLocationPermissionDisable()
        @JvmName("putLocationPermissionDisable")
        set(value) = setLocationPermissionDisable(value)

    /**
     * Backed by the volatile companion field, so nothing is stored in a file.
     */
    var lockScreenStillShowing: Boolean
        get() = isLockScreenStillShowing()
        @JvmName("putLockScreenStillShowing")
        set(value) = setLockScreenStillShowing(value)

    /**
     * A second name for isMandatoryPermissionGranted; both reach the same key.
     */
    var mandatoryPermissionGranted: Boolean
        get() = isMandatoryPermissionGranted()
        @JvmName("putMandatoryPermissionGranted")
        set(value) = setMandatoryPermissionGranted(value)

    /**
     * Reads the same key as the Monthly10 val, whose getter was renamed to make room for this one.
     */
    var monthly10: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_10", "")
        @JvmName("putMonthly10")
        set(value) = setMonthly10(value)

    var monthly20: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_20", "")
        @JvmName("putMonthly20")
        set(value) = setMonthly20(value)

    var monthly30: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_30", "")
        @JvmName("putMonthly30")
        set(value) = setMonthly30(value)

    var monthly40: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_40", "")
        @JvmName("putMonthly40")
        set(value) = setMonthly40(value)

    var monthly50: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_50", "")
        @JvmName("putMonthly50")
        set(value) = setMonthly50(value)

    /**
     * HARD_PAYWALL_MONTHLY_PRODUCT_ID is separate from HARD_PAYWALL_PRODUCT_ID.
     */
    var monthlyHardPaywallProductId: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("HARD_PAYWALL_MONTHLY_PRODUCT_ID", "")
        @JvmName("putMonthlyHardPaywallProductId")
        set(value) = setMonthlyHardPaywallProductId(value)

    var monthlyInAppProduct: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_IN_APP_PRODUCT", "")
        @JvmName("putMonthlyInAppProduct")
        set(value) = setMonthlyInAppProduct(value)

    var monthlyPlaystoreDescription: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_PLAYSTORE_DESCRIPTION", "")
        @JvmName("putMonthlyPlaystoreDescription")
        set(value) = setMonthlyPlaystoreDescription(value)

    var monthlyPromotionProductPrice: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("MONTHLY_PROMOTION_PRODUCT_PRICE", "")
        @JvmName("putMonthlyPromotionProductPrice")
        set(value) = setMonthlyPromotionProductPrice(value)

    /**
     * Reads KEY_NAVIAGATION_TO_SETUPWIZARD; the private constant KEY_NAVIAGATION_FROM_SETUPWIZARD
     * holds that same text.
     */
    var navigationFromSetupWizard: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("KEY_NAVIAGATION_TO_SETUPWIZARD", false)
        @JvmName("putNavigationFromSetupWizard")
        set(value) = setNavigationFromSetupWizard(value)

    /**
     * The elvis cannot fire here, because a non-null default keeps getString from returning null.
     */
    var no_internet: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("no_internet", "") ?: ""
        @JvmName("putNo_internet")
        set(value) = setNo_internet(value)

    var notificationCount: Int
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("notification_count", 0)
        @JvmName("putNotificationCount")
        set(value) = setNotificationCount(value)

    /**
     * Defaults to 0; setNudityDetectedBlock skips null.
     */
    var nudityDetectedBlock: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("nudity_detected_block", 0)
        @JvmName("putNudityDetectedBlock")
        set(value) = setNudityDetectedBlock(value)

    var onboarded: Boolean
        get() = isOnboarded()
        @JvmName("putOnboarded")
        set(value) = setOnboarded(value)

    /**
     * A second property on the same key as isOpenCreateNewPinScreenFromSignup, so the two always
     * agree.
     */
    var openCreateNewPinScreenFromSignup: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("open_create_new_pin_screen_from_signup", false)
        @JvmName("putOpenCreateNewPinScreenFromSignup")
        set(value) = setOpenCreateNewPinScreenFromSignup(value)

    /**
     * email_parent (EMAIL_PARENT); a null assignment removes the key.
     */
    var parentEmail: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("email_parent", "")
        @JvmName("putParentEmail")
        set(value) = setParentEmail(value)

    var parentId: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("parent_id", "")
        @JvmName("putParentId")
        set(value) = setParentId(value)

    var parentIdForScreenshotInChildApp: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("parentIdForScreenshotInChildApp", "")
        @JvmName("putParentIdForScreenshotInChildApp")
        set(value) = setParentIdForScreenshotInChildApp(value)

    /**
     * Splits on "," with no trimming, so stored "a, b" gives [a, " b"]. Empty pieces are dropped,
     * and an absent key gives null rather than an empty list.
     */
    var parentKeystrokesKeywords: ArrayList<String>?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("KEY_PARENT_KEY_WORD", null)
            ?.let { ArrayList(it.split(",").filter { keyword -> keyword.isNotEmpty() }) }
        @JvmName("putParentKeystrokesKeywords")
        set(value) = setParentKeystrokesKeywords(value)

    var parentName: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("parent_name", "")
        @JvmName("putParentName")
        set(value) = setParentName(value)

    /**
     * parents_phone_number; the setter takes only a non-null String.
     */
    var parentPhoneNumber: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("parents_phone_number", "") ?: ""
        @JvmName("putParentPhoneNumber")
        set(value) = setParentPhoneNumber(value)

    var parentPhoneNumber2: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("parents_phone_number_2", "") ?: ""
        @JvmName("putParentPhoneNumber2")
        set(value) = setParentPhoneNumber2(value)

    /**
     * The setter writes only when the value changes, through setPauseSuperVisionEnabled.
     */
    var pauseSuperVisionEnabled: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("pause_super_vision_enabled", false)
        @JvmName("putPauseSuperVisionEnabled")
        set(value) = setPauseSuperVisionEnabled(value)

    /**
     * Reading gives 0L when unset. Assigning null throws inside setPauseSupervisionTime.
     */
    var pauseSupervisionTime: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("pause_super_vision", 0L)
        @JvmName("putPauseSupervisionTime")
        set(value) = setPauseSupervisionTime(value)

    var pauseSupervisionTimeEnbaledOffline: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("pause_super_vision_time_enbaled_offline", false)
        @JvmName("putPauseSupervisionTimeEnbaledOffline")
        set(value) = setPauseSupervisionTimeEnbaledOffline(value)

    var pausedTimeSupersionInt: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("paused_time_supersion_int", 0)
        @JvmName("putPausedTimeSupersionInt")
        set(value) = setPausedTimeSupersionInt(value)

    /**
     * Defaults to false; setPermissionContinue skips null.
     */
    var permissionContinue: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("permission_continue", false)
        @JvmName("putPermissionContinue")
        set(value) = setPermissionContinue(value)

    var phoneCode: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("countrycode", "") ?: ""
        @JvmName("putPhoneCode")
        set(value) = setPhoneCode(value)

    var phoneCode2: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("countrycode2", "") ?: ""
        @JvmName("putPhoneCode2")
        set(value) = setPhoneCode2(value)

    var phoneCodeCountry: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("KEY_PHONECODE_COUNTRY", "") ?: ""
        @JvmName("putPhoneCodeCountry")
        set(value) = setPhoneCodeCountry(value)

    /**
     * Language file, so it survives logout(); null is stored as "".
     */
    var phoneGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("phone_gif", "")
        @JvmName("putPhoneGif")
        set(value) = setPhoneGif(value)

    var pickUpReached: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_pick_up_reached", false)
        @JvmName("putPickUpReached")
        set(value) = setPickUpReached(value)

    var pickUpRequestCompleted: Boolean?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("pick_up_request_completed", false)
        @JvmName("putPickUpRequestCompleted")
        set(value) = setPickUpRequestCompleted(value)

    /**
     * Returns null while absent, because isPinGenerated() uses a null default.
     */
    var pinGenerated: String?
        get() = isPinGenerated()
        @JvmName("putPinGenerated")
        set(value) = setPinGenerated(value)

    /**
     * Language file; null leaves the previous id in place.
     */
    var previousLanguageId: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getInt("previous_language_id", 0)
        @JvmName("putPreviousLanguageId")
        set(value) = setPreviousLanguageId(value)

    var promotionVisible: Boolean?
        get() = isPromotionVisible()
        @JvmName("putPromotionVisible")
        set(value) = setPromotionVisible(value)

    /**
     * Reads the Long under nfws_value, not the Float under push_time_interval.
     */
    var pushTimeInterval: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("nfws_value", 0L)
        @JvmName("putPushTimeInterval")
        set(value) = setPushTimeInterval(value)

    /**
     * push_device_id, written only when non-null.
     */
    var push_device_id: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("push_device_id", 0)
        @JvmName("putPush_device_id")
        set(value) = setPush_device_id(value)

    var push_kid_id: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("push_kidID", 0)
        @JvmName("putPush_kid_id")
        set(value) = setPush_kid_id(value)

    var push_notification_type: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("push_notifiation_type", 0)
        @JvmName("putPush_notification_type")
        set(value) = setPush_notification_type(value)

    var readCallAndSmsLogs: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("read_call_and_sms_logs", false)
        @JvmName("putReadCallAndSmsLogs")
        set(value) = setReadCallAndSmsLogs(value)

    var refferalEndDate: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("KEY_REFERRAL_END", "") ?: ""
        @JvmName("putRefferalEndDate")
        set(value) = setRefferalEndDate(value)

    var refferalStartDate: String
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("KEY_REFERRAL_START", "") ?: ""
        @JvmName("putRefferalStartDate")
        set(value) = setRefferalStartDate(value)

    var registerUserType: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("REGISTER_USER_TYPE", 0)
        @JvmName("putRegisterUserType")
        set(value) = setRegisterUserType(value)

    var remainingTimeInString: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("remaining_time_in_string", "")
        @JvmName("putRemainingTimeInString")
        set(value) = setRemainingTimeInString(value)

    /**
     * Language file, kept across logout(); null is stored as "".
     */
    var remoteSecurityIv: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("random_security_iv", "")
        @JvmName("putRemoteSecurityIv")
        set(value) = setRemoteSecurityIv(value)

    var remoteSecurityKey: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("random_security_key", "")
        @JvmName("putRemoteSecurityKey")
        set(value) = setRemoteSecurityKey(value)

    var removeRestrictionFromKid: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("remove_restriction_from_in_kid", false)
        @JvmName("putRemoveRestrictionFromKid")
        set(value) = setRemoveRestrictionFromKid(value)

    var restrictedSettingsGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("restrictedsettingsgif_gif", "")
        @JvmName("putRestrictedSettingsGif")
        set(value) = setRestrictedSettingsGif(value)

    var resumedAtLong: Long?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getLong("resumed_at_long", 0L)
        @JvmName("putResumedAtLong")
        set(value) = setResumedAtLong(value)

    /**
     * A null assignment removes retry, and the getter then returns "".
     */
    var retry: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("retry", "")
        @JvmName("putRetry")
        set(value) = setRetry(value)

    var rollID: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("roll_id", 0)
        @JvmName("putRollID")
        set(value) = setRollID(value)

    var safeSearchYoutube: Int?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("web_safe_search_youtube", 0)
        @JvmName("putSafeSearchYoutube")
        set(value) = setSafeSearchYoutube(value)

    var saveLocalDeviceData: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("save_local_device_data", "")
        @JvmName("putSaveLocalDeviceData")
        set(value) = setSaveLocalDeviceData(value)

    var screenRecordingGif: String?
        get() = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).getString("screen_recording_gif", "")
        @JvmName("putScreenRecordingGif")
        set(value) = setScreenRecordingGif(value)

    var screenShotCapturingAppId: Int
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getInt("screenshot_capturing_app_id", 0)
        @JvmName("putScreenShotCapturingAppId")
        set(value) = setScreenShotCapturingAppId(value)

    var screenShotCapturingEnabled: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean("is_screenshot_enabled", false)
        @JvmName("putScreenShotCapturingEnabled")
        set(value) = setScreenShotCapturingEnabled(value)

    /**
     * selected_day, 0 while unset; setSelectedDay skips null.
     */
    var selectedDay: Int?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt("selected_day", 0)
        @JvmName("putSelectedDay")
        set(value) = setSelectedDay(value)

    var setUpWizardDeviceName: String?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString("setup_wizard_device_name", "")
        @JvmName("putSetUpWizardDeviceName")
        set(value) = setSetUpWizardDeviceName(value)

    var setUpWizardKidProfilePic: String?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString("setup_wizard_kid_profile_pic", "")
        @JvmName("putSetUpWizardKidProfilePic")
        set(value) = setSetUpWizardKidProfilePic(value)

    var storagePermissionDisable: Boolean
        get() = isStoragePermissionDisable()
        @JvmName("putStoragePermissionDisable")
        set(value) = setStoragePermissionDisable(value)

    var subscriptionAvailable: Int
        get() = isSubscriptionAvailable()
        @JvmName("putSubscriptionAvailable")
        set(value) = setSubscriptionAvailable(value)

    var testBHardPaywallEnabled: Boolean?
        get() = isTestBHardPaywallEnabled()
        @JvmName("putTestBHardPaywallEnabled")
        set(value) = setTestBHardPaywallEnabled(value)

    /**
     * Reads the same key as the isTestCHardPaywallEnabled val.
     */
    var testCHardPaywallEnabled: Boolean?
        get() = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean("KEY_TESTC_HARD_PAYWALL_ENABLED", false)
        @JvmName("putTestCHardPaywallEnabled")
        set(value) = setTestCHardPaywallEnabled(value)

    /**
     * Renamed in both directions because the getTotalApps() and setTotalApps() functions exist.
     */
    var totalApps: Int
        @JvmName("getTotalAppsValue")
        get() = getTotalApps()
        @JvmName("putTotalApps")
        set(value) = setTotalApps(value)

    var usageDataAccessPermissionDisable: Boolean
        get() = isUsageDataAccessPermissionDisable()
        @JvmName("putUsageDataAccessPermissionDisable")
        set(value) = setUsageDataAccessPermissionDisable(value)

    /**
     * Renamed in both directions because the getUserRoll() and setUserRoll() functions exist.
     */
    var userRoll: String
        @JvmName("getUserRollValue")
        get() = getUserRoll()
        @JvmName("putUserRoll")
        set(value) = setUserRoll(value)

    /**
     * The getter wraps getVpnGif(), and the setter writes the language file with null stored as
     * "".
     */
    var vpnGif: String?
        @JvmName("getVpnGifValue")
        get() = getVpnGif()
        @JvmName("putVpnGif")
        set(value) = setVpnGif(value)

    @JvmName("getCountryIdFun")
    fun getCountryId() = countryId

    @JvmName("getCurrentUserTypeFun")
    fun getCurrentUserType() = currentUserType

    @JvmName("getDeviceIDAssociatedWithChildFun")
    fun getDeviceIDAssociatedWithChild() = deviceIDAssociatedWithChild

    @JvmName("getDiscountAmountFun")
    fun getDiscountAmount() = discountAmount

    @JvmName("getElriLinAppVersionFun")
    fun getElriLinAppVersion() = elriLinAppVersion

    @JvmName("getEnableSupervisionFun")
    fun getEnableSupervision() = enableSupervision

    /**
     * Returns fcmToken, the value logout() reads and restores.
     */
    @JvmName("getFcmTokenFun")
    fun getFcmToken() = fcmToken

    @JvmName("getGoogleMapApiKeyFun")
    fun getGoogleMapApiKey() = googleMapApiKey

    @JvmName("getHardPaywallProductIdFun")
    fun getHardPaywallProductId() = hardPaywallProductId

    @JvmName("getKidCurrentAddressFun")
    fun getKidCurrentAddress() = kidCurrentAddress

    @JvmName("getKidDataFun")
    fun getKidData() = kidData

    /**
     * Parses kid_list on each call, so two calls give two separate objects.
     */
    @JvmName("getKidDetailsModelFun")
    fun getKidDetailsModel() = kidDetailsModel

    @JvmName("getKidDeviceIdAssociatedWithParentFun")
    fun getKidDeviceIdAssociatedWithParent() = kidDeviceIdAssociatedWithParent

    @JvmName("getKidIdFun")
    fun getKidId() = kidId

    @JvmName("getKidListFun")
    fun getKidList() = kidList

    @JvmName("getKidLoginPinFun")
    fun getKidLoginPin() = kidLoginPin

    /**
     * Reads get_language_code from the language file.
     */
    @JvmName("getLanguageFun")
    fun getLanguage() = language

    @JvmName("getLastAppDataFun")
    fun getLastAppData() = lastAppData

    @JvmName("getLatFun")
    fun getLat() = lat

    /**
     * Returns the `long` property, the longitude text; the name has nothing to do with the Long
     * type.
     */
    @JvmName("getLongFun")
    fun getLong() = long

    @JvmName("getMonthlyHardPaywallProductIdFun")
    fun getMonthlyHardPaywallProductId() = monthlyHardPaywallProductId

    @JvmName("getMonthlyInAppProductFun")
    fun getMonthlyInAppProduct() = monthlyInAppProduct

    @JvmName("getMonthlyPlaystoreDescriptionFun")
    fun getMonthlyPlaystoreDescription() = monthlyPlaystoreDescription

    @JvmName("getMonthlyPromotionProductPriceFun")
    fun getMonthlyPromotionProductPrice() = monthlyPromotionProductPrice

    @JvmName("getParentPhoneNumberFun")
    fun getParentPhoneNumber() = parentPhoneNumber

    /**
     * No rename is needed for these ten getters, because no property of the same name exists.
     */
    fun getPaywallHardMonthly10(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_MONTHLY_10", "")

    fun getPaywallHardMonthly20(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_MONTHLY_20", "")

    fun getPaywallHardMonthly30(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_MONTHLY_30", "")

    fun getPaywallHardMonthly40(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_MONTHLY_40", "")

    fun getPaywallHardMonthly50(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_MONTHLY_50", "")

    fun getPaywallHardYearly10(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_YEARLY_10", "")

    fun getPaywallHardYearly20(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_YEARLY_20", "")

    fun getPaywallHardYearly30(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_YEARLY_30", "")

    fun getPaywallHardYearly40(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_YEARLY_40", "")

    fun getPaywallHardYearly50(): String? = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getString("PAYWALL_HARD_YEARLY_50", "")

    /**
     * Reads countrycode through the phoneCode property.
     */
    @JvmName("getPhoneCodeFun")
    fun getPhoneCode() = phoneCode

    @JvmName("getPhoneCodeCountryFun")
    fun getPhoneCodeCountry() = phoneCodeCountry

    @JvmName("getRegisterUserTypeFun")
    fun getRegisterUserType() = registerUserType

    @JvmName("getRollIDFun")
    fun getRollID() = rollID

    @JvmName("getSaveLocalDeviceDataFun")
    fun getSaveLocalDeviceData() = saveLocalDeviceData

    @JvmName("getSetUpWizardKidProfilePicFun")
    fun getSetUpWizardKidProfilePic() = setUpWizardKidProfilePic

    @JvmName("getStripePublicKeyFun")
    fun getStripePublicKey() = stripePublicKey

    @JvmName("getTempChangeLanguageIdFun")
    fun getTempChangeLanguageId() = tempChangeLanguageId

    @JvmName("getYearlyInAppProductFun")
    fun getYearlyInAppProduct() = yearlyInAppProduct

    @JvmName("getYearlyPlaystoreDescriptionFun")
    fun getYearlyPlaystoreDescription() = yearlyPlaystoreDescription

    @JvmName("getYearlyPromotionProductPriceFun")
    fun getYearlyPromotionProductPrice() = yearlyPromotionProductPrice

    /**
     * Companion members are shared by every instance. The constants here are the key and file
     * names, and INSTANCE holds the shared object.
     */
    companion object {
        /**
         * Public constants let other classes read or write the same entries directly, so changing
         * a value's text would leave data stored under the old text unread.
         */
        const val KEY_NEW_ADDED_APP_NAME = "new_added_app_name"
        const val KEY_NEW_ADDED_APP_PACKAGE_NAME = "new_added_app_package_name"
        const val KEY_Close = "close"
        const val KEY_AWS_ACCESS_KEY = "aws_access_key"
        const val KEY_AWS_SECRET_KEY = "aws_secret_key"
        const val KEY_APP_SYNCING_CHECK_TIME = "KEY_APP_SYNICNG_CHECK_TIME"
        const val KEY_AVOID_FREQUENT_CALL_SCREEN_RECORDING = "AVOID_FREQUENT_CALL_SCREEN_RECORDING"
        const val KEY_ALLOWED_ANY_CONTACTS = "allowedanycontacts"
        const val KEY_ADDED_SLOT = "added_slot"
        /**
         * The class also has a private DEVICE_LOCK_KEY val with the same text, so both resolve to
         * one key.
         */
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
        /**
         * Same text as BLOCK_END_TIME below, so setEndTime and the endTime property share one key.
         */
        const val CHILD_DEVICE_BLOCK_END_TIME = "child_device_block_end_time"
        const val CHILD_DEVICE_BLOCK_START_TIME = "child_device_block_start_time"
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
        /**
         * Both names at this line and at IS_CHILD_INSTALL_APP_… hold keys whose text differs from
         * the constant's name; code must use the text as stored.
         */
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
        const val IS_CHILD_INSTALL_APP_THAT_BLOCK_KIDO_PROTECT_MONITORING = "is_child_install_app_that_block_norton_family_monitoring"
        const val IS_CHILD_CREATES_NEW_ACCOUNT = "is_child_creates_new_account"

        const val IS_CHILD_TRIED_FORBIDDEN_APP = "is_child_tried_forbidden_app"
        const val IS_CHILD_SEARCH_RESTRICTED_THEMES = "is_child_search_restricted_themes"
        const val IS_CHILD_USES_INCORRECT_AGE = "is_child_uses_incorrect_age"
        const val IS_ENABLE_SUPERVISION = "enable_supervision"
        const val IS_TASK_STATUS_UPDATING = "IS_TASK_STATUS_UPDATING"
        const val IS_KIDO_PROTECT_TURNED_OFF_ON_YOUR_CHILD_DEVICES = "is_norton_family_turned_off_any_of_child_devices"
        const val IS_UNABLE_LOCATE_CHILD_DEVICE = "is_unable_locate_child_device"
        const val IS_KEYSTROKE_NOTIFICATION_SETTING = "IS_KEYSTROKE_NOTIFICATION_SETTING"
        const val IS_KEYSTROKE_SCREENSHOT_SETTING = "IS_KEYSTROKE_SCREENSHOT_SETTING"
        const val IS_NEW_APP_FOUND_ON_CHILD_DEVICE = "is_new_app_found_on_child_device"
        const val IS_CHILD_EXIT_AREA = "IS_CHILD_EXIT_AREA"
        const val KEY_DEVICE_TIME_SUPERVISION_ENABLED = "KEY_DEVICE_TIME_SUPERVISION_ENABLED"
        const val KEY_DEVICE_OUT_OF_TIME_PUSH_SEND = "device_out_of_time_push_send"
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
        /**
         * The companion and the instance each declare KEY_CURRENT_GEOFENCE with the same text.
         */
        const val KEY_CURRENT_GEOFENCE = "KEY_CURRENT_GEOFENCE"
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
        /**
         * Key inside the language file where setLanguage writes; it is not a key of the main
         * session file.
         */
        const val GET_LANGUAGE_Code = "get_language_code"
        const val IS_MANDATORY_PERMISSION_DISABLED = "is_mandatory_permission_disabled"
        const val IS_MANDATORY_PERMISSION_DISABLED_BOOLEN = "is_mandatory_permission_disabled_boolen"
        const val IS_CHILD_IGNORE_WARNING_WHEN_ACCESSING_BLOCKED_SITE = "is_child_ignore_warning_when_accessing_blocked_site"
        const val IS_SOS_SHOW = "IS_SOS_SHOW"
        const val ADD_CHILD_GIF = "ADD_CHILD_GIF"
        const val IS_UNINSTALL_OTHER_APP = "IS_UNINSTALL_OTHER_APP"
        const val IS_KEYSTROKE_SETTING = "keystroke_setting"

        const val ACCESSIBILITY_GIF = "accessibility_gif"

        /**
         * The same text as the key the kidList property reads.
         */
        private const val DASHBOARD_KID_LIST = "dashboard_kid_list"

        const val KEY_ACCESS_RESTRICTED_NUMBER = "access_restricted_number"

        const val KEY_ACCESS_RESTRICTED_IMAGES = "access_restricted_images"
        const val KEY_CURRENT_VIDEO = "KEY_CURRENT_VIDEO"
        const val KEY_CURRENT_DEVICE = "KEY_CURRENT_DEVICE"
        private const val FIREBASE_TOKEN = "firebase_token"
        private const val IS_DELETE_KID = "is_delete_kid"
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
        /**
         * Public, so other classes can read auth_kid_data without going through kidData.
         */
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
        const val LANGUGAE = "language"
        const val KEY_PREVIOUS_LANGUAGE_ID = "previous_language_id"
        const val KEY_KIDLOGINFIRSTTIMEINAPP = "kidloginfirsttimeinapp"
        /**
         * The same key both writers of sightUserApiKey use.
         */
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
        const val KEY_TESTB_HARD_PAYWALL_ENABLED = "TESTB_HARD_PAYWALL_ENABLED"
        const val KEY_REFERRAL_START = "KEY_REFERRAL_START"
        const val KEY_REFERRAL_END = "KEY_REFERRAL_END"
        const val KEY_YOUTUBE_APP_LAUNCH_TIME = "KEY_YOUTUBE_APP_LAUNCH_TIME"
        const val KEY_REMOVE_RESTRICTION_API_CALL = "KEY_REMOVE_RESTRICTION_API_CALL"
        const val KEY_DISPLAY_SUBSCRIPTION_POPUP = "display_subscription_popup"
        const val KEY_IS_SUBSCRIPTION_AVAILABLE = "is_subscription_available"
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
        /**
         * The key setNFWSValue writes as a Float.
         */
        const val KEY_PUSH_TIME_INTERVAL = "push_time_interval"
        const val KEY_LAST_SYNC_45 = "last_sync_45"
        const val KEY_LAST_SYNC_120 = "last_sync_120"
        const val KEY_PAUSED_SETTINGS_WHEN_INSTALLING_APK = "pauseds_ettings_when_installing_apk"
        const val KEY_PERMISSION_CONTINUE = "permission_continue"
        private const val KID_LIST_SIZE = "kidlistsize"
        private const val KID_LIST = "kid_list"
        private const val KID_NAME = "kid_name"
        private const val KID_GENDER = "kid_gender"
        private const val KID_GENDER_TYPE = "kid_gender_type"
        private const val KID_THUMBNAIL_IMAGE = "kid_thumbnail_image"
        private const val KID_DEVICE_NAME = "kid_device_name"
        private const val KID_IMAGE = "kid_image"
        private const val KID_ID = "kid_id"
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
         * Holds the same text as KID_NAME_HAVE_TRIED_TO_ACCESS_WEBSITE, so both names point at one
         * key.
         */
        const val KID_NAME_HAVE_TRIED_TO_ACCESS_APP = "kid_name_have_tried_to_access_website"
        const val KEY_KID_REQUESTED_AGE_RESTRICTIONS_DEVICE = "kid_requested_age_restrictions_device"
        const val KEY_WEB_BLOCKED = "web_blocked"
        const val KEY_WEB_THIS_SITE_HAS_BEEN_BLOCKED_BY_YOUR_HOUSE_RULES = "web_this_site_has_been_blocked_by_your_house_rules"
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
         * KEY_SIGN_UP_NOT_COMPLETED and KEY_SIGNUPNOTCOMPLETED on the next line hold the same
         * text.
         */
        const val KEY_SIGN_UP_NOT_COMPLETED = "signupnotcompleted"
        const val KEY_SIGNUPNOTCOMPLETED = "signupnotcompleted"
        const val KEY_TABINDEX = "tabindex"
        const val NOTIFICATION_BY_USING_APP = "notification_by_using_app"
        const val KEY_INSTALL_KEY_BOARD_RED_BUTTON = "install_key_board_red_button"
        /**
         * "KID_NAME" in capitals differs from the private KID_NAME constant, which holds
         * "kid_name". Keys are case-sensitive, so these are two separate entries.
         */
        const val KEY_KID_NAME = "KID_NAME"
        const val KEY_PARENT_KEY_WORD = "KEY_PARENT_KEY_WORD"
        const val KEY_PARENT_YOUTUBE_WORD = "KEY_PARENT_YOUTUBE_WORD"
        const val KEY_PHONECODE = "countrycode"
        const val KEY_PHONECODE2 = "countrycode2"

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
        const val KEY_IS_SCREENSHOT_CAPTURING_ENABLED = "is_screenshot_enabled"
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

        const val SETTING_BLOCK_COUNT = "SETTING_COUNT"
        const val SETTING_BLOCK_TIME = "SETTING_BLOCK_TIME"
        private const val SETTING_WORD_DATA = "SETTING_WORD_DATA"
        const val NUDITY_DETECTED_COUNT = "NUDITY_DETECTED_COUNT"
        private const val KID_LOGIN_PIN = "KID_LOGIN_PIN"
        const val KID_UNLOCK_PIN = "KID_UNLOCK_PIN"
        private const val RETRY = "retry"
        private const val REFERRAL_CODE = "REFERRAL_CODE"
        const val MESSAGE_COUNT = "message_count"
        /**
         * The key the Boolean setParent and isParent() use.
         */
        const val KEY_IS_PARENT = "key_is_parent"
        /** The installed apps of the last upload, kept apart from TOTAL_APPS (the uploaded list's size). */
        private const val OLD_TOTAL_APPS = "OLD_TOTAL_APPS"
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
        /**
         * The key the pushTimeInterval property and setPushTimeInterval use for the Long value.
         */
        const val KEY_NFWS_VALUE = "nfws_value"

        private const val KEY_IS_APP_SYNCING_FAILED = "is_app_syncing_failed"
        const val KEY_SAVE_ALL_PACKAGES_LIST_TO_LOCAL_CACHE = "save_all_packages_list_to_local_cache"

        const val LAST_ACTIVITY_SYNC_TIME = "LAST_ACTIVTY_SYNC_TIME"

        const val KEY_SCREENSHOT_DELAY_TIME = "screenshot_delay_time"
        /**
         * Same file as PREF_NAME_LANG further down.
         */
        private const val SHARED_PREF_NAME_LANGUAGE = "com.miribex.app.session_language"
        /**
         * The file that the generic save…Value and get…Value helpers use, and that logout()
         * clears.
         */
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
        /**
         * Same text as the private PREF_NAME, so both names open the main session file.
         */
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

        const val kEY_CHAT_USER_TYPE = "chat_user_type"


        private const val YOU_MAY_BE_CONNECTION_LOST = "you_may_be_connection_lost"

        // Yearly Subscriptions
        private const val YEARLY_10 = "YEARLY_10"
        private const val YEARLY_20 = "YEARLY_20"
        private const val YEARLY_30 = "YEARLY_30"
        private const val YEARLY_40 = "YEARLY_40"
        private const val YEARLY_50 = "YEARLY_50"
        /**
         * Stored spelled YEARLY_IN_APPP_RODUCT, matching the literal that yearlyInAppProduct
         * reads.
         */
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
         * Lint flags a Context held in a static field. getInstance stores only an application
         * context there, which lives as long as the process. The field is a public var, so other
         * code can replace or clear it.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var INSTANCE: SessionManager? = null
        const val VIDEO_MONITORING_KEYWORDS = "video_monitoring_keywords"
        const val STOP_APP_DELETION = "STOP_APP_DELETION"
        const val UNLOCK_DEVICE_USING_PIN = "unlock_device_using_pin"
        const val UNLOCK_DEVICE_USING_PIN_TIME = "unlock_device_using_pin_time"
        /**
         * An ordinary private val rather than a const, but its text is fixed all the same.
         */
        private val VIDEO_BLOCKED_CHANNELS = "VIDEO_BLOCKED_CHANNELS"
        private val VIDEO_BLOCKED_TITLES = "VIDEO_BLOCKED_TITLES"

        /**
         * The main session file. Most setters from the middle of the class onward open it through
         * this name.
         */
        private const val PREF_NAME = "com.miribex.app.session"
        /**
         * A compile-time concatenation that yields the same name as the literal language file
         * opened elsewhere.
         */
        private const val PREF_NAME_LANG = PREF_NAME + "_language"
        /**
         * A second name for the same language file, used by getNude_sight_project_id and
         * getSafeSearchGif.
         */
        private const val PREF_NAME_LANGUAGE = PREF_NAME_LANG
        // Keys that getters here read and that the first commit declared nowhere.
        private const val IS_VERIFIED = "is_verified"
        private const val BLOCK_END_TIME = "child_device_block_end_time"
        private const val BLOCK_MONDAY = "block_monday"
        private const val BLOCK_TUESDAY = "block_tuesday"
        private const val BLOCK_WEDNESDAY = "block_wednesday"
        private const val BLOCK_THURSDAY = "block_thursday"
        private const val BLOCK_FRIDAY = "block_friday"
        private const val BLOCK_SATURDAY = "block_saturday"
        private const val BLOCK_SUNDAY = "block_sunday"
        private const val KIDO_LOGIN_TYPE = "kido_login_type"
        private const val APP_STATUS_UPDATE_DATA = "app_status_update_data"
        private const val BLOCK_DEVICE_TIME_LIMIT = "block_device_time_limit"
        private const val NUDE_SIGHT_KEY = "nude_sight_key"
        private const val SAFE_SEARCH_GIF = "safe_search_gif"
        /**
         * Double-checked creation: the first INSTANCE read skips the lock once an instance exists,
         * and the second read inside synchronized stops two threads from each building one.
         */
        fun getInstance(context: Context): SessionManager {
            // synchronized(this) locks the companion object. The lock is taken only while INSTANCE
            // is still null.
            return INSTANCE ?: synchronized(this) {
                // Stores an instance built on context.applicationContext, so the caller's Context
                // (an Activity, say) is not kept by the singleton.
                INSTANCE ?: SessionManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
}

/**
 * Formats epoch milliseconds as a date, adding the time in 12-hour form when isWithTime is true.
 * Month names follow the default locale, and the clock follows the default time zone.
 */
fun Long.beforeTime(isWithTime: Boolean): String {
    val outfmt: SimpleDateFormat
    // The pattern is picked per call: "MMMM dd,yyyy hh:mm a" or "MMMM dd,yyyy". A new
    // SimpleDateFormat is built on each call, so no formatter is shared between threads.
    outfmt = SimpleDateFormat(
        if (isWithTime) "MMMM dd,yyyy hh:mm a" else "MMMM dd,yyyy",
        Locale.getDefault()
    ) // 12 hours format of AM PM with time
    // Treats the receiver as milliseconds since the epoch.
    val date = Date(this)
    // In UTC with an English locale, 0L gives "January 01,1970", or "January 01,1970 12:00 AM"
    // with the time, since hh shows hour 0 as 12.
    return outfmt.format(date)
}

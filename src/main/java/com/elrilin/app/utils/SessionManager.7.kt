package com.elrilin.app.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.android.gms.internal.auth.a_2
import com.google.android.gms.measurement.internal.c_2
import com.elrilin.app.R

import java.util.ArrayList

/**
 * Writes settings into the private preference files "com.miribex.app.session" and
 * "com.miribex.app.session_language"; mode 0 is Context.MODE_PRIVATE. Each setter opens its own
 * editor and calls apply(), so the in-memory value changes at once and the disk write happens
 * later. Two setters called in a row are not committed as one unit.
 */
class SessionManager(private val mCtx: Context) {

    /**
     * Passing null to putString acts like remove(), so a null check-in time deletes the key rather
     * than keeping the old value. The same holds for the other putString setters here that pass
     * the argument straight through.
     */
    fun setAlertCheckInTime(checkInTime: String?) {
        val editor: SharedPreferences.Editor = com.google.android.gms.internal.measurement.c_2.b(mCtx,
                "com.miribex.app.session", 0, checkInTime)
        editor.putString("check_in_location_time", checkInTime)
        editor.apply()
    }

    fun setAlertKidChildName(kidChildName: String?) {
        val editor: SharedPreferences.Editor = com.google.android.gms.internal.measurement.c_2.b(mCtx,
                "com.miribex.app.session", 0, kidChildName)
        editor.putString("check_in_child_name", kidChildName)
        editor.apply()
    }

    fun setAlertKidDeviceName(kidDeviceName: String?) {
        val editor: SharedPreferences.Editor = com.google.android.gms.internal.measurement.c_2.b(mCtx,
                "com.miribex.app.session", 0, kidDeviceName)
        editor.putString("check_in_device_name", kidDeviceName)
        editor.apply()
    }

    fun setChildLeftTheAllowedArea(isAllowedArea: Int?) {
        c_2.c(isAllowedArea, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isAllowedArea),
                "is_child_left_the_allowed_area")
    }

    fun setChildSearchRestrictedThemes(themes: Int?) {
        c_2.c(themes, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, themes),
                "is_child_search_restricted_themes")
    }

    fun setChildOpenForbiddenWebsite(isOpen: Int?) {
        // A null argument is stored as 1, not skipped. setChildOpenUnrecommendedWebsite and
        // setChildDeviceBlockedOnSchedule use the same default.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("is_child_open_forbidden_website", isOpen ?: 1).apply()
    }

    fun setChildOpenUnrecommendedWebsite(isOpen: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("is_child_open_unrecommended_website", isOpen ?: 1).apply()
    }

    fun setChildIgnoreWarningWhenAccessingBlockedSite(isIgnore: Int?) {
        c_2.c(isIgnore, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isIgnore),
                "is_child_ignore_warning_when_accessing_blocked_site")
    }

    fun setChildInstallAppThatBlockElriLinMonitoring(isInstall: Int?) {
        // The key string does not follow the method name. Values already saved are read back only
        // under this exact key, so it must stay as written.
        c_2.c(isInstall, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isInstall),
                "is_child_install_app_that_block_norton_family_monitoring")
    }

    fun setChildInstallsBrowserThatCannotMonitored(isInstall: Int?) {
        c_2.c(isInstall, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isInstall),
                "is_child_installs_browser_that_cannot_monitored")
    }

    fun setChildDeviceOnTimeLimitWasReached(isReached: Int?) {
        c_2.c(isReached, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isReached),
                "is_child_device_on_time_limit_was_reached")
    }

    fun setChildDeviceBatteryLevelCritical(isCritical: Int?) {
        c_2.c(isCritical, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isCritical),
                "is_child_device_battery_level_critical")
    }

    fun setChildCreatesNewAccount(isCreates: Int?) {
        c_2.c(isCreates, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isCreates),
                "is_child_creates_new_account")
    }

    fun setAvoidFrequentCallScreenRecording(recording: Long?) {
        // Null is stored as 0L.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putLong("AVOID_FREQUENT_CALL_SCREEN_RECORDING", recording ?: 0L).apply()
    }

    fun setAppStatusUpdate(isUpdate: Boolean?) {
        // The argument must not be null, because !! throws NullPointerException before anything is
        // written. Every Boolean? setter in this class that uses !! has the same precondition.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_app_status_update", isUpdate!!).apply()
    }

    fun setAnyAppUninstalledByParent(isUninstall: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("any_app_uninstalled", isUninstall!!).apply()
    }

    fun setChildDeviceOnTimeLimitWasReachedSend(isSend: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("child_device_on_time_limit_was_reached_send", isSend!!).apply()
    }

    fun setChildDeviceBlockedOnSchedule(isSend: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("is_child_device_blocked_on_schedule", isSend ?: 1).apply()
    }

    fun setChildDeviceBlockedOnScheduleBoolean(isSend: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_child_device_blocked_on_schedule_boolean", isSend!!).apply()
    }

    fun setChildDeviceBlockedFutureTime(timeInMillis: Long) {
        // The key says "current_time" although the parameter is a future time in milliseconds.
        // Readers find the value only under this exact key string.
        com.google.android.gms.measurement.internal.a_2.b(mCtx.getSharedPreferences("com.miribex.app.session", 0),
                "child_device_block_current_time", timeInMillis)
    }

    fun setBlockAllWeb(blockAllWeb: Int?) {
        // Null is stored as 0 here, unlike the website and schedule flags that default to 1.
        // setAppMonitoring, setAllowAndWarnTheChildEnabled, setAllowAndMonitorParentsEnabled and
        // setBlockWebAndAppEnabled also store 0.
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("IS_BLOCK_ALL_WEB", blockAllWeb ?: 0).apply()
    }

    fun setAdditionalParent(isAdditionalParent: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "is_additional_parent", isAdditionalParent)
    }

    // to hold captured screenshot file's path (location)
    fun setCapturedScreenshot(filePath: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "CAPTURED_SCREENSHOT", filePath)
    }

    // to hold whether App removal is disabled or not
    fun setAppRemovalDisabled(isDisabled: Boolean?) {
        // A null argument still applies an empty edit and leaves any earlier value untouched; it
        // never clears the key.
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isDisabled != null)
            editor.putBoolean("_isAppRemovalDisabled", isDisabled)
        editor.apply()
    }

    fun setAllowMeToReadSMSContent(isAllowMeToReadSmsContent: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, "com.miribex.app.session", 0,
                "KEY_ALLOW_ME_TO_READ_SMS_CONTENT", isAllowMeToReadSmsContent)
    }

    fun setAllowMeToReadSMSContentParentName(parentName: Int) {
        // The parameter is named like a name, but an Int is what gets stored.
        com.google.android.libraries.places.internal.a_2.c(mCtx, "com.miribex.app.session", 0,
                "KEY_ALLOW_ME_TO_READ_SMS_CONTENT_PARENRT_APP", parentName)
    }

    // to hold whether Airplane Mode is disabled or not
    fun setAirPlaneModeDisabled(isDisabled: Boolean?) {
        // Same null rule as setAppRemovalDisabled: null keeps the previous setting.
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isDisabled != null)
            editor.putBoolean("_isAirPlaneModeDisabled", isDisabled)
        editor.apply()
    }

    fun setAllowedAnyContacts(isSync: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, "com.miribex.app.session", 0, "allowedanycontacts", isSync)
    }

    fun setChatUserType(userType: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, "com.miribex.app.session", 0, "chat_user_type", userType)
    }

    fun setCallRemoveRestrictionAPI(isRemoveRestrictionAPI: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "KEY_REMOVE_RESTRICTION_API_CALL", isRemoveRestrictionAPI)
    }

    /**
     * Null leaves the stored home screen unchanged. setChildPermissionSetupCompleted,
     * setBadWordSearched, setBadWordTapped and setAddChildGifWatched follow the same rule.
     */
    fun setChildDevicHomeScreen(home_screen: String?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (home_screen != null) {
            editor.putString("CHILD_DEVICE_HOME_SCREEN", home_screen)
        }
        editor.apply()
    }

    fun setChildPermissionSetupCompleted(isCompleted: Boolean?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if (isCompleted != null) {
            editor.putBoolean("IS_CHILD_PERMISSION_SETUP_COMPLETED", isCompleted)
        }
        editor.apply()
    }

    fun setAddedSlot(isAdded: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("added_slot", isAdded!!).apply()
    }

    fun setChangeLanguageId(languageId: Int?){
        // This goes to the language file, not the main session file. Readers must open
        // "com.miribex.app.session_language" and use the key "get_language_id".
        c_2.c(languageId,
                com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session_language", 0, languageId),
                "get_language_id")
    }
    fun setAdminPanelAgeRestrictionValue(age_restriction_value: Int?){
        c_2.c(age_restriction_value,
                com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, age_restriction_value),
                "kid_age_restrictions_value")
    }
    fun setAge_restrictions(AgeRestrictions: Int?){
        c_2.c(AgeRestrictions,
                com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, AgeRestrictions),
                "age_restrictions")
    }
    fun setAppCategory(appCategory: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "app_category", appCategory)
    }
    fun setAppNameOfPushSentApp(appName: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0,
                "app_name_of_push_sent_app", appName)
    }

    fun setAppVersion(appName: String?) {
        // Null stores the lbl_version string, a space, then AppUtils.newAppVersion(). For example,
        // "Version" and "3.4" give "Version 3.4". The value is kept in the language file.
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit()
                .putString("appversion", appName ?: mCtx.getString(R.string.lbl_version) + " " + AppUtils.newAppVersion()).apply()
    }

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

    fun setAppUsagesGif(AppUsageGif: String?) {
        // Null is written as an empty string, so the key exists afterwards and a reader's default
        // value is never used. setCallsSMSlogsGif and setBatteryOptimizationGif do the same.
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit().putString("appusages_gif", AppUsageGif ?: "").apply()
    }
    fun setCallsSMSlogsGif(CallsSMSGif: String?) {
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit().putString("calls_sms_logs_gif", CallsSMSGif ?: "").apply()
    }

    fun setAppsNeedReSyncing(isReSyncing: Boolean?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("isappsneedresyncing", isReSyncing!!).apply()
    }

    fun setAllAppsUploaded(isUploaded: Boolean){
        a_2.a(mCtx, "com.miribex.app.session", 0, "all_apps_uploaded", isUploaded)
    }

    fun setAllAppsSyncing(isSyncing: Boolean){
        a_2.a(mCtx, "com.miribex.app.session", 0, "get_all_apps_syncing", isSyncing)
    }

    fun setAllContactsUploadedFromPermission(isUploaded: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "is_all_contacts_uploaded_from_permission", isUploaded)
    }

    fun setAllowMonitor(isAllowed: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "allow_monitor", isAllowed)
    }

    fun setAutoLoginThroughUtilityBuild(isAutoLogin: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "auto_login_through_utility_build", isAutoLogin)
    }

    fun setBatteryOptimisation(isOptimised: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "battery_optiomisation", isOptimised)
    }

    fun setBatteryStatus(batteryStatus: Int) {
        com.google.android.libraries.places.internal.a_2.c(mCtx, "com.miribex.app.session", 0, "batterystatus", batteryStatus)
    }

    fun setBatteryStatusTo105(isReached: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "battery_status_to105", isReached)
    }

    fun setBatteryStatusTo1510(isReached: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "battery_status_to1510", isReached)
    }

    fun setBatteryStatusTo2015(isReached: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "battery_status_to2015", isReached)
    }

    fun setBatteryStatusTo51(isReached: Boolean) {
        a_2.a(mCtx, "com.miribex.app.session", 0, "battery_status_to51", isReached)
    }

    fun setCapturedKeywordWithScreenshots(keyword : String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0,
                "KEYWORD_CAPTURED_KEYWORD_WITH_SCREENSHOTS", keyword)
    }

    fun setAppSyncingCheckTime(checkTime : Long){
        com.google.android.gms.measurement.internal.a_2.b(mCtx.getSharedPreferences("com.miribex.app.session", 0),
                "KEY_APP_SYNICNG_CHECK_TIME", checkTime)
    }

    fun setAppSyncingFailed(isFailed : Boolean){
        a_2.a(mCtx, "com.miribex.app.session", 0, "is_app_syncing_failed", isFailed)
    }

    fun setBadWordsData(badWordsData : String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "BAD_WORD_DATA", badWordsData)
    }
    fun setChildScreenType(childScreenType : String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "child_screen_type", childScreenType)
    }

    fun setCapturedMannualScreenshot(childManualScreenshot : String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0,
                "captured_manual_screenshot", childManualScreenshot)
    }

    fun setCaptureManualScreenShot(isCaptureManualScreenShot: Boolean){
        a_2.a(mCtx, "com.miribex.app.session", 0, "capture_manual_screenshot", isCaptureManualScreenShot)
    }

    fun setAwsAccessKey(awsAccessKey: String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "aws_access_key", awsAccessKey)
    }
    fun setAwsSecretKey(awsSecretKey: String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "aws_secret_key", awsSecretKey)
    }

    fun setChildInstalledANewApp(packageName: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0,
                "child_Installed_A_New_App", packageName)
    }
    fun setChildInstalledBrowserThatCanNotBeMonitored(browserName: String?) {
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0,
                "child_installed_browser_that_can_not_be_monitored", browserName)
    }

    fun setAddChildGifWatched(isAddChildGifWatched:Boolean?) {
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if(isAddChildGifWatched != null) {
            editor.putBoolean("IS_ADD_CHILD_GIF_WATCHED", isAddChildGifWatched)
        }
        editor.apply()
    }
    fun setBatteryOptimizationGif(isBattteryWatched:String?){
        mCtx.getSharedPreferences("com.miribex.app.session_language", 0).edit()
                .putString("battery_optimization_gif", isBattteryWatched ?: "").apply()
    }

    /**
     * With a null argument nothing is applied, which has the same effect as the setters that apply
     * an empty edit: the old value stays.
     */
    fun setBlockOurPreselectedApp(isBlocked : Int?){
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if(isBlocked != null) {
            editor.putInt("BLOCKED_PRE_SELECTED_APP", isBlocked)
            editor.apply()
        }
    }

    fun setAppMonitoring(isAppMonitoringEnabled : Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("APP_MONITORING", isAppMonitoringEnabled ?: 0).apply()

    }
    fun setAllowAndWarnTheChildEnabled(isAllowAndWarnTheChild: Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("warn_kid", isAllowAndWarnTheChild ?: 0).apply()

    }

    fun setBlockSourceNudityMonitoring(nudityStatus : Int?){
        c_2.c(nudityStatus, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, nudityStatus),
                "BLOCK_SOURCE_NUDITY_MONITORING")
    }

    fun setAllowAndMonitorParentsEnabled(isEnabled : Int?) {
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("KEY_ALLOW_AND_MONITOR_PARENTS_ENABLED", isEnabled ?: 0).apply()

    }

    fun setChildEmail(childEmail : String?){
        com.google.android.gms.internal.measurement.a_2.b(mCtx, "com.miribex.app.session", 0, "email_child", childEmail)
    }


    fun setChildDeviceBlock(isBlock : Boolean){
        a_2.a(mCtx, "com.miribex.app.session", 0, "child_device_block", isBlock)
    }

    fun setChildDeviceBlockTime(blockTime : Int){
        com.google.android.libraries.places.internal.a_2.c(mCtx, "com.miribex.app.session", 0,
                "child_device_block_time", blockTime)
    }

    fun setBlockWebAndAppEnabled(isEnabled : Int?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putInt("KEY_BLOCK_WEB_AND_APP_ENABLED", isEnabled ?: 0).apply()
    }

    fun setCaptureInterval(captureInterval : Int?){
        c_2.c(captureInterval, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, captureInterval),
                "captureInterval")
    }

    fun setCallMonitor(isCallMonitor : Int?){
        c_2.c(isCallMonitor, com.google.android.gms.measurement.internal.b_2.a(mCtx, "com.miribex.app.session", 0, isCallMonitor),
                "call_monitor")
    }


    fun setCheckInAlert(isCheckIn : Boolean?){
        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("is_check_in_alert", isCheckIn!!).apply()
    }

    fun setCheckInAddress(address : String?){
        val editor: SharedPreferences.Editor = com.google.android.gms.internal.measurement.c_2.b(mCtx,
                "com.miribex.app.session", 0, address)
        editor.putString("check_in_address", address)
        editor.apply()
    }
    fun setBlockedAppAlertSent(isAlertSent : Boolean?){

       mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("blocked_app_alert_send", isAlertSent!!).apply()
    }
    fun setBlockedAppPushSent(isPushSent : Boolean?){

        mCtx.getSharedPreferences("com.miribex.app.session", 0).edit().putBoolean("blocked_app_push_send", isPushSent!!).apply()
    }

    /**
     * Null leaves the prior value in place, as in setBlockOurPreselectedApp.
     */
    fun setBlockAdditionNewContact(isBlock : Int?){
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        if(isBlock != null) {
            editor.putInt("block_addition_new_contact", isBlock)
            editor.apply()
        }

    }


    /**
     * Stores the list as one comma-joined string, e.g. ["/a.jpg", "/b.jpg"] becomes
     * "/a.jpg,/b.jpg", and an empty list becomes "". A path that itself contains a comma cannot be
     * split back apart when read.
     */
    fun setCheckedNudeImagesPaths(imagePaths : ArrayList<String>){
        // The cache keeps the caller's list object, not a copy. Later changes to that list show in
        // the cache but reach the stored string only when this setter runs again.
        _cachedNudeImages = imagePaths
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("CHECKED_NUDE_IMAGES", TextUtils.join(",", imagePaths))
        editor.apply()
    }
    /**
     * Uses the same comma-joined format as the images. Readers must match the key
     * "CHECKED_NUDE_VIDEOS_IMAGES" exactly.
     */
    fun setCheckedNudeVideosPaths(videoPaths : ArrayList<String>){
        _cachedNudeVideos = videoPaths
        val editor: SharedPreferences.Editor = mCtx.getSharedPreferences("com.miribex.app.session", 0).edit()
        editor.putString("CHECKED_NUDE_VIDEOS_IMAGES", TextUtils.join(",", videoPaths))
        editor.apply()
    }
    /**
     * Stays null until one of the two setters runs on this instance, so each SessionManager holds
     * its own cache.
     */
    private var _cachedNudeImages:ArrayList<String>? = null
    private var _cachedNudeVideos:ArrayList<String>? = null

}

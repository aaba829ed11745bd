package com.elrilin.app.utils

import android.content.Context
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList

/**
 * Thin wrapper over SharedPreferences in which every setter writes one key and then calls apply().
 * There are four ways null is handled. Nullable Int/Boolean setters wrapped in an if-check skip
 * the put, so the stored value stays unchanged. Setters using !! throw before anything is written.
 * Setters using ?: store a fallback value. Plain putString with null removes the key. Readers must
 * use the same file name and key as the writer, or they only ever see their defaults.
 */
class SessionManager(private val mCtx: Context) {

    /**
     * Most keys live in this file. The key strings are what is actually stored on the device, so
     * changing any string leaves values saved under the old string unreachable.
     */
    private val PREF_NAME = "com.miribex.app.session"
    /**
     * Second preferences file. setCurrentVideoArrayPosition, setDeviceAdminDemoGif and
     * setDisplayOverOtherAppsGif write here, not to PREF_NAME, so their getters must open this
     * file too.
     */
    private val PREF_NAME_Language = "com.miribex.app.session_language"
    /**
     * Both the names and the values of these constants are kept exactly as they are stored. Values
     * differ in case and prefix, for example "_enable_..." versus "enable_supervision", and must
     * be matched character for character.
     */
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
    /**
     * The string "kid_device_id" is also written as a literal by setDeviceIDAssociatedWithChild,
     * so both setters share one stored value.
     */
    private val KID_DEVICE_ID = "kid_device_id"

    fun setChildSearchedUnsafeVideoOnYoutube(isChild: Int?) {
        // apply() updates the in-memory map at once and writes to disk in the background. A read
        // in the same process right after this sees the new value.
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // A null argument leaves any earlier stored value untouched instead of clearing it.
        // apply() still runs, with an empty edit.
        if (isChild != null) {
            editor.putInt(IS_CHILD_SEARCHED_UNSAFE_VIDEO_ON_YOUTUBE, isChild)

        }
        editor.apply()

    }
    fun setChildSentNotificationLeftAllowedArea (isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt("child_sent_notification_left_allowed_area", isChild)

        }
        editor.apply()

    }
    fun setChildTriedForbiddenApp(isChildTriedForbiddeApp: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChildTriedForbiddeApp != null) {
            editor.putInt(IS_CHILD_TRIED_FORBIDDEN_APP, isChildTriedForbiddeApp)
        }
        editor.apply()
    }

    @Suppress("unused")
    fun setChildUninstallElriLinKidsApp(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_UNINSTALL_KASPERSKY_SAFE_KIDS, isChild)

        }
        editor.apply()

    }


    fun setChildUsedDeviceOverLimit(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_USED_DEVICE_OVER_LIMIT, isChild)

        }
        editor.apply()

    }

    fun setChildUsesIncorrectAge(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_USES_INCORRECT_AGE, isChild)

        }
        editor.apply()

    }

    fun setChildVisitsBlockedSite(isChild: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putInt(IS_CHILD_VISITS_BLOCKED_SITE, isChild)

        }
        editor.apply()

    }

    fun setChilddeviceName(shieldBlockedDeviceName: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Passing null to putString removes the key, so a later read returns the getter's default
        // rather than a stored null.
        editor.putString("child_device_name",shieldBlockedDeviceName)
        editor.apply()
    }

    fun setChildtutorialCompleted(isChild: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isChild != null) {
            editor.putBoolean(IS_CHILD_TUTORIAL_COMPLETED, isChild)

        }
        editor.apply()

    }

    fun setClickedSignUpButtonType(btnType: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (btnType != null) {
            editor.putInt(CLICK_EDSIGN_UP_BUTTON_TYPE, btnType)

        }
        editor.apply()

    }

    fun setClose(lock: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("close",lock)
        editor.apply()
    }

    fun setContactsSynced(synced: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Unlike the Int setters, null here throws NullPointerException before apply(), so nothing
        // is written.
        editor.putBoolean("is_contacts_synced",synced!!)
        editor.apply()
    }

    fun setContactsSyncedToFirestore(synced: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Same rule as setContactsSynced: a null argument throws, and the flag is kept separately
        // under its own key.
        editor.putBoolean("is_contacts_synced_firestore",synced!!)
        editor.apply()
    }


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

    fun setCurrentAppNameOfNotificationSent(appName: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("current_app_push_sent", appName)
        editor.apply()
    }

    fun setCurrentDeviceLanguage(language: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Stored under KEY_CURRENT_DEVICE in PREF_NAME, not in the PREF_NAME_Language file.
        editor.putString(KEY_CURRENT_DEVICE,language)
        editor.apply()
    }



    fun setCurrentGeofenceSaved(savedGeofence: Int) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_CURRENT_GEOFENCE, savedGeofence)
        editor.apply()
    }

    fun setCurrentNotificationType(type: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("current_app_notificatio_type", type)
        editor.apply()

    }

    fun setCurrentUserType(userType: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (userType != null) {
            editor.putInt(CURRENT_USER_TYPE, userType)

        }
        editor.apply()

    }

    fun setCurrentVideoArrayPosition(position: Int?) {
        // This key lives in PREF_NAME_Language. A reader that opens PREF_NAME gets only its
        // default.
        val editor = mCtx.getSharedPreferences(PREF_NAME_Language, Context.MODE_PRIVATE).edit()
        if (position != null) {
            editor.putInt(KEY_CURRENT_VIDEO, position)

        }
        editor.apply()

    }

    fun setDailyTimeLimit(timeLimit: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("daily_time_limit",timeLimit)
        editor.apply()

    }

    fun setDefault_api_time(default_api_time: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("DEFAULT_API_TIME",default_api_time)
        editor.apply()

    }

    @Suppress("unused")
    fun setDeletePicsNudityMonitoring(isNudity: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isNudity != null) {
            editor.putInt(DELETE_NUDITY_PIC_MONITORING, isNudity)

        }
        editor.apply()

    }

    fun setDeleteSelectedAppFromKidDevice(Checked: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null throws NullPointerException at the !! before the edit is applied.
        editor.putBoolean("delete_selected_kid_app_from_device",Checked!!)
        editor.apply()

    }

    fun setDetectAllNudityMonitoring(isNudity: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isNudity != null) {
            editor.putInt(DETECT_ALL_NUDITY_MONITORING, isNudity)

        }
        editor.apply()

    }

    fun setDeveloperModeEnable(switch_status: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (switch_status != null) {
            editor.putInt("developer_mode_enable", switch_status)
        }
        editor.apply()
    }


    fun setDeviceAdminDemoGif(url: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME_Language, Context.MODE_PRIVATE).edit()
        // null becomes "", so the key always exists after this call. A reader cannot tell "no URL
        // given" from an empty URL.
        editor.putString("deviceadmin_demo_gif",url ?: "")
        editor.apply()
    }

    fun setDeviceIDAssociatedWithChild(deviceId: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Writes the same "kid_device_id" key as setKidDeviceIdAssociatedWithParent, but here null
        // is stored as 0. The other setter leaves the old id in place on null. Whichever runs last
        // wins.
        editor.putInt("kid_device_id",deviceId ?: 0)
        editor.apply()
    }


    fun setDeviceLock(lock: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null is stored as 0, so a reader sees 0 both for an explicit 0 and for no value.
        editor.putInt(DEVICE_LOCK_KEY,lock ?: 0)
        editor.apply()

    }

    fun setDeviceOutOfTimePushSent(isDeviceAlreadyOutOfTime: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null throws NullPointerException at the !! and the flag is not written.
        editor.putBoolean("device_out_of_time_push_send", isDeviceAlreadyOutOfTime!!)
        editor.apply()

    }


    fun setDeviceSupervisionPausedForTimePaused(deviceSupervisationPausedForTimepaused: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // The key is this full literal string. Any reader must use the identical text.
        editor.putString("Device_supervision_paused_for_TIME_PAUSED_SUPERVISION_Supervision_will_resume_at_TIME_RESUME_SUPERVISION",deviceSupervisationPausedForTimepaused)
        editor.apply()
    }

    fun setDeviceSupervisionPausedWhenDeviceIsOffline(device_supervision_paused_when_device_is_offline: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("device_supervision_paused_when_device_is_offline",device_supervision_paused_when_device_is_offline)
        editor.apply()

    }

    fun setDeviceTime(isTime: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("device_time",isTime)
        editor.apply()
    }

    @Suppress("unused")
    fun setDeviceTimeSupervisionEnabled(enabled: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_device_time_supervision_enabled",enabled)
        editor.apply()

    }

    fun setDisablePin(disablePin: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (disablePin != null) {
            editor.putBoolean("is_disable_pin",disablePin)
        }
        editor.apply()
    }

    fun setDiscountAmount( amount: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (amount != null) {
            editor.putInt("DISCOUNT_AMOUNT",amount)
        }
        editor.apply()

    }

    fun setDisplayOverOtherAppsGif(url: String?) {
        // Written to PREF_NAME_Language. null is stored as "", as in setDeviceAdminDemoGif.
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


    fun setDisplayPopupWindowRunningAppInBackground(lock: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("display_popup_window_running_app_in_background",lock)
        editor.apply()

    }

    fun setDisplaySubscriptionPopup(isdisplay: Int) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("display_subscription_popup", isdisplay)
        editor.apply()
    }

    fun setDurationPausedSupervision(durationPausedSupervision: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("duration_paused_supervision",durationPausedSupervision)
        editor.apply()

    }


    @Suppress("unused")
    fun setEligibleBrandPromotion(eligible_brand_promotion:Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (eligible_brand_promotion != null) {
            editor.putInt("eligible_brand_promotion",eligible_brand_promotion)
        }
        editor.apply()
    }

    fun setEmailNotification(isEmail: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isEmail != null) {
            editor.putInt(EMAIL_NOTIFICATION, isEmail)

        }
        editor.apply()

    }

    fun setEmailVerified(value: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_email_verified",value)
        editor.apply()
    }

    fun setEnableSocialMediaCommunicationMonitoring(status: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (status != null) {
            editor.putBoolean(ENABLE_SOCIAL_MEDIA_COMMUNICATION_MONITORING, status)

        }
        editor.apply()

    }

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

    fun setEnableTickTokHistoryMonitoring(status: Boolean?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (status != null) {
            editor.putBoolean(ENABLE_TICK_TOK_HISTORY_MONITORING, status)

        }
        editor.apply()

    }

    fun setEnableTimeToggle(enable_timeToogle: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("enable_time_toggle",enable_timeToogle)
        editor.apply()

    }

    fun setEndDate(endDate: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (endDate != null) {
            // Unlike setEndTime below, a null end date keeps the previous date instead of removing
            // it.
            editor.putString("selected_day_end_date",endDate)
        }
        editor.apply()

    }

    fun setEndTime(endTime: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null removes the key, because putString with null acts as remove.
        editor.putString("child_device_block_end_time",endTime)
        editor.apply()

    }

    fun setExitArea(exit_area: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString(IS_CHILD_EXIT_AREA,exit_area)
        editor.apply()
    }

    fun setFcmToken(token: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("fcm_token",token)
        editor.apply()
    }

    fun setFirstTimeOpenChildHomeActivity(isChildHomeActivity: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_child_home_activity", isChildHomeActivity)
        editor.apply()
    }

    fun setFreshUser(isFreshUser: Int?) {

        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isFreshUser != null) {
            editor.putInt("fresh_user",isFreshUser)
        }
        editor.apply()

    }

    fun setFromBeforeParentSingUpTestB(isFreshUser: Boolean?) {

        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isFreshUser != null) {
            editor.putBoolean(IS_FROM_PARENT_SINGUP_TESTB, isFreshUser)
        }
        // commit() writes to disk synchronously and blocks the calling thread until it finishes.
        // Its boolean result is not checked, so a failed write goes unnoticed here.
        editor.commit()

    }

    fun setGeoFenceEnable(isGeofence: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (isGeofence != null) {
            editor.putInt(IS_GEO_FENCE, isGeofence)

        }
        editor.apply()

    }

    fun setGoogleMapApiKey(googlemapkey: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("google_map",googlemapkey)
        editor.apply()
    }

    fun setHardPaywallProductId(productId: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (productId != null) {
            editor.putString("HARD_PAYWALL_PRODUCT_ID",productId)
        }
        editor.apply()

    }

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

    fun setHtmlStaticPageUrl(url: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("HTML_STATIC_PAGE_URL", url)
        editor.apply()
    }

    fun setIgnoringBatteryTrueInRedmiHueWei(ignoringBatteryTrueInredmiHueWei: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("is_ignoring_battery_true_inredmihuewei",ignoringBatteryTrueInredmiHueWei)
        editor.apply()
    }

    fun setInGeofenceArea(in_area: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("is_child_returned_allowed_area",in_area)
        editor.apply()
    }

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


    fun setInstallNewApps(switchStatus: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null is stored as 0. Unlike setInstallABrowserThatCanNotMonitor, this always overwrites
        // the stored value.
        editor.putInt("install_new_apps", switchStatus ?: 0)
        editor.apply()
    }

    fun setInstalledAppProminentDisclosure(installedAppPrimineDisclosure: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("INSTALLED_APP_PRIMINENT_DISCLOSURE",installedAppPrimineDisclosure)
        editor.apply()
    }


    fun setIpAddress(ipAddress: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("ipAddress",ipAddress)
        editor.apply()
    }

    fun setIsSubscriptionExistsPopup(isShow: Int) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt("issubscriptionexistspopup", isShow)
        editor.apply()
    }

    fun setKeyCancelValue(cancel_value: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null stores the literal "Cancel" rather than removing the key.
        editor.putString("cancel_value", cancel_value ?: "Cancel")
        editor.apply()

    }

    fun setKeyStrokeMonitorAllApps(keystrokeKeywords: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null is stored as 0, so the previous setting is overwritten even when no value is given.
        editor.putInt("KEY_MONITOR_ALL_APPS",keystrokeKeywords ?: 0)
        editor.apply()

    }

    fun setKeyUninstallElriLinMarkValue(uninstall_keyUninstallElriLinMark: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null stores the fixed English text given here, so readers always find a value after this
        // call.
        editor.putString("uninstall_kido_protect_mark_value", uninstall_keyUninstallElriLinMark ?: "Uninstall Kido Protect?")
        editor.apply()

    }

    fun setKeyUninstallElriLinValue(uninstall_keyUninstallElriLin: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Same fallback rule as the mark value above, with a text that differs by the trailing
        // "?".
        editor.putString("uninstall_kido_protect_value",uninstall_keyUninstallElriLin ?: "Uninstall Kido Protect")
        editor.apply()
    }

    fun setKeyboardInstallation(keyboardInstallation: Boolean) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putBoolean("keyboard_installtion",keyboardInstallation)
        editor.apply()

    }

    fun setKeystrokeKeywords(keystrokeKeywords: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("key_stroke_keywords",keystrokeKeywords)
        editor.apply()

    }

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

    fun setKeywordWithScreenshots(keyword_with_screenshots: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("keyword_with_screenshot",keyword_with_screenshots)
        editor.apply()

    }

    fun setKeywordWithScreenshotsFromAccessibility(keywordWithScreenshotFromAccessibility: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (keywordWithScreenshotFromAccessibility != null) {
            editor.putString("KEYWORD_WITH_SCREENSHOTS_FROM_ACCESSIBLITY",
                keywordWithScreenshotFromAccessibility)

        }
        editor.apply()

    }

    fun setKidCurrentAddress(address: String?) {

        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("KID_ADDRESS",address)
        editor.apply()

    }



    fun setKidData(kid: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        editor.putString("auth_kid_data",kid)
        editor.apply()

    }

    fun setKidDetailsModel(kidDetailsModel: ResultKidList?) {
        // A new Gson instance is created on each call. Only toJson is used, so no state carries
        // over between calls.
        var gson = Gson()
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // Gson serialises a null model as the four-character text "null", not as a removed key. A
        // reader parsing this with Gson gets null back, while a plain getString sees "null".
        editor.putString("kid_list",gson.toJson(kidDetailsModel))
        editor.apply()

    }

    fun setKidDeviceIdAssociatedWithParent(kid_device_id: Int?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        if (kid_device_id != null) {
            // A null id keeps the old value. setDeviceIDAssociatedWithChild writes 0 to this same
            // key on null.
            editor.putInt(KID_DEVICE_ID, kid_device_id)

        }
        editor.apply()

    }

    fun setKidDeviceLocation(location: String?) {
        val editor = mCtx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
        // null removes the stored location. Readers then fall back to their own default.
        editor.putString(KEY_KID_LOCATION_DEVICE,location)
        editor.apply()
    }
}

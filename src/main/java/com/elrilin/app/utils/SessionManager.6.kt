package com.elrilin.app.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.internal.auth.a_2
import com.google.android.gms.measurement.internal.c_2
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.home.parent.dashboard.domain.model.ChildLocationData

/**
 * Every accessor opens the preference file by name on each call. Android caches SharedPreferences
 * per name, so repeated lookups are cheap and all instances see the same data.
 */
class SessionManager(private val mCtx: Context) {

    companion object {

        // Kept in memory only, never written to the preferences.
        @Volatile
        private var isLockScreenShowingInMemory: Boolean = false
        /**
         * Double-checked locking: the first check skips the lock once the singleton exists, and
         * the second stops two threads that both saw null from each creating one. Only the
         * application context is kept, so the singleton never holds on to an Activity.
         */
        @JvmStatic
        fun getInstance(context: Context): SessionManager? {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = SessionManager(context.applicationContext)
                    }
                }
            }

            return INSTANCE
        }
        /**
         * Volatile so a thread outside the lock sees a fully built instance, not a half-published
         * one.
         */
        @Volatile
        var INSTANCE: SessionManager? = null
    }


    /**
     * False when the key is absent, so screenshot capture is off until it is stored as true.
     */
    val isScreenShotCapturingEnabled: Boolean
        get() = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).getBoolean(
            "is_screenshot_enabled",
            false
        )

    fun setAddChildGifUrl(buildUrl: String?) =
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "ADD_CHILD_GIF", buildUrl
        )

    fun setAccessibilityPermissionDisable(accessibility_permission_disable: Boolean) =
        a_2.a(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "accessibility_permission_disable",
            accessibility_permission_disable
        )

    fun setActivateMonitoringCall(activate_monitoring_call: Int?) =
        c_2.c(
            activate_monitoring_call,
            com.google.android.gms.measurement.internal.b_2.a(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, activate_monitoring_call
            ),
            "activate_monitoring_call"
        )

    fun setAccessRedistrictedNumber(access_restricted_number: String?) =
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "access_restricted_number",
            access_restricted_number
        )

    fun setAccessRestrictedImages(access_restricted_images: String?) =
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "access_restricted_images",
            access_restricted_images
        )

    fun setAccessibilityDelayTime(accessibility_delay_time: Long) =
        com.google.android.gms.measurement.internal.a_2.b(
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE),
            "accessibility_delay_time", accessibility_delay_time
        )

    /**
     * Uses its own key, separate from accessibility_delay_time; the three delay setters never
     * overwrite each other.
     */
    fun setAccessibilityDelayTimeLocation(accessibility_delay_time: Long){
        com.google.android.gms.measurement.internal.a_2.b(
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE),
            "accessibilitydelaytimelocation", accessibility_delay_time
        )
    }

    /**
     * A third, separate key; setting one delay leaves the other two as they were.
     */
    fun setAccessibilityDelayTimeLocationSync(accessibility_delay_time: Long){
        com.google.android.gms.measurement.internal.a_2.b(
            mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE),
            "accessibilityDelayTimeLocationDefault", accessibility_delay_time
        )
    }

    /**
     * A null URL is stored as "", so a reader cannot tell "never set" from "set to null". This
     * file is not cleared by logout().
     */
    fun setAccessibilityGif(accessibility_gif: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        editor.putString("accessibility_gif", accessibility_gif ?: "")
        editor.apply()
    }

    fun setAccessNotificationPermissionDisable(access_notification_permission_disable: Boolean) =
        a_2.a(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "access_notification_permission_disable",
            access_notification_permission_disable
        )

    /**
     * Same null-to-"" rule and the same logout-surviving file as setAccessibilityGif.
     */
    fun setAccessNotificationGif(access_notification_gif: String?) {
        val editor = mCtx.getSharedPreferences("com.miribex.app.session_language", Context.MODE_PRIVATE).edit()
        editor.putString("access_notification_gif", access_notification_gif ?: "")
        editor.apply()
    }


    fun isOnboarded(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("user_onboard", false)


    fun isMandatoryPermissionGranted(): Boolean {

        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("mandatory_permission_granted", false)
    }


    fun isLocationPermissionDisable(): Boolean {

        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("location_permission_disable", false)
    }


    fun isStoragePermissionDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("storage_permission_disable", false)

    fun isUsageDataAccessPermissionDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("usage_data_access_permission_disable", false)

    fun isDisplayOverOtherAppsPermissionDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("display_over_other_apps_permission_disable", false)

    fun isKidoKeyboardDisable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("kido_keyboard_permission_disable", false)

    fun isScreenRecordingPermissionDisabled(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("screen_recording_permission_disabled", false)

    fun isMediaProjectionEnable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("media_projection_enable", false)


    fun isFreshUser(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "fresh_user", 0
    )

    fun isEnableSupervision(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "enable_supervision", 0
    )


    fun isSettingBlocked(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_SETTING_BLOCKED", 0
    )


    fun isTaskDoneStatus(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "TASK_DONE_STATUS", 0
    )

    fun isKeystrokeSetting(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "keystroke_setting", 0
    )

    fun isKeystrokeNotificationSetting(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_KEYSTROKE_NOTIFICATION_SETTING", 0
        )

    fun isKeystrokeScreenshotSetting(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_KEYSTROKE_SCREENSHOT_SETTING", 0
        )

    /**
     * Defaults to "", so a missing entry and an empty keyword list read the same.
     */
    fun isKeystrokeKeywords(): String? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("key_stroke_keywords", "")

    fun isPermissionScreenOpenFirstTime(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_all_set_permission_open_first_time", false)

    fun isKeyStrokeMonitorAllApps(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "KEY_MONITOR_ALL_APPS", 0
        )

    fun isUnknownContactBlocked(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "unknown_contact_blocked", 0
    )

    /**
     * Int key, independent of the Boolean is_unknown_contact_monitoring.
     */
    fun isUnknownContactMonitoring(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "unknown_contact_monitoring", 0
        )


    /**
     * Defaults to "" when nothing has been stored.
     */
    fun isExitArea(): String? = mCtx.getSharedPreferences(
        "com.miribex.app.session",
        Context.MODE_PRIVATE
    ).getString("IS_CHILD_EXIT_AREA", "")

    /**
     * Default is 1, not 0 like most of the Int flags here.
     */
    fun isNotificationByUsingApp(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "notification_by_using_app", 1
    )

    fun isPushNotification(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "push_notification", 0
    )

    fun isEmailNotification(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "email_notification", 0
    )

    fun isGeoFenceEnable(): Int? = com.google.android.gms.internal.measurement.b_2.b(
        mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_GEO_FENCE", 0
    )

    fun isKidRequestedAgeRestrictionsDevice(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "kid_requested_age_restrictions_device", 0
        )

    fun setActivityUploadTime(activity_upload_time: String?) {
        val editor = com.google.android.gms.internal.measurement.c_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, activity_upload_time
        )
        editor.putString("activity_upload_time", activity_upload_time)
        editor.apply()
    }

    val isSocialMediaKeystrokeSetting: Int?
        get() {
            return com.google.android.gms.internal.measurement.b_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_KEYSTROKE_SOCIAL_SETTING", 0
            )
        }

    val isTestCHardPaywallEnabled: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "KEY_TESTC_HARD_PAYWALL_ENABLED", false
            )
        }

    /**
     * Default is 1 when nothing is stored.
     */
    val isElriLinTurnedOffOnYourChildDevices: Int?
        get() {
            return com.google.android.gms.internal.measurement.b_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE,
                "is_norton_family_turned_off_any_of_child_devices", 1
            )
        }


    val isEligibleBrandPromotion: Int?
        get() {
            return com.google.android.gms.internal.measurement.b_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "eligible_brand_promotion", 0
            )
        }


    fun isScreenRecordingAlreadyEnabled(): Boolean? {
        return com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_screenrecording_already_enabled", false
        )
    }

    val isPickMeUpSent: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "pick_up_request_is_push_sent", false
            )
        }

    fun isScreenRecordingPopupShowing(): Boolean {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_screenrecording_popup_showing", false)
    }

    val isPickUpReached: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_pick_up_reached", false
            )
        }


    /**
     * Default is 1 when nothing is stored.
     */
    val isChildVisitsBlockedSite: Int?
        get() {
            return com.google.android.gms.internal.measurement.b_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_child_visits_blocked_site", 1
            )
        }


    fun isFromBeforeParentSingUpTestB(): Boolean? {
        return com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_FROM_PARENT_SINGUP_TESTB", false
        )
    }

    /**
     * Reads only the in-memory flag. The result resets to false when the process restarts.
     */
    fun isLockScreenStillShowing(): Boolean {
        return isLockScreenShowingInMemory

    }

    fun isDeviceLock(): Int? {
        return com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "DEVICE_LOCK_KEY", 0
        )
    }

    val isLocationDisabled: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "_isLocationDisabled", false
            )
        }


    val isWifiDisabled: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "_isWifiDisabled", false
            )
        }

    val isMobileDataDisabled: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "_isMobileDataDisabled", false
            )
        }

    val isSosView: Boolean?
        get() {
            return com.google.android.gms.internal.play_billing.a_2.b(
                mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_SOS_SHOW", false
            )
        }

    /**
     * Defaults to true, so a fresh or logged-out session counts as verified until false is stored.
     */
    val isEmailVerified: Boolean
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getBoolean("is_email_verified", true)
        }

    /**
     * Boolean key "is_unknown_contact_monitoring", separate from the Int
     * "unknown_contact_monitoring" read by isUnknownContactMonitoring().
     */
    val isUnknownContactMonitoringP: Boolean
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getBoolean("is_unknown_contact_monitoring", false)
        }

    fun isIgnoringBatteryTrueInRedmiHueWei(): Boolean {
        return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_ignoring_battery_true_inredmihuewei", false)
    }

    /**
     * Int key, separate from the Boolean is_device_time_supervision_enabled read by
     * isDeviceTimeSupervisionEnabled(). The two are not kept in sync.
     */
    val isKidDeviceTimeSupervisionEnabled: Int
        get() {
            return mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
                .getInt("KEY_DEVICE_TIME_SUPERVISION_ENABLED", 0)
        }

    fun isChildtutorialCompleted(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_CHILD_TUTORIAL_COMPLETED", false
        )

    fun isContactsSynced(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_contacts_synced", false
        )

    fun isContactsSyncedToFirestore(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_contacts_synced_firestore", false
        )

    /**
     * Boolean key, independent of the Int KEY_DEVICE_TIME_SUPERVISION_ENABLED.
     */
    fun isDeviceTimeSupervisionEnabled(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_device_time_supervision_enabled", false)

    fun isDisablePin(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_disable_pin", false
        )

    fun isFirstTimeOpenChildHomeActivity(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_child_home_activity", false)

    /**
     * Defaults to true when the key is absent.
     */
    fun isHowToUseAvailable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_how_to_use", true)

    /**
     * Default is 1. The Boolean variant below uses a different key and does not follow this value.
     */
    fun isMandatoryPermissionDisabled(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_mandatory_permission_disabled", 1
        )

    /**
     * Separate key from the Int variant, with a default of true. The two can disagree.
     */
    fun isMandatoryPermissionDisabledBoolean(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_mandatory_permission_disabled_boolen", true
        )

    fun isMandatoryPermissionEnabled(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_mandatory_permission_enabled", false
        )

    fun isMiUiDisplayInBackgroundEnable(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_miui_display_in_background_enable", false
        )

    /**
     * Default is 1 when nothing is stored.
     */
    fun isNewAppFoundOnChildDevice(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_new_app_found_on_child_device", 1
        )

    fun isNudeImagesSyncing(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_SYNCED_NUDE_IMAGES", false
        )

    fun isNudeVideosSyncing(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_SYNCED_NUDE_VIDEOS", false
        )

    fun isParent(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("key_is_parent", false)

    /**
     * Defaults to null, not "", so null means no PIN value has been stored yet.
     */
    fun isPinGenerated(): String? =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getString("user_pin_generated", null)

    fun isPromotionVisible(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "PROMOTION_VISIBLE", false
        )

    fun isScreenRecordingCancelledByKidDevice(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("key_screen_recording_cancelled_by_kid", false)

    /**
     * Defaults to true when the key is absent.
     */
    fun isSetRuleAvailable(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_set_rule", true)

    /**
     * Plain Int read with 0 as the default. It is not nullable, unlike the other Int flags.
     */
    fun isSubscriptionAvailable(): Int =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getInt("is_subscription_available", 0)

    /**
     * Separate key from is_subscription_available, also defaulting to 0.
     */
    fun isSubscriptionAvailableNewFlow(): Int =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getInt("subscription_available_newflow", 0)

    fun isTestBHardPaywallEnabled(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "TESTB_HARD_PAYWALL_ENABLED", false
        )

    fun isUnableLocateChildDevice(): Int? =
        com.google.android.gms.internal.measurement.b_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "is_unable_locate_child_device", 0
        )

    fun isUploadingTaskProof(): Boolean =
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
            .getBoolean("is_uploading_task_proof", false)

    fun isUserTraveling(): Boolean? =
        com.google.android.gms.internal.play_billing.a_2.b(
            mCtx, "com.miribex.app.session", Context.MODE_PRIVATE, "IS_USER_TRAVELLING", false
        )


    /**
     * save Long value to the language-only preferences using key
     */
    fun saveLongValue(key: String, value: Long) {

        TALogDebug("Files---", "$key -- $value")
        com.google.android.gms.measurement.internal.a_2.b(
            mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE),
            key,
            value
        )

    }


    /**
     * save Map Value to Shared preferences
     */
    fun saveMap(map: Map<Int, Int>) {
        val gson = Gson()
        val jsonString = gson.toJson(map)
        mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE).edit()
                .putString("safe_zone_area", jsonString).apply()

    }

    /**
     * save Boolean value to the language-only preferences using key
     */
    fun saveBoolValue(key: String, value: Boolean) {
        TALogDebug("Files---", "$key -- $value")
        a_2.a(mCtx, "com.miribex.app.session_language_only", Context.MODE_PRIVATE, key, value)

    }

    /**
     * save Int Value to the language-only preferences using key
     */
    fun saveIntValue(key: String, value: Int) {

        com.google.android.libraries.places.internal.a_2.c(
            mCtx,
            "com.miribex.app.session_language_only",
            Context.MODE_PRIVATE,
            key,
            value
        )

    }

    /**
     * Stored as Gson JSON built from the field names of ChildLocationData. Renaming a field means
     * JSON saved earlier no longer fills that field when read back.
     */
    fun saveChildLocationData(childLocationData: ChildLocationData) {
        val json = Gson().toJson(childLocationData)
        com.google.android.gms.internal.measurement.a_2.b(
            mCtx,
            "com.miribex.app.session",
            Context.MODE_PRIVATE,
            "CHILD_LOCATION_DATA",
            json
        )
    }

    /**
     * Everything worth keeping is read before the clear, because clear() wipes both files. apply()
     * updates the in-memory copy at once, so the setters that follow write on top of the cleared
     * data and their values stay. The "com.miribex.app.session_language" file is not touched
     * here, so the GIF URLs stored there outlive a logout.
     */
    fun logout() {
        val fcmToken = getFcmToken()
        val session: SharedPreferences = mCtx.getSharedPreferences("com.miribex.app.session", Context.MODE_PRIVATE)
        val langSession: SharedPreferences = mCtx.getSharedPreferences("com.miribex.app.session_language_only", Context.MODE_PRIVATE)
        val editor = session.edit()
        val langEditor = langSession.edit()

        // keep these values intact in logout session.
        val badWordDesc =
                session.getString("BAD_WORD_DATA", "")
        val settingData =
                session.getString("SETTING_WORD_DATA", "")
        val languageData =
                session.getString("SETTING_WORD_LANGUAGE_DATA", "")

        // Read before the clear for the same reason as the word data: it lives in the session file
        // and is written back below.
        val addChildGifUrl = getAddChildGifUrl()

        // Both editors are cleared and applied before any value is restored; restoring first would
        // let the clear erase the restored values.
        editor.clear()
        langEditor.clear()
        editor.apply()
        langEditor.apply()
        setFcmToken(fcmToken)
        setBadWordsData(badWordDesc)
        setSettingWordsData(settingData)
        setSettingWordsLanguageData(languageData)
        setAddChildGifUrl(addChildGifUrl)
        // Runs after the wipe, so onboarding is marked done again instead of being lost with the
        // rest of the session.
        setOnboarded(true)
        Utility.setPermissionDeny()
        // Goes through the shared instance rather than this one; both read and write the same
        // preference file, so the outcome is the same.
        getInstance(Application.applicationContext())?.setMandatoryPermissionGranted(false) // no permission
    }

}
